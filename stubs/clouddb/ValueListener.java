// Stand-in for the cloud database's value listener.
package clouddb;

public interface ValueListener {
    void onSuccess(DbSnapshot snapshot);

    void onError(DbError error);
}
