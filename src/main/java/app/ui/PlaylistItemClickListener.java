/*
 * Opens PlayListActvity for the tapped playlist item, sending its link as "pid" and its name as
 * "pn". It then asks AdManager to show an interstitial on every tap. The adapter supplies only the
 * context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ads2.AdManager;
import app.models.PlaylistItem;
import com.kodiapps.tools.kodi.setup.PlayListActvity;

public final class PlaylistItemClickListener implements View.OnClickListener {
    public final BuildListAdapter adapter;
    public final PlaylistItem item;

    public PlaylistItemClickListener(BuildListAdapter buildListAdapter, PlaylistItem playlistItem) {
        this.adapter = buildListAdapter;
        this.item = playlistItem;
    }

    @Override
    public final void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, PlayListActvity.class).putExtra("pid", item.getLink()).putExtra("pn", item.getName()));
        AdManager.showAdmobInterstitial();
    }
}
