/*
 * Add-button handler for the URL dialog on API 23 and up. A non-empty URL starts a UrlImportTask,
 * with the name field as the label, and then closes the dialog.
 */
package iptv;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.ads2.KeyValue;

public final class AddUrlListener implements View.OnClickListener {

    public final IptvFragment iptvFragment;
    public final EditText urlField;
    public final EditText nameField;
    public final AlertDialog dialog;

    public AddUrlListener(IptvFragment iptvFragment, EditText urlField, EditText nameField, AlertDialog dialog) {
        this.iptvFragment = iptvFragment;
        this.urlField = urlField;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // An empty URL does nothing and leaves the dialog open. An empty name is accepted, and
        // UrlImportTask then builds a dated label instead.
        if (!urlField.getText().toString().isEmpty()) {
            KeyValue keyValue = new KeyValue(urlField.getText().toString(), nameField.getText().toString());
            iptvFragment.new UrlImportTask().execute(keyValue);
            dialog.dismiss();
        }
    }

}
