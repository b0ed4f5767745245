/*
 * Sets the title from pn, starts ads with a banner, then loads the channels on a background thread
 * and posts them back to the main thread, where show fills the list and a status line.
 * loadChannels is the step a subclass overrides to read from elsewhere; the search box filters the
 * adapter once it exists.
 */
package com.kodiapps.tools.kodi.setup;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads2.AdManager;
import app.models.Channel;
import app.models.ChannelItem;
import app.ui.ChannelAdapter;
import loader.UrlParser;

/** The channels of the M3U playlist at extra "pid" (a URL), titled with extra "pn", with search. */
public class PlayListActvity extends FragmentActivity {
    public RecyclerView list;
    public TextView status;
    public ChannelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channels);
        list = findViewById(R.id.channelList);
        status = findViewById(R.id.channelStatus);
        if (getIntent().hasExtra("pn")) {
            setTitle(getIntent().getStringExtra("pn"));
        }
        new AdManager(this);
        AdManager.activity = this;
        AdManager.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        // Reading the playlist off the main thread keeps network or disk work away from the UI;
        // views are touched only in show, back on the main thread.
        new Thread(() -> {
            ArrayList<Channel> channels = loadChannels();
            runOnUiThread(() -> show(channels));
        }).start();
    }

    /** Runs off the main thread; null when the playlist can't be read. */
    protected ArrayList<Channel> loadChannels() {
        return new UrlParser().parse(getIntent().getStringExtra("pid"));
    }

    void show(ArrayList<Channel> channels) {
        // Null means the read failed, so no adapter is set and search stays inactive.
        if (channels == null) {
            status.setText("Could not load the playlist");
            return;
        }
        ArrayList<ChannelItem> items = new ArrayList<>();
        for (Channel channel : channels) {
            items.add(ChannelItem.of(channel));
        }
        // An empty playlist still gets an adapter and reads 0 channels; 12 entries read 12
        // channels.
        status.setText(items.size() + " channels");
        adapter = new ChannelAdapter(this, this, items);
        list.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.searchmenu, menu);
        // Every inflated entry but search is hidden, so the shared menu resource shows one action
        // here.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(menu.getItem(i).getItemId() == R.id.action_search);
        }
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is null until loading finishes, and stays null when loading failed,
                // so typing before then is ignored.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting consumes the event; filtering already follows each keystroke.
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu selection unhandled here.
        return false;
    }
}
