package app.ui;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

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
        // Runs off the main thread, so the adapter's list is left alone until publishResults.
        String charString = constraint.toString();
        List<PlaylistItem> shownItems;
        if (charString.isEmpty()) {
            shownItems = adapter.allItems;
        } else {
            ArrayList<PlaylistItem> filteredList = new ArrayList<>();
            for (PlaylistItem row : adapter.allItems) {
                // A null name throws and ends the filtering.
                if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            shownItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = shownItems;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // The cast holds because values is either allItems, an ArrayList from the constructor, or
        // the new filtered list.
        adapter.displayedItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
