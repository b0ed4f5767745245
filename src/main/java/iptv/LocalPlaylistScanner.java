package iptv;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** Finds the .m3u playlists on the device's storage. */
public final class LocalPlaylistScanner {
    public final Context context;

    public LocalPlaylistScanner(Context context) {
        this.context = context;
    }

    /** Every .m3u file below the folder, at any depth. */
    public static ArrayList<File> findPlaylistFiles(File dir) {
        ArrayList<File> found = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    found.addAll(findPlaylistFiles(file));
                } else if (file.getName().toLowerCase().endsWith(".m3u")) {
                    found.add(file);
                }
            }
        }
        return found;
    }
}
