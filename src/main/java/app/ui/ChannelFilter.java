package app.ui;

import android.widget.Filter;

import java.util.ArrayList;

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
        String charString = constraint.toString();
        if (charString.isEmpty()) {
            ChannelAdapter channelAdapter = adapter;
            channelAdapter.displayedItems = channelAdapter.allItems;
        } else {
            ArrayList<ChannelItem> filteredList = new ArrayList<>();
            for (ChannelItem row : adapter.allItems) {
                if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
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
        ChannelAdapter channelAdapter = adapter;
        // When the text is empty, this cast needs allItems to be an ArrayList, although the
        // constructor accepts any List.
        channelAdapter.displayedItems = (ArrayList) results.values;
        channelAdapter.d();
    }
}
