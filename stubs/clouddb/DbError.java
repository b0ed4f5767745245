// Stand-in for the cloud database's error: keeps its message.
package clouddb;

public final class DbError {
    public final String message;

    public DbError(String message) {
        this.message = message;
    }
}
