/*
 * Shows a list of addons loaded from the safeAddons node of the Firebase Realtime Database, with a
 * search box in the options menu and a banner ad. The view setup opens a non-cancelable progress
 * dialog and registers SafeAddonsLoadCallback, which fills addons, builds the adapter and closes
 * the dialog. The adapter, list and dialog fields are public because that callback reads and
 * writes them directly. Until the first data arrives the adapter is null, so typing in the search
 * box filters nothing.
 */
package app.favorites;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.R;

import java.util.ArrayList;

import app.ads2.AdManager;
import app.ui.SafeAddonsAdapter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import app.models.PlaylistItem;

public class SafeAddonsFragment extends Fragment {
    public FrameLayout adContainer;


    /**
     * Reference to the safeAddons node; its listener keeps delivering updates after the first
     * load.
     */
    public DatabaseReference loader;
    public RecyclerView recyclerView;
    /**
     * Shown in onViewCreated and dismissed only by the load callback, on success or on failure.
     */
    public ProgressDialog progressDialog;
    /**
     * Owned by this fragment but cleared and refilled by the load callback on each delivery.
     */
    public ArrayList<PlaylistItem> addons;
    public SearchView.OnQueryTextListener searchListener;
    public SearchView searchView = null;

    /**
     * Replaced by the load callback each time data arrives; the search listener reads it at each
     * keystroke, so it always filters the newest one.
     */
    public SafeAddonsAdapter adapter;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the menu callbacks of this fragment are called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.searchmenu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        if (menuItem != null) {
            searchView = (SearchView) menuItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchListener = (new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextChange(String newText) {
                    Log.i("onQueryTextChange", newText);
                    if (adapter != null) {
                        // Creates a new filter object per change and filters with the whole
                        // current query.
                        adapter.new AddonsFilter().filter(newText);
                    }
                    return true;
                }

                @Override
                public final boolean onQueryTextSubmit(String query) {
                    Log.i("onQueryTextSubmit", query);
                    return true;
                }
            });

            searchView.setOnQueryTextListener(searchListener);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_safe_addons, viewGroup, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent i;
        switch (menuItem.getItemId()) {
            case R.id.moreApp:
                i =new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en"));
                startActivity(i);
                break;

            case R.id.favTV:
                // Restarts the main activity with an integer extra under the key k.
                startActivity(new Intent(getContext(), MainActivity.class).putExtra("k", 20));
                break;

            case R.id.share:
                i =new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Install now");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
                startActivity(Intent.createChooser(i, "Share via"));
                break;

            case R.id.rate:
                i =new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                startActivity(i);
                break;
            // The search item returns before the listener is reattached below.
            case R.id.action_search:
                return false;
        }

        searchView.setOnQueryTextListener(searchListener);

        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The default Firebase app must be initialized before FirebaseDatabase.getInstance can be
        // used on the next line.
        FirebaseApp.initializeApp(getContext());

        this.loader = FirebaseDatabase.getInstance().getReference("safeAddons");


        // Set statically so the static ad calls have an activity to use.
        AdManager.activity = getActivity();

        this.addons = new ArrayList<>();
        this.recyclerView = view.findViewById(R.id.buildRecycleID);

        this.progressDialog = new ProgressDialog(getContext());

        this.progressDialog.setMessage("Loading SafeAddons. Please wait....");
        // Not cancelable by the user; only the load callback dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();

        // The listener is registered after the dialog is shown, so a quick delivery still finds a
        // dialog to dismiss.
        this.loader.addValueEventListener(new SafeAddonsLoadCallback(this));

        new AdManager(getContext());

        adContainer = view.findViewById(R.id.ad_view_container);
        AdManager.loadBanner(this.adContainer, getActivity());
    }
}
