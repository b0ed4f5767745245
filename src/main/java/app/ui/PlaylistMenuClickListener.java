package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.models.Channel;
import com.kodiapps.tools.kodi.setup.R;

/**
 * Shows the popup menu anchored on the holder's image. Menu choices go to a MenuItemClickListener
 * built for this playlist and context.
 */
public final class PlaylistMenuClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final PlaylistAdapter.PlaylistHolder holder;
    public final Channel playlist;

    public PlaylistMenuClickListener(PlaylistAdapter playlistAdapter, PlaylistAdapter.PlaylistHolder playlistHolder, Channel channel) {
        this.adapter = playlistAdapter;
        this.holder = playlistHolder;
        this.playlist = channel;
    }

    @Override
    public final void onClick(View view) {
        Context context = adapter.context;
        PopupMenu popupMenu = new PopupMenu(context, holder.anchor);
        new SupportMenuInflater(context).inflate(R.menu.popmenu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(adapter.new MenuItemClickListener(playlist, context));

        // show the popup; it cannot be shown without an anchor view
        MenuPopupHelper popupHelper = popupMenu.menuPopupHelper;
        boolean isShowing = popupHelper.isShowing();
        // Starts at 1, so a popup that is already open is left as it is. Only a closed popup whose
        // anchor view is null reaches the exception.
        int shown = 1;
        if (!isShowing) {
            if (popupHelper.anchorView == null) {
                shown = 0;
            } else {
                popupHelper.showPopup(0, 0, false, false);
            }
        }
        if (shown == 0) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
