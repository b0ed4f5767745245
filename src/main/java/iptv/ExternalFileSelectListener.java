/*
 * File picker callback used on API 23 and up once write-storage permission is granted. The chosen
 * file's absolute path is imported by an M3uDownloadTask and logged.
 */
package iptv;

import android.util.Log;

import app.ads2.KeyValue;
import picker.FilePicker;

import java.io.File;

public final class ExternalFileSelectListener implements FilePicker.FileSelectCallback {

    public final IptvFragment iptvFragment;

    public ExternalFileSelectListener(IptvFragment iptvFragment) {
        this.iptvFragment = iptvFragment;
    }

    @Override
    public final void fileSelected(File file) {
        // The empty value is ignored: M3uDownloadTask names the playlist after the text following
        // the last slash.
        KeyValue keyValue = new KeyValue(file.getAbsolutePath(), "");
        iptvFragment.new M3uDownloadTask().execute(keyValue);
        System.out.println(file.getAbsolutePath());
        Log.d(ExternalFileSelectListener.class.getName(), "selected file " + file.toString());
        System.out.println("selected file :" + file.toString());
    }

}
