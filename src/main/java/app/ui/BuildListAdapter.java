/*
 * Shows playlist entries as a list of names and opens the chosen one when its row is tapped.
 * displayedItems is what the list shows and allItems is the source that BuildListFilter searches.
 * Both start as the same list, and publishing a filter result swaps only displayedItems before the
 * list redraws. Each row's tap goes to a PlaylistItemClickListener built for that row's item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.PlaylistItem;
import com.kodiapps.tools.kodi.setup.R;

import java.util.ArrayList;
import java.util.List;

public final class BuildListAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    public List<PlaylistItem> displayedItems;
    public List<PlaylistItem> allItems;

    public BuildListAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        // Both fields get the same list object, so until a filter result replaces displayedItems,
        // a change to one shows in the other.
        this.displayedItems = arrayList;
        this.allItems = arrayList;
    }

    @Override
    public final int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildListHolder viewHolder = (BuildListHolder) holder;
        PlaylistItem item = displayedItems.get(position);
        viewHolder.title.setText(displayedItems.get(position).getName());
        // Built again on every bind because holders are reused for other positions, and the
        // listener must hold the item shown now.
        viewHolder.layout.setOnClickListener(new PlaylistItemClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.build_m3u_layout, null, false);
        view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        return new BuildListHolder(view);
    }

    public final Filter getFilter() {
        return new BuildListFilter(this);
    }

    public final class BuildListHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout layout;

        public BuildListHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.buildTxtTV);
            layout = itemView.findViewById(R.id.fullBuildLayout);
        }
    }
}
