package app.ui;

import android.widget.Filter;

import java.util.ArrayList;

import app.models.PlaylistItem;

public final class BuildListFilter extends Filter {
    public final BuildListAdapter adapter;

    public BuildListFilter(BuildListAdapter buildListAdapter) {
        this.adapter = buildListAdapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        // Empty text restores the full list. Any other text keeps names that contain it, ignoring
        // case. A null constraint throws here.
        String charString = constraint.toString();
        if (charString.isEmpty()) {
            BuildListAdapter buildListAdapter = adapter;
            buildListAdapter.displayedItems = buildListAdapter.allItems;
        } else {
            ArrayList<PlaylistItem> filteredList = new ArrayList<>();
            for (PlaylistItem row : adapter.allItems) {
                // A null name throws and ends the filtering.
                if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            adapter.displayedItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.displayedItems;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        BuildListAdapter buildListAdapter = adapter;
        // The cast holds because values is either allItems, an ArrayList from the constructor, or
        // the new filtered list.
        buildListAdapter.displayedItems = (ArrayList) results.values;
        buildListAdapter.d();
    }
}
