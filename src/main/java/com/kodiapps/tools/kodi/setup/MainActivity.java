/*
 * Starts ads for this screen, then picks a screen from the int extra k: either the home grid of
 * tool labels with a banner below it, or one tool's fragment placed into the fragment container
 * with the home views and the banner hidden.
 */
package com.kodiapps.tools.kodi.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdManager;
import app.favorites.FavoritesFragment;
import app.favorites.PlayerFragment;
import app.favorites.SafeAddonsFragment;
import app.models.BuildItem;
import app.search.SearchFragment;
import app.ui.HomeMenuAdapter;
import iptv.IptvFragment;

/**
 * The launcher. Without the int extra "k" it shows the home grid; with k it shows that tool's screen.
 */
public class MainActivity extends AppCompatActivity {
    /** Home rows, in the order HomeMenuAdapter's position checks expect. */
    public static final String[] HOME_LABELS = {"Builds", "Download URL", "Safe Addons", "IPTV", "Remote",
            "Auto Build Update", "Boot Change", "Tools", "Clear Cache", "More", "Switch Build",
            "Buffering Fix", "Auto Boot", "Backup", "Force Close"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The constructor stores the context and loads the interstitial; setting activity next
        // gives the interstitial a screen to show over.
        new AdManager(this);
        AdManager.activity = this;
        // A missing extra reads as 0, which screenFor maps to null, meaning the home grid.
        Fragment fragment = screenFor(getIntent().getIntExtra("k", 0));
        if (fragment == null) {
            List<BuildItem> items = new ArrayList<>();
            for (String label : HOME_LABELS) {
                // Every row gets the same tool icon; only the label differs.
                items.add(new BuildItem(R.drawable.ic_tool, label));
            }
            RecyclerView grid = findViewById(R.id.homeRecycler);
            grid.setAdapter(new HomeMenuAdapter(this, items, this));
            AdManager.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        } else {
            // The tool screen hides the home scroll and the banner container, and this branch
            // loads no banner.
            findViewById(R.id.homeScroll).setVisibility(View.GONE);
            findViewById(R.id.ad_view_container).setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    /** The screen of k, or null for the home grid. */
    static Fragment screenFor(int k) {
        // Only 1, 2, 4, 20 and 55 select a screen; 0, 3 and any other value fall through to the
        // home grid.
        switch (k) {
            case 1:
                return new SearchFragment();
            case 2:
                return new SafeAddonsFragment();
            case 4:
                return new PlayerFragment();
            case 55:
                return new IptvFragment();
            case 20:
                return new FavoritesFragment();
            default:
                return null;
        }
    }
}
