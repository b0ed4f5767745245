// Stand-in for the ad SDK's interstitial: loads at once and shows a plain closable "Ad" placeholder.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd {
    public final String adUnitId;
    public boolean loaded;
    public AlertDialog shown;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the placeholder over the activity; the ad is spent and must be loaded again. */
    public void show(Activity activity) {
        loaded = false;
        shown = new AlertDialog.Builder(activity).setTitle("Ad").setMessage("Advertisement")
                .setPositiveButton("Close", null).show();
    }
}
