package app.ui;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.models.ChannelItem;

public final class ChannelFilter extends Filter {
    public final ChannelAdapter adapter;

    public ChannelFilter(ChannelAdapter channelAdapter) {
        this.adapter = channelAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // Empty text shows all channels. Any other text keeps titles that contain it, ignoring
        // case. A null constraint throws here.
        // Runs off the main thread, so the adapter's list is left alone until publishResults.
        String charString = constraint.toString();
        List<ChannelItem> shownItems;
        if (charString.isEmpty()) {
            shownItems = adapter.allItems;
        } else {
            ArrayList<ChannelItem> filteredList = new ArrayList<>();
            for (ChannelItem row : adapter.allItems) {
                if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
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
        // When the text is empty, this cast needs allItems to be an ArrayList, although the
        // constructor accepts any List.
        adapter.displayedItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
