/*
 * Holds the ad state as statics shared by every screen: constructing an AdManager stores the
 * application context, initializes the Mobile Ads SDK and loads an interstitial unless a loaded
 * one is already kept. Screens set activity to themselves, then call loadBanner for their
 * container and tickAds or showAdmobInterstitial to show the interstitial over that activity.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Ads of every screen: a banner in a container, and one interstitial that shows on request or
 * every {@link #TICKS_PER_AD} ticks.
 */
public final class AdManager {
    public static final String BANNER_ID = "banner-ad-unit";
    public static final String INTERSTITIAL_ID = "interstitial-ad-unit";
    public static final int TICKS_PER_AD = 3;

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.kodiapps.tools.kodi.setup";
    public static String developerUrl = "https://play.google.com/store/apps";
    /** Rows between native ads in the wrapped lists. */
    public static int reloadDelay = 5;
    /** The activity the interstitial shows over. */
    public static Activity activity;
    public static Context context;
    public static InterstitialAd interstitial;
    public static int ticks;

    public AdManager(Context context) {
        AdManager.context = context.getApplicationContext();
        MobileAds.initialize(context);
        // A loaded interstitial survives new screens; only a missing or not-yet-loaded one is
        // replaced and loaded again.
        if (interstitial == null || !interstitial.isLoaded()) {
            interstitial = new InterstitialAd(INTERSTITIAL_ID);
            interstitial.loadAd();
        }
    }

    public static void loadBanner(FrameLayout container, Activity host) {
        AdView adView = new AdView(host);
        adView.setAdUnitId(BANNER_ID);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd();
    }

    public static void showAdmobInterstitial() {
        if (interstitial != null && interstitial.isLoaded() && activity != null) {
            interstitial.show(activity);
            // Loading the next ad right after showing keeps one ready for the following request.
            interstitial.loadAd();
        }
    }

    public static void tickAds() {
        ticks++;
        // With TICKS_PER_AD at 3, ticks 3, 6, 9 and so on try to show an ad; ticks 1 and 2 do
        // nothing.
        if (ticks % TICKS_PER_AD == 0) {
            showAdmobInterstitial();
        }
    }

    /**
     * Reads context, which only the constructor sets, so an AdManager must be built before this is
     * called.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
