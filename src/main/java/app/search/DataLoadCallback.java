package app.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.k_2;

import com.kodiapps.tools.kodi.setup.R;

import j8.n;
import j8.a_2;
import j8.b_2;

import app.ui.BuildListAdapter;

import app.ads2.AdManager;

import w8.i_2;
import w8.m_2;

import app.model.PlaylistItem;

import z1.c_2;

public final class DataLoadCallback implements n {
	public final SearchFragment fragment;
	
	public DataLoadCallback(SearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void e(b_2 error) {
	}

	@Override
	public final void c(a_2 snapshot) {
		// Cleared first so a repeated callback replaces the list rather than appending duplicates.
		fragment.items.clear();
		for (m_2 dataSnapshot : snapshot.a) {
			
			snapshot.b.b(dataSnapshot.a.n);
			
			final i_2 data = i_2.f(dataSnapshot.b);
			
			Object value = data.n.getValue();
			
			// Convert the stored value into a playlist item
			PlaylistItem item = s8.a_2.b(value, PlaylistItem.class);
			
			fragment.items.add(item);
		}
		// A new adapter is built on every callback over the same items list the fragment filters.
		fragment.adapter = new BuildListAdapter(
			fragment.f(), fragment.items);
			
		fragment.recyclerView.setItemAnimator(new k_2());
		fragment.recyclerView.setLayoutManager(
			new LinearLayoutManager(1));
			
		Context context = fragment.d();
		// The ad wrapper needs a context to read its unit id; without one the plain adapter is
		// attached directly.
		if (context != null) {
			c_2.b_2 builder = c_2.b_2.b(
			context.getString(R.string.admob_native_id),
				fragment.adapter, "medium");
			builder.a.c = AdManager.reloadDelay;
			c_2 adAdapter = builder.a();
			fragment.recyclerView.setAdapter(adAdapter);
		} else {
			fragment.recyclerView.setAdapter(fragment.adapter);
		}

		// Only this success path dismisses the dialog opened in y.
		fragment.progressDialog.dismiss();
	}
}
