/*
 * Shows channels in a list with a title, a logo and a favourite marker, and plays a channel when
 * its row is tapped. ChannelFilter searches allItems and swaps its result into displayedItems,
 * which is the list that the count and binding read. The favourites DAO is fetched once from the
 * Player_FavDatabase instance and is read on every bind to pick the marker. Taps on the marker go
 * to FavoriteClickListener, and taps on the row go to PlayChannelClickListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdManager;
import app.models.ChannelItem;
import com.kodiapps.tools.kodi.setup.R;
import com.kodiapps.tools.kodi.setup.database.Player_FavDatabase;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.db.FavoriteDao;
import app.db.FavoriteDaoImpl;

import java.util.List;

public final class ChannelAdapter extends RecyclerView.Adapter implements Filterable {
    public List<ChannelItem> displayedItems;
    public List<ChannelItem> allItems;
    public Context context;
    public Activity activity;
    public FavoriteDao favoriteDao;

    public ChannelAdapter(Context context, FragmentActivity fragmentActivity, List list) {
        this.context = context;
        this.activity = fragmentActivity;
        // Both fields hold the same list until a filter result replaces displayedItems.
        this.displayedItems = list;
        this.allItems=list;
        this.favoriteDao = Player_FavDatabase.getInstance(fragmentActivity).favoriteDao();
    }

    @Override
    public final int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelHolder viewHolder = (ChannelHolder) holder;
        ChannelItem channelItem = displayedItems.get(position);
        new AdManager(activity);
        viewHolder.title.setText(displayedItems.get(position).getTitle());
        // An empty logo URL shows the built-in TV icon directly. Otherwise Picasso loads the URL
        // and shows the same icon while loading and on failure, and fit() scales the image to the
        // ImageView's size. A null URL throws here.
        if (channelItem.getLogoUrl().isEmpty()) {
            viewHolder.logo.setImageResource(R.drawable.ic_baseline_tv_24);
        } else {
            RequestCreator imageRequest = Picasso.get().load(channelItem.getLogoUrl());
            imageRequest.placeholder(R.drawable.ic_baseline_tv_24);
            imageRequest.error(R.drawable.ic_baseline_tv_24);
            imageRequest.fit();
            imageRequest.into(viewHolder.logo, null);
        }
        int channelId = channelItem.getId_chaine();
        // The DAO is cast to FavoriteDaoImpl, so any other implementation throws here. A result of
        // exactly 1 gives the red marker; 0 or any other value gives the white one.
        if (((FavoriteDaoImpl) favoriteDao).isFavorite(channelId) == 1) {
            viewHolder.favIcon.setImageResource(R.drawable.fav_red);
        } else {
            viewHolder.favIcon.setImageResource(R.drawable.fav_white);
        }
        // Both listeners are rebuilt on every bind, because a recycled holder may now show a
        // different channel.
        viewHolder.favIcon.setOnClickListener(new FavoriteClickListener(this, viewHolder, channelItem));
        viewHolder.layout.setOnClickListener(new PlayChannelClickListener(this, channelItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.list_itemgrid, null);
        return new ChannelHolder(view);
    }

    public final Filter getFilter() {
        return new ChannelFilter(this);
    }

    public final class ChannelHolder extends RecyclerView.ViewHolder {
        public ImageView favIcon;
        public TextView title;
        public ImageView logo;
        public LinearLayout layout;

        public ChannelHolder(View itemView) {
            super(itemView);
            favIcon =  itemView.findViewById(R.id.favID);
            title = itemView.findViewById(R.id.textID);
            logo = itemView.findViewById(R.id.image_viewID);
            layout = itemView.findViewById(R.id.Listitemgrid);
        }
    }
}
