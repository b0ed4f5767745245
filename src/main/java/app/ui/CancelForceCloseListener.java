/*
 * Closes the dialog that owns the pressed button and does nothing else.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelForceCloseListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
