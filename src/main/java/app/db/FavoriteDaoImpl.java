/*
 * Answers whether a channel id is a favourite by counting faviModel rows with that id through the
 * database's query method, and keeps an inserter for the same database.
 */
package app.db;

import android.database.Cursor;

import com.kodiapps.tools.kodi.setup.database.Player_FavDatabase;

import dbquery.SqlQuery;

public final class FavoriteDaoImpl implements FavoriteDao {
    public final Player_FavDatabase database;
    public final FavoriteInserter inserter;

    public FavoriteDaoImpl(Player_FavDatabase database) {
        this.database = database;
        this.inserter = new FavoriteInserter(database);
    }

    @Override
    public int isFavorite(int id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*) FROM faviModel WHERE id = ?");
        query.args[0] = String.valueOf(id);
        Cursor cursor = database.query(query);
        try {
            // An empty cursor counts as 0; the finally closes the cursor and releases the query
            // even when reading throws.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
