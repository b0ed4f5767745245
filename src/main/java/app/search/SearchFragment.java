/*
 * Shows a searchable list of playlist entries loaded from the database path "mm", with banner and
 * native ads and a menu of share and link actions. onViewCreated sets up the list view, blocks the
 * screen with a progress dialog and attaches DataLoadCallback, which fills items, creates adapter
 * and dismisses the dialog. onCreateOptionsMenu wires the search box to filter that adapter as the
 * text changes, and onOptionsItemSelected launches the other menu actions.
 */
package app.search;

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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.R;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

import app.ui.BuildListAdapter;

import app.ads2.AdManager;

public class SearchFragment extends Fragment {
  /**
   * Filled with PlaylistItem objects by DataLoadCallback on each data change.
   */
  public ArrayList items;
  /**
   * Null until the first data arrives, which is why the query listener checks it before filtering.
   */
  public BuildListAdapter adapter;
  public RecyclerView recyclerView;
  public ProgressDialog progressDialog;
	public FrameLayout adContainer;
	public SearchView searchView = null;
	public SearchView.OnQueryTextListener queryListener;
	public DatabaseReference loader;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
  }
  
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_m3_u_, container, false);
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_search:
				// Leaves the search item unconsumed so the default menu handling runs, and skips
				// the listener re-attach below.
				return false;
			
			case R.id.favTV:
				Intent intent = new Intent(getContext(), MainActivity.class);
				intent.putExtra("k", 20);
				startActivity(intent);
				break;
            case R.id.rate:
                Intent rate = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.setup"));
                startActivity(rate);
                break;
            case R.id.moreApp:
                Intent moreApp = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=en"));
                startActivity(moreApp);
                break;
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Install now");
                String link = "https://play.google.com/store/apps/details?id=com.example.setup";
                sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
                break;
		}
		// Runs after every other item and re-attaches the listener built in onCreateOptionsMenu,
		// so that method must already have set searchView.
		searchView.setOnQueryTextListener(queryListener);
		return false;
	}
	
	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.searchmenu, menu);
		
		MenuItem searchMenu = menu.findItem(R.id.action_search);
		// Uses getActivity() before any null check, so the fragment must have a context here.
		SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
    // findItem returns null when the inflated menu has no such item, and searchView then keeps its
    // previous value.
    if (searchMenu != null) {
			searchView = (SearchView) searchMenu.getActionView();
		}
		
    if (searchView != null) {
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

			queryListener = new SearchView.OnQueryTextListener() {
					@Override
					public boolean onQueryTextChange(String newText) {
						Log.i("onQueryTextChange", newText);
						
						if (adapter != null) {
							// Each keystroke hands the full current text to the adapter's Filter,
							// and typing before the first load is ignored.
							adapter.getFilter().filter(newText);
						}
						return true;
					}

					@Override
					public boolean onQueryTextSubmit(String query) {
						Log.i("onQueryTextSubmit", query);
						return true;
					}
				};
				
			searchView.setOnQueryTextListener(queryListener);
		}
		
	}
	
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    
		// Initialized before FirebaseDatabase.getInstance below, which needs a default app.
		FirebaseApp.initializeApp(getContext());

    // A fresh list for each view, so a recreated view starts empty until the callback fills it.
    items = new ArrayList<>();
    recyclerView = view.findViewById(R.id.buildRecycleID);
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setMessage("Received data. Please wait....");
    // Not cancelable, so the dialog stays up until DataLoadCallback dismisses it when data
    // arrives or the load fails.
    progressDialog.setCancelable(false);
    progressDialog.show();

		loader = FirebaseDatabase.getInstance().getReference("mm");
		
		// AdManager.activity is a static field, assigned here from the hosting activity before the
		// AdManager is created and the banner is loaded.
		AdManager.activity = getActivity();
		// addValueEventListener delivers the current data and then every later change, and each
		// delivery reruns DataLoadCallback.onDataChange on this fragment.
		loader.addValueEventListener(new DataLoadCallback(SearchFragment.this));
		
		new AdManager(getContext());
		
        //this are the banner ads view
		adContainer = view.findViewById(R.id.ad_view_container);
		AdManager.loadBanner(adContainer, getActivity());
		
	}
}
