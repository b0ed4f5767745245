package database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;

import java.util.ArrayList;

import app.models.Channel;

/**
 * Stored playlists (id, name, path) and their channels. The import tasks close it between their
 * steps and use it again, so every method reopens it as needed and one runs at a time.
 */
public class PlaylistDatabase extends SQLiteOpenHelper {

    public PlaylistDatabase(Context context) {
        super(context, "playlists.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT UNIQUE)");
        db.execSQL("CREATE TABLE channel (id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_path TEXT, title TEXT, logo TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One Channel per stored playlist: its id, its name as title and its source as path. */
    public synchronized ArrayList<Channel> getChannels() {
        return read("SELECT id, name, '', path FROM playlist ORDER BY id", null);
    }

    /** The channels of the stored playlist with the id. */
    public synchronized ArrayList<Channel> getPlaylistChannels(int playlistId) {
        return read("SELECT p.id, c.title, c.logo, c.path FROM channel c JOIN playlist p ON c.playlist_path = p.path"
                + " WHERE p.id = ? ORDER BY c.id", new String[]{String.valueOf(playlistId)});
    }

    ArrayList<Channel> read(String sql, String[] args) {
        ArrayList<Channel> channels = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                channels.add(new Channel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return channels;
    }

    public synchronized boolean hasPlaylist(String path) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM playlist WHERE path = ?", new String[]{path})) {
            return cursor.moveToFirst();
        }
    }

    public synchronized void addPlaylist(String path, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("path", path);
        getWritableDatabase().insert("playlist", null, values);
    }

    /** Deletes the playlist and its channels. */
    public synchronized void deletePlaylist(String path) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("channel", "playlist_path = ?", new String[]{path});
        db.delete("playlist", "path = ?", new String[]{path});
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    /** Stores the channels under the playlist path, showing the count so far in the two views. */
    public synchronized void insertChannels(ArrayList<Channel> channels, String path, final TextView liveCount,
                                            final TextView fileCount, Activity activity) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < channels.size(); i++) {
                Channel channel = channels.get(i);
                ContentValues values = new ContentValues();
                values.put("playlist_path", path);
                values.put("title", channel.getTitle());
                values.put("logo", channel.getLogo());
                values.put("path", channel.getPath());
                db.insert("channel", null, values);
                final String done = (i + 1) + " / " + channels.size();
                activity.runOnUiThread(() -> {
                    liveCount.setText("Running..." + done);
                    fileCount.setText(path);
                });
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The number of channels stored under the playlist path. */
    public synchronized int getLineCount(String path) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM channel WHERE playlist_path = ?", new String[]{path})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
