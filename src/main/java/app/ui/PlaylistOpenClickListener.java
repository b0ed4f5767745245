/*
 * Opens SingleActivity with the playlist's id as the "pid" extra, using the adapter's context,
 * then calls AdManager.tickAds on every tap. No network check is made first, unlike
 * PlayChannelClickListener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ads2.AdManager;
import app.models.Channel;
import com.kodiapps.tools.kodi.setup.SingleActivity;

public final class PlaylistOpenClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final Channel playlist;

    public PlaylistOpenClickListener(PlaylistAdapter playlistAdapter, Channel channel) {
        this.adapter = playlistAdapter;
        this.playlist = channel;
    }

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, SingleActivity.class).putExtra("pid", playlist.getId_playlist()));
        AdManager.tickAds();
    }
}
