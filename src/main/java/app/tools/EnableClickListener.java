package app.tools;

import android.app.Dialog;
import android.view.View;

/** Enable entry of the switch-build dialog: closes it. */
public final class EnableClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public EnableClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
