/*
 * Keeps one helper per process over favorites.db, hands out a single lazily built FavoriteDao, and
 * wraps raw queries and transaction calls on the writable database so callers run them without
 * opening the database themselves.
 */
package com.kodiapps.tools.kodi.setup.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.FavoriteDao;
import app.db.FavoriteDaoImpl;
import dbquery.SqlQuery;

/** The favourites database: one instance per process, table faviModel. */
public final class Player_FavDatabase extends SQLiteOpenHelper {
    private static Player_FavDatabase instance;
    private FavoriteDao favoriteDao;

    private Player_FavDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    public static synchronized Player_FavDatabase getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from retaining the first
            // activity that asks for it.
            instance = new Player_FavDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, which the inserter's INSERT OR REPLACE relies on to overwrite a
        // channel's row.
        db.execSQL("CREATE TABLE faviModel (id INTEGER PRIMARY KEY, prname TEXT, link TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            favoriteDao = new FavoriteDaoImpl(this);
        }
        return favoriteDao;
    }

    public Cursor query(SqlQuery query) {
        // The query's sql and args go to rawQuery; the caller closes the returned cursor.
        return getWritableDatabase().rawQuery(query.sql, query.args);
    }

    /**
     * Call in order begin, setTransactionSuccessful, end; ending without the success mark rolls
     * the work back.
     */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }
}
