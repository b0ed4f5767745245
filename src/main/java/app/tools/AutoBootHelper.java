package app.tools;

import android.content.Context;
import android.widget.Toast;

/** Auto boot row: stores the chosen boot target in the preferences. */
public final class AutoBootHelper {
    public static final String PREFS = "settings";
    public static final String KEY = "auto_boot";

    public static void setAutoBoot(Context context, String target) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, target).apply();
        Toast.makeText(context, "Auto Boot " + target + " enabled", Toast.LENGTH_SHORT).show();
    }
}
