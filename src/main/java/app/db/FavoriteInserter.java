package app.db;

import com.kodiapps.tools.kodi.setup.database.Player_FavDatabase;

import app.models.ChannelItem;

/** The favourites insert statement: a() takes it, d() binds a channel, c() hands it back. */
public final class FavoriteInserter {
    public final Player_FavDatabase database;

    public FavoriteInserter(Player_FavDatabase database) {
        this.database = database;
    }

    public e1.e_2 a() {
        return new e1.e_2(database.getWritableDatabase().compileStatement(
                "INSERT OR REPLACE INTO faviModel (id, prname, link, url) VALUES (?, ?, ?, ?)"));
    }

    public void d(e1.e_2 statement, ChannelItem channel) {
        statement.bindLong(1, channel.getId_chaine());
        statement.bindString(2, channel.getTitle());
        statement.bindString(3, channel.getPath());
        statement.bindString(4, channel.getLogoUrl());
    }

    public void c(e1.e_2 statement) {
        statement.close();
    }
}
