/*
 * Listens for the safeAddons node and turns each delivery into a fresh list in the owning
 * fragment. Every child is converted to a PlaylistItem and appended after the list is cleared,
 * then a new adapter is built, wrapped with native ads when an activity is attached, and the
 * progress dialog is closed. A failed or cancelled load also closes the dialog.
 */
package app.favorites;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kodiapps.tools.kodi.setup.R;

import java.util.Iterator;

import app.ads2.AdManager;
import app.ui.SafeAddonsAdapter;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import app.models.PlaylistItem;
import com.efaso.admob_advanced_native_recyvlerview.AdmobNativeAdAdapter;

public final class SafeAddonsLoadCallback implements ValueEventListener {
    /**
     * All state lives in this fragment; the callback holds no data of its own.
     */
    public final SafeAddonsFragment fragment;

    public SafeAddonsLoadCallback(SafeAddonsFragment safeAddonsFragment) {
        this.fragment = safeAddonsFragment;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Clearing first makes each delivery replace the list rather than append to it, since the
        // listener fires again whenever the node changes.
        this.fragment.addons.clear();

        Iterator<NamedNode> it = snapshot.children.iterator();
        while (it.hasNext()) {
            NamedNode node = it.next();
            // Child reference for the entry's key; the result is not used.
            snapshot.reference.child(node.getName().asString());
            // Maps the child's plain value onto a PlaylistItem by its fields.
            PlaylistItem item = CustomClassMapper.convertToCustomClass(IndexedNode.from(node.getNode()).getNode().getValue(), PlaylistItem.class);
            this.fragment.addons.add(item);
        }
        // A new adapter on every delivery, so any filter applied to the previous one is dropped.
        this.fragment.adapter = new SafeAddonsAdapter(this.fragment.getActivity(), this.fragment.addons);
        this.fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(1));

        Context context = this.fragment.getActivity();
        // With no attached activity there is no context to read the ad unit id, so the plain
        // adapter is used.
        if (context != null) {
            AdmobNativeAdAdapter.Builder adLoader = AdmobNativeAdAdapter.Builder.with(context.getString(R.string.admob_native_id), this.fragment.adapter, "medium");
            adLoader.adItemInterval(AdManager.reloadDelay);
            AdmobNativeAdAdapter adapterWrapper = adLoader.build();
            this.fragment.recyclerView.setAdapter(adapterWrapper);
        } else {
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        }

        // On later deliveries the dialog has already been dismissed once.
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public final void onCancelled(DatabaseError libError) {
        // A failed or cancelled load closes the dialog too and tells the user.
        this.fragment.progressDialog.dismiss();
        Toast.makeText(this.fragment.getContext(), "Loading failed. Please check your connection.", Toast.LENGTH_SHORT).show();
    }
}
