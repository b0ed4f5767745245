/*
 * Lets the user walk folders in an AlertDialog, starting from the folder given to the constructor,
 * and hands a chosen file to callbacks. entries() lists the current folder and showDialog() shows
 * that list. Tapping ".." or a folder moves currentPath and calls showDialog() again to build a
 * fresh dialog. Callers add FileSelectCallback objects to fileListenerList.listeners and may set
 * fileEndsWith before showing. File names are lowercased before the suffix test, so fileEndsWith
 * only matches when it is itself lowercase.
 */
package picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog that walks folders from a start folder and offers the files whose names end in
 * fileEndsWith; the chosen file goes to every listener.
 */
public final class FilePicker {
    public interface FileSelectCallback {
        void fileSelected(File file);
    }

    public static final class ListenerList {
        public final List<FileSelectCallback> listeners = new ArrayList<>();
    }

    /**
     * No real folder can clash with this entry, because folder entries always end in "/".
     */
    public static final String PARENT = "..";

    public final Activity activity;
    public final ListenerList fileListenerList = new ListenerList();
    public String fileEndsWith;
    public File currentPath;
    /**
     * Overwritten by each showDialog() call, so it holds only the most recent dialog.
     */
    public AlertDialog dialog;

    public FilePicker(Activity activity, File path) {
        this.activity = activity;
        this.currentPath = path;
    }

    /** The entries of the current folder: ".." when it has a parent, its folders, then matching files. */
    public String[] entries() {
        ArrayList<String> names = new ArrayList<>();
        // getParentFile() is null at the root, and then no ".." entry is offered.
        if (currentPath.getParentFile() != null) {
            names.add(PARENT);
        }
        // listFiles() returns null for an unreadable path or a path that is not a folder; the list
        // then holds at most "..".
        File[] files = currentPath.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    // The trailing "/" is how showDialog() tells a folder from a file.
                    names.add(file.getName() + "/");
                }
            }
            for (File file : files) {
                // A null fileEndsWith shows every file. For example, ".m3u" matches "List.M3U".
                if (file.isFile() && (fileEndsWith == null || file.getName().toLowerCase().endsWith(fileEndsWith))) {
                    names.add(file.getName());
                }
            }
        }
        return names.toArray(new String[0]);
    }

    public void showDialog() {
        final String[] names = entries();
        dialog = new AlertDialog.Builder(activity).setTitle(currentPath.getPath())
                .setItems(names, (shown, which) -> {
                    // which indexes the names array captured when this dialog was built.
                    String name = names[which];
                    if (name.equals(PARENT)) {
                        currentPath = currentPath.getParentFile();
                        showDialog();
                    } else if (name.endsWith("/")) {
                        // Drops the trailing "/", so "Music/" becomes the child folder "Music".
                        currentPath = new File(currentPath, name.substring(0, name.length() - 1));
                        showDialog();
                    } else {
                        // Each listener gets its own new File for the same path.
                        for (FileSelectCallback listener : fileListenerList.listeners) {
                            listener.fileSelected(new File(currentPath, name));
                        }
                    }
                }).show();
    }
}
