/*
 * OK handler for the M3uDownloadTask error dialog. It reaches the fragment through the task and
 * hides the progress layout that onPostExecute showed.
 */
package iptv;

import android.content.DialogInterface;
import android.view.View;

public final class M3uErrorClickListener implements android.content.DialogInterface.OnClickListener {

    public final IptvFragment.M3uDownloadTask task;

    public M3uErrorClickListener(IptvFragment.M3uDownloadTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        task.fragment.progressLayout.setVisibility(View.GONE);
    }

}
