package app.tools;

import android.content.Context;
import android.widget.Toast;

/** Auto boot row: stores the flag in the preferences. */
public final class AutoBootHelper {
    public static final String PREFS = "settings";
    public static final String KEY = "auto_boot";

    public static void setAutoBoot(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
        Toast.makeText(context, "Auto Boot enabled", Toast.LENGTH_SHORT).show();
    }
}
