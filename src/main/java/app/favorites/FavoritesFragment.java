/*
 * Shows the user's saved favourites as a list with native ads mixed in, and lets the user filter
 * them from a search box in the options menu. When the view is created, every row of the
 * favourites table is read through the DAO's database into the static favorites list. A non-empty
 * list gets an adapter, wrapped in the native ad adapter when an activity is attached; an empty
 * list hides the list and shows the not-found text instead. The search listener filters through
 * whatever adapter exists when a key is typed, so with no favourites typing does nothing.
 */
package app.favorites;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.R;
import com.kodiapps.tools.kodi.setup.database.Player_FavDatabase;

import java.util.ArrayList;

import app.ads2.AdManager;
import app.ui.FavoritesAdapter;
import app.db.FavoriteDao;
import app.db.FavoriteDaoImpl;
import dbquery.SqlQuery;
import model.FavoriteItem;
import com.efaso.admob_advanced_native_recyvlerview.AdmobNativeAdAdapter;

public class FavoritesFragment extends Fragment {
    public SearchView.OnQueryTextListener searchListener;
    public TextView notFoundText;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance of this fragment shares one list, and each view creation replaces
     * it with a fresh read of the table.
     */
    public static ArrayList<FavoriteItem> favorites;
    /**
     * Stays null until the options menu is built; onOptionsItemSelected reattaches the listener
     * through it.
     */
    public SearchView searchView=null;
    /**
     * Set only when at least one favourite was read; the search listener checks it for null before
     * filtering.
     */
    public FavoritesAdapter adapter;
    public FavoriteDao favDao;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the search box and menu actions would not appear.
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
            // Ties the search box to the searchable configuration of the hosting activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchListener=new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextChange(String newText) {
                    Log.i("onQueryTextChange", newText);
                    if (adapter != null) {
                        // Builds a new inner filter object on every text change and filters the
                        // current adapter with the full query text, so clearing the box filters
                        // with an empty string.
                        adapter.new FavoritesFilter().filter(newText);
                    }
                    // Returning true marks the text change as handled by this listener.
                    return true;
                }

                @Override
                public final boolean onQueryTextSubmit(String query) {
                    Log.i("onQueryTextSubmit", query);
                    // Submitting only logs the query; the filtering has already happened on each
                    // change.
                    return true;
                }
            };
            searchView.setOnQueryTextListener(searchListener);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_fav, viewGroup, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent i;
        switch (menuItem.getItemId()) {
            case R.id.moreApp:
                i =(new Intent("android.intent.action.VIEW", Uri.parse(AdManager.developerUrl)));
                startActivity(i);
                break;
            case R.id.share:
                i =new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Install now");
                i.putExtra(Intent.EXTRA_TEXT, AdManager.playStoreUrl);
                startActivity(Intent.createChooser(i, "Share via"));
                break;
            case R.id.rate:
                i =(new Intent("android.intent.action.VIEW", Uri.parse(AdManager.playStoreUrl)));
                startActivity(i);
                break;
            // The search item returns early, so the listener is not reattached for it.
            case R.id.action_search:
                return false;
        }

        // The other three items fall through to here after starting their intent.
        searchView.setOnQueryTextListener(searchListener);

        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The DAO must come from the shared database instance because its implementation's
        // database handle is used for the raw query below.
        this.favDao=Player_FavDatabase.getInstance(getActivity()).favoriteDao();

        this.notFoundText = view.findViewById(R.id.notFoundTxt);
        this.recyclerView = view.findViewById(R.id.favRecviewID);

        favorites = new ArrayList<>();

        // Constructed only for its side effects; the instance is not kept.
        new AdManager(getActivity());

        // Read every favourite row straight from the DAO's database.
        FavoriteDaoImpl favDaoImpl = (FavoriteDaoImpl) this.favDao;
        // SqlQuery objects are acquired and must be released; the finally block below does that
        // even when reading fails.
        SqlQuery query = SqlQuery.acquire(0, "select * from faviModel");
        Cursor cursor = favDaoImpl.database.query(query);
        ArrayList<FavoriteItem> list;
        try {
            // Each column lookup throws if the table lacks that column, which leaves list
            // unassigned and skips the code after the try block.
            int idColumn = cursor.getColumnIndexOrThrow("id");
            int nameColumn = cursor.getColumnIndexOrThrow("prname");
            int linkColumn = cursor.getColumnIndexOrThrow("link");
            int urlColumn = cursor.getColumnIndexOrThrow("url");
            // Sized to the row count so the list does not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                FavoriteItem item = new FavoriteItem();
                item.setId(cursor.getInt(idColumn));
                item.setName(cursor.getString(nameColumn));
                item.setLink(cursor.getString(linkColumn));
                item.url = cursor.getString(urlColumn);
                list.add(item);
            }
        } finally {
            // Closing the cursor before releasing the query keeps both freed on success and on a
            // thrown exception.
            cursor.close();
            query.release();
        }
        favorites = list;

         // For example, with three rows the list is shown with three items plus ads; with zero
         // rows the list is hidden, the not-found text is shown and adapter stays as it was.
         if (favorites.size() > 0) {
             GridLayoutManager gridLayoutManager=new GridLayoutManager(1);
             this.recyclerView.setLayoutManager(gridLayoutManager);
             this.recyclerView.setItemAnimator(new DefaultItemAnimator());
             adapter = new FavoritesAdapter(getActivity(), favorites);
             adapter.notifyDataSetChanged();

             if (getActivity() != null) {
                 // The native ad adapter wraps the favourites adapter and places an ad every
                 // AdManager.reloadDelay items in the medium layout.
                 AdmobNativeAdAdapter.Builder adLoader = AdmobNativeAdAdapter.Builder.with(getActivity().getString(R.string.admob_native_id), this.adapter, "medium");

                 adLoader.adItemInterval(AdManager.reloadDelay);
                 AdmobNativeAdAdapter adapterWrapper = adLoader.build();

                 this.recyclerView.setAdapter(adapterWrapper);
             }else {
                 this.recyclerView.setAdapter(this.adapter);
             }
         } else {
             this.recyclerView.setVisibility(View.GONE);
             this.notFoundText.setVisibility(View.VISIBLE);
         }

        adContainer = view.findViewById(R.id.ad_view_container);
        // The banner is loaded whether or not any favourites were found.
        AdManager.loadBanner(this.adContainer, getActivity());

    }
}
