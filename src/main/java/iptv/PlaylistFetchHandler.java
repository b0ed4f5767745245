/*
 * Imports the playlist described by the "English" node of Firebase Realtime Database. On each data
 * change it reads a FileInfo, and if that path is not yet stored it starts a UrlImportTask, using
 * the path as key and the name as label.
 */
package iptv;

import app.ads2.KeyValue;
import model.FileInfo;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

public final class PlaylistFetchHandler implements ValueEventListener {

    public final IptvFragment iptvFragment;

    public PlaylistFetchHandler(IptvFragment iptvFragment) {
        this.iptvFragment = iptvFragment;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        FileInfo fileInfo = snapshot.getValue(FileInfo.class);
        String fileName = fileInfo.getName();
        String filePath = fileInfo.getPath();
        // Paths that are already stored are skipped, so repeated change events do not import them
        // again.
        if (!iptvFragment.playlistDb.hasPlaylist(filePath)) {
            KeyValue keyValue = new KeyValue(filePath, fileName);
            IptvFragment.UrlImportTask urlImportTask = iptvFragment.new UrlImportTask();
            urlImportTask.execute(keyValue);
        }
    }

    /**
     * On cancellation nothing happens and no import starts.
     */
    @Override
    public final void onCancelled(DatabaseError ignore) {
    }

}
