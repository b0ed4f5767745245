/*
 * Binds each addon's name to a row and opens its link with a view intent on a tap; AddonsFilter
 * builds the match list on the filter's worker thread and publishResults swaps it into
 * displayedItems and redraws.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.PlaylistItem;
import com.kodiapps.tools.kodi.setup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The safe addon rows. allItems stays as passed in; displayedItems is what the rows show, and
 * AddonsFilter replaces it. A tap opens the addon's link.
 */
public final class SafeAddonsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PlaylistItem> displayedItems;
    public List<PlaylistItem> allItems;

    /**
     * Both fields begin as the same list object given by the caller.
     */
    public SafeAddonsAdapter(Context context, ArrayList<PlaylistItem> addons) {
        this.context = context;
        this.displayedItems = addons;
        this.allItems = addons;
    }

    @Override
    public final int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddonHolder viewHolder = (AddonHolder) holder;
        final PlaylistItem item = displayedItems.get(position);
        viewHolder.title.setText(item.getName());
        // The link goes out as an ACTION_VIEW intent, so the system picks the app that opens it,
        // such as a browser for a web link.
        viewHolder.layout.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()))));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflated with no parent and attachToRoot false; the RecyclerView attaches the row
        // itself.
        return new AddonHolder(LayoutInflater.from(context).inflate(R.layout.build_m3u_layout, null, false));
    }

    public final class AddonHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout layout;

        public AddonHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.buildTxtTV);
            layout = itemView.findViewById(R.id.fullBuildLayout);
        }
    }

    /** Empty text shows every addon; other text keeps names that contain it, ignoring case. */
    public final class AddonsFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The text and each name are lowercased, so repo matches a name such as My Addon Repo;
            // an empty string is contained in every name.
            String text = constraint.toString().toLowerCase();
            List<PlaylistItem> filtered = new ArrayList<>();
            for (PlaylistItem row : allItems) {
                if (row.getName().toLowerCase().contains(text)) {
                    filtered.add(row);
                }
            }
            FilterResults results = new FilterResults();
            // For empty text the original allItems list itself is published rather than the
            // filtered copy with the same contents, so clearing the search restores the very list
            // first shown.
            results.values = text.isEmpty() ? allItems : filtered;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only what the rows show; allItems is never changed, so each new search
            // starts from the full list.
            displayedItems = (List<PlaylistItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
