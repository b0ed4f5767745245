/*
 * Dialog button listener whose only effect is dismissing the dialog it belongs to.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissBackupSuccessListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
