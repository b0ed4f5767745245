/*
 * Builds the faviModel insert: acquire compiles a new statement on each call, bind fills it from a
 * ChannelItem, and release closes it; the caller runs the statement in between.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import com.kodiapps.tools.kodi.setup.database.Player_FavDatabase;

import app.models.ChannelItem;

/** The favourites insert statement: acquire() takes it, bind() binds a channel, release() hands it back. */
public final class FavoriteInserter {
    public final Player_FavDatabase database;

    public FavoriteInserter(Player_FavDatabase database) {
        this.database = database;
    }

    public SQLiteStatement acquire() {
        // OR REPLACE means a channel whose id already exists overwrites its row instead of failing
        // on the primary key.
        return database.getWritableDatabase().compileStatement(
                "INSERT OR REPLACE INTO faviModel (id, prname, link, url) VALUES (?, ?, ?, ?)");
    }

    public void bind(SQLiteStatement statement, ChannelItem channel) {
        // Indexes follow the column list: the title goes to prname, the path to link, and the logo
        // URL to url.
        statement.bindLong(1, channel.getId_chaine());
        statement.bindString(2, channel.getTitle());
        statement.bindString(3, channel.getPath());
        statement.bindString(4, channel.getLogoUrl());
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }
}
