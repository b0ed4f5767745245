/*
 * Shows a short toast saying the build was switched and dismisses the dialog it was given; nothing
 * else changes.
 */
package app.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Build ID entry of the switch-build dialog. */
public final class BuildIdClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public BuildIdClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The toast uses the stored context, not the dialog, so it stays on screen after the
        // dismissal.
        Toast.makeText(context, "Build switched", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
