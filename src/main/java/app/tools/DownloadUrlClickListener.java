/*
 * Reads the typed URL and, when it isn't blank, queues it with the system download manager into
 * the public Downloads folder with a notification on completion, then closes the dialog.
 */
package app.tools;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
/** Download button of the download-URL dialog: queues the URL with the DownloadManager. */
public final class DownloadUrlClickListener implements View.OnClickListener {
    public final EditText urlField;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public DownloadUrlClickListener(EditText urlField, AppCompatActivity activity, Dialog dialog) {
        this.urlField = urlField;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = urlField.getText().toString().trim();
        // Blank or whitespace-only input only shows a toast; the dialog stays open for another
        // try.
        if (url.isEmpty()) {
            Toast.makeText(activity, "Please enter a URL", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.parse(url);
        // The saved file is named after the URL's last path segment, so a URL ending in
        // /builds/pack.zip saves as pack.zip.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show();
        // The dialog closes only once the request is queued.
        dialog.dismiss();
    }
}
