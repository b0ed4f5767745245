/*
 * Dismisses the dialog whose button was pressed and does no other work.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelBackupListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
