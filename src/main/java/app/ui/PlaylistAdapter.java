/*
 * Lists stored playlists by title. Each bind attaches an open listener to the row and a menu
 * listener to its anchor icon; MenuItemClickListener handles the popup's choice, deleting the
 * playlist from the database by its path and removing it from the same list the rows read.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.R;

import java.util.List;

import app.models.Channel;
import database.PlaylistDatabase;

/** The stored playlists: a tap opens one, the row's menu button offers to delete it. */
public final class PlaylistAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Deletion removes entries from this list directly, so the caller's list shrinks as well.
     */
    public final List<Channel> playlists;
    public final RecyclerView recyclerView;

    public PlaylistAdapter(Context context, List<Channel> playlists, RecyclerView recyclerView) {
        this.context = context;
        this.playlists = playlists;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistHolder playlistHolder = (PlaylistHolder) holder;
        Channel playlist = playlists.get(position);
        playlistHolder.name.setText(playlist.getTitle());
        // New listeners are created on every bind so a recycled row acts on the playlist now at
        // its position.
        playlistHolder.itemView.setOnClickListener(new PlaylistOpenClickListener(this, playlist));
        playlistHolder.anchor.setOnClickListener(new PlaylistMenuClickListener(this, playlistHolder, playlist));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new PlaylistHolder(LayoutInflater.from(context).inflate(R.layout.playlist_item, null));
    }

    public final class PlaylistHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView anchor;

        public PlaylistHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.playlistName);
            anchor = itemView.findViewById(R.id.playlistMenu);
        }
    }

    /** The popup's choices for one playlist. */
    public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        public final Channel playlist;
        public final Context context;

        public MenuItemClickListener(Channel playlist, Context context) {
            this.playlist = playlist;
            this.context = context;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Any other menu id returns false, leaving that click unhandled.
            if (item.getItemId() != R.id.deletePlaylist) {
                return false;
            }
            // The database row goes first, keyed by the path, then the in-memory entry.
            new PlaylistDatabase(context).deletePlaylist(playlist.getPath());
            // Channel doesn't override equals, so this removes this exact object, not another
            // entry with the same fields.
            playlists.remove(playlist);
            // A full refresh redraws every row, since the removed position isn't passed on.
            notifyDataSetChanged();
            return true;
        }
    }
}
