// Stand-in for the cloud database's node reference: a path whose listeners get the node's snapshot
// on the main looper, or onError when the data file cannot be read.
package clouddb;

import android.os.Handler;
import android.os.Looper;

public final class DbReference {
    public final String path;

    DbReference(String path) {
        this.path = path;
    }

    public DbReference child(String name) {
        return new DbReference(path + "/" + name);
    }

    public void addListener(ValueListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            try {
                value = CloudDatabase.read(path);
            } catch (Exception e) {
                listener.onError(new DbError(e.toString()));
                return;
            }
            listener.onSuccess(new DbSnapshot(this, value));
        });
    }
}
