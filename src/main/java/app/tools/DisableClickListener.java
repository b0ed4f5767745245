package app.tools;

import android.app.Dialog;
import android.view.View;

/** Disable entry of the switch-build dialog: closes it. */
public final class DisableClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DisableClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
