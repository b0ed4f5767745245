package dbquery;

/** A query and its arguments, taken for one read and handed back with release(). */
public final class SqlQuery {
    public String sql;
    public String[] args;

    public static SqlQuery acquire(int argCount, String sql) {
        SqlQuery query = new SqlQuery();
        query.sql = sql;
        query.args = new String[argCount];
        return query;
    }

    public void release() {
        sql = null;
        args = null;
    }
}
