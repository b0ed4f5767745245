/*
 * OK handler for the UrlImportTask error dialog. It reaches the fragment through the task and
 * hides the progress layout that onPostExecute showed.
 */
package iptv;

import android.content.DialogInterface;
import android.view.View;

public final class UrlErrorClickListener implements android.content.DialogInterface.OnClickListener {

    public final IptvFragment.UrlImportTask task;

    public UrlErrorClickListener(IptvFragment.UrlImportTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        task.fragment.progressLayout.setVisibility(View.GONE);
    }

}
