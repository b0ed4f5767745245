/*
 * File picker callback used below API 23, where no runtime permission is needed. The chosen file's
 * absolute path is imported by an M3uDownloadTask and logged.
 */
package iptv;

import android.util.Log;

import app.ads2.KeyValue;
import picker.FilePicker;

import java.io.File;

public final class LocalFileSelectListener implements FilePicker.FileSelectCallback {

    public final IptvFragment iptvFragment;

    public LocalFileSelectListener(IptvFragment iptvFragment) {
        this.iptvFragment = iptvFragment;
    }

    @Override
    public final void fileSelected(File file) {
        // The empty value is ignored: M3uDownloadTask names the playlist after the text following
        // the last slash.
        KeyValue keyValue = new KeyValue(file.getAbsolutePath(), "");
        iptvFragment.new M3uDownloadTask().execute(keyValue);
        System.out.println(file.getAbsolutePath());
        Log.d(LocalFileSelectListener.class.getName(), "selected file " + file.toString());
        System.out.println("selected file :" + file.toString());
    }

}
