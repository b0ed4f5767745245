// Stand-in for the ad SDK's banner view: shows a plain "Ad" placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public String adUnitId;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the real loadAd(AdRequest), this fetches nothing; it only draws a 50dp placeholder.
     */
    public void loadAd() {
        loaded = true;
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(97, 97, 97));
        setHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
