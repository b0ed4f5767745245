/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelAutoBuildUpdateListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
