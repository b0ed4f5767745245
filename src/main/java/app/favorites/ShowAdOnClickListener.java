/*
 * Click handler that shows an interstitial ad through AdManager on every click.
 */
package app.favorites;

import android.view.View;

import app.ads2.AdManager;

public final class ShowAdOnClickListener implements View
        .OnClickListener {
    public ShowAdOnClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AdManager.showAdmobInterstitial();
    }
}
