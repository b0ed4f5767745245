/*
 * Dismisses the dialog owning the clicked button and does nothing further.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissUnavailableListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
