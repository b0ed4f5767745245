/*
 * Add-button handler for the URL dialog below API 23. Unlike AddUrlListener it also requires a
 * name, so UrlImportTask never falls back to its dated label from here.
 */
package iptv;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads2.KeyValue;

public final class StrictAddUrlListener implements View.OnClickListener {

    public final IptvFragment iptvFragment;
    public final EditText urlField;
    public final EditText nameField;
    public final AlertDialog dialog;

    public StrictAddUrlListener(IptvFragment iptvFragment, EditText urlField, EditText nameField, AlertDialog dialog) {
        this.iptvFragment = iptvFragment;
        this.urlField = urlField;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Both fields must be non-empty. Otherwise the dialog stays open with the typed text and a
        // toast is shown.
        if (!urlField.getText().toString().isEmpty() && !nameField.getText().toString().isEmpty()) {
            // The task starts before the dialog is dismissed; from then on the task's own progress
            // dialog shows the import.
            KeyValue keyValue = new KeyValue(urlField.getText().toString(), nameField.getText().toString());
            iptvFragment.new UrlImportTask().execute(keyValue);
            dialog.dismiss();
        } else {
            Toast.makeText(iptvFragment.getContext(), "data emty", Toast.LENGTH_SHORT).show();
        }
    }

}
