/*
 * Shows favourites as grid rows with a name, a red favourite mark and a logo loaded from the
 * item's url, and opens PlayerAct with the item's link on a tap. allItems keeps the full list
 * given; displayedItems is what the rows read, and FavoritesFilter swaps it for the matches.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.PlayerAct;
import com.kodiapps.tools.kodi.setup.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import model.FavoriteItem;

/** The favourites list; a tap plays the favourite's link. FavoritesFilter narrows it by name. */
public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FavoriteItem> allItems;
    /**
     * Starts as the very list passed in, so both fields point to one list until a filter publishes
     * a new one.
     */
    public ArrayList<FavoriteItem> displayedItems;

    public FavoritesAdapter(Context context, ArrayList<FavoriteItem> items) {
        this.context = context;
        this.allItems = items;
        this.displayedItems = items;
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FavoriteItem item = displayedItems.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.textID)).setText(item.getName());
        ((ImageView) row.findViewById(R.id.favID)).setImageResource(R.drawable.fav_red);
        ImageView logo = row.findViewById(R.id.image_viewID);
        // A null or empty url shows the TV icon without any load; otherwise the same icon stands
        // in while loading and on failure.
        if (item.url == null || item.url.isEmpty()) {
            logo.setImageResource(R.drawable.ic_baseline_tv_24);
        } else {
            RequestCreator request = Picasso.get().load(item.url);
            request.placeholder(R.drawable.ic_baseline_tv_24);
            request.error(R.drawable.ic_baseline_tv_24);
            request.into(logo, null);
        }
        // The listener captures this position's item, so rebinding a recycled row replaces it with
        // the new item's link.
        row.setOnClickListener(v -> context.startActivity(
                new Intent(context, PlayerAct.class).putExtra("link", item.getLink())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The anonymous holder only carries the inflated row; its views are looked up again on
        // every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_itemgrid, null)) {
        };
    }

    public final class FavoritesFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both sides are lowercased, so the text news keeps World News; empty text matches
            // every name and gives a new list holding all items.
            String text = constraint.toString().toLowerCase();
            ArrayList<FavoriteItem> matches = new ArrayList<>();
            for (FavoriteItem item : allItems) {
                if (item.getName().toLowerCase().contains(text)) {
                    matches.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread, so the list replaced here is what the refreshed rows read.
            displayedItems = (ArrayList<FavoriteItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
