/*
 * Starts PlayerAct with the channel's path as the "link" extra when AdManager reports a network,
 * then calls tickAds. With no network it shows a short toast and neither starts the player nor
 * ticks ads. The adapter is used only for its context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdManager;
import app.models.ChannelItem;
import com.kodiapps.tools.kodi.setup.PlayerAct;

public final class PlayChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final ChannelItem channel;

    public PlayChannelClickListener(ChannelAdapter channelAdapter, ChannelItem channelItem) {
        this.adapter = channelAdapter;
        this.channel = channelItem;
    }

    @Override
    public final void onClick(View v) {
        if (AdManager.isNetworkAvailable()) {
            adapter.context.startActivity(new Intent(adapter.context, PlayerAct.class).putExtra("link", channel.getPath()));
            AdManager.tickAds();
        } else {
            Toast.makeText(adapter.context, "Check Your Internet Connection ", Toast.LENGTH_SHORT).show();
        }
    }
}
