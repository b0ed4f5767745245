/*
 * Receives the result of a database read for SearchFragment and turns it into the fragment's list
 * screen. On each change it rebuilds fragment.items from the snapshot's children as PlaylistItem
 * objects and builds a fresh BuildListAdapter over them. It then installs that adapter in the
 * recycler view, wrapped with native ads when an activity is available. Both outcomes, data or
 * error, close the fragment's progress dialog.
 */
package app.search;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.kodiapps.tools.kodi.setup.R;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import app.ui.BuildListAdapter;

import app.ads2.AdManager;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;

import app.models.PlaylistItem;

import com.efaso.admob_advanced_native_recyvlerview.AdmobNativeAdAdapter;

public final class DataLoadCallback implements ValueEventListener {
	public final SearchFragment fragment;
	
	public DataLoadCallback(SearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onCancelled(DatabaseError error) {
		// A failed or cancelled load closes the dialog too, so the screen is not left blocked.
		fragment.progressDialog.dismiss();
		Toast.makeText(fragment.getContext(), "Loading failed. Please check your connection.", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onDataChange(DataSnapshot snapshot) {
		// Cleared first because the listener runs again on every later change, and appending would
		// duplicate the earlier entries.
		fragment.items.clear();
		for (NamedNode child : snapshot.children) {
			
			snapshot.reference.child(child.getName().asString());
			
			final IndexedNode data = IndexedNode.from(child.getNode());
			
			Object value = data.getNode().getValue();
			
			// Convert the stored value into a playlist item
			PlaylistItem item = CustomClassMapper.convertToCustomClass(value, PlaylistItem.class);
			
			fragment.items.add(item);
		}
		// The new adapter replaces fragment.adapter, so the search listener's filter calls go to
		// the list just loaded.
		fragment.adapter = new BuildListAdapter(
			fragment.getContext(), fragment.items);
			
		fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
		fragment.recyclerView.setLayoutManager(
			new LinearLayoutManager(1));
			
		Context context = fragment.getActivity();
		// getActivity returns null once the fragment is detached. In that case the ad wrapper,
		// which reads its ad unit string from a context, is skipped and the plain adapter is
		// shown.
		if (context != null) {
			AdmobNativeAdAdapter.Builder builder = AdmobNativeAdAdapter.Builder.with(
			context.getString(R.string.admob_native_id),
				fragment.adapter, "medium");
			builder.adItemInterval(AdManager.reloadDelay);
			AdmobNativeAdAdapter adAdapter = builder.build();
			fragment.recyclerView.setAdapter(adAdapter);
		} else {
			fragment.recyclerView.setAdapter(fragment.adapter);
		}

		// Closes the dialog opened in onViewCreated.
		fragment.progressDialog.dismiss();
	}
}
