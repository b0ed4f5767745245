/*
 * Dismisses the dialog whose button was clicked and performs no other action.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmAutoBuildUpdateListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
