package app.ui;

import android.database.sqlite.SQLiteStatement;
import android.view.View;

import app.models.ChannelItem;
import com.kodiapps.tools.kodi.setup.R;
import app.db.FavoriteDaoImpl;
import app.db.FavoriteInserter;

/**
 * Stores the channel as a favourite. This listener never removes one.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final ChannelAdapter.ChannelHolder holder;
    public final ChannelItem channel;

    public FavoriteClickListener(ChannelAdapter channelAdapter, ChannelAdapter.ChannelHolder channelHolder, ChannelItem channel) {
        this.adapter = channelAdapter;
        this.holder = channelHolder;
        this.channel = channel;
    }

    @Override
    public final void onClick(View v) {
        holder.favIcon.setImageResource(R.drawable.fav_white);

        // insert the channel into the favourites inside a transaction
        FavoriteDaoImpl impl = (FavoriteDaoImpl) adapter.favoriteDao;
        // setTransactionSuccessful() is reached only if the insert did not throw; endTransaction() runs
        // in every case.
        impl.database.beginTransaction();
        try {
            FavoriteInserter inserter = impl.inserter;
            SQLiteStatement statement = inserter.acquire();
            try {
                inserter.bind(statement, channel);
                statement.executeInsert();
            } finally {
                // The statement is handed back through inserter.release even when binding or executing
                // it throws.
                inserter.release(statement);
            }
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
        }
    }
}
