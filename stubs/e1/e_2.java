// Stand-in for androidx.sqlite's statement (SupportSQLiteStatement) over the platform SQLiteStatement.
package e1;

import android.database.sqlite.SQLiteStatement;

public final class e_2 {
    public final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Executes the insert. */
    public long p() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
