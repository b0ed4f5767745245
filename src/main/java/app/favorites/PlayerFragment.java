/*
 * Hosts a remote screen whose play button shows an interstitial ad on each click, with a banner ad
 * at the bottom. AdManager's static activity is set to this fragment's activity before the click
 * listener is attached, so the interstitial has an activity to show in.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kodiapps.tools.kodi.setup.R;

import app.ads2.AdManager;

public class PlayerFragment extends Fragment {
    public FrameLayout adContainer;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment__remote, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View playButton = view.findViewById(R.id.iv_play);
        new AdManager(getContext());
        // Stored statically, so a later fragment setting it replaces this activity.
        AdManager.activity = getActivity();
        playButton.setOnClickListener(new ShowAdOnClickListener());
        adContainer = view.findViewById(R.id.ad_view_container);
        AdManager.loadBanner(adContainer, getActivity());
    }
}
