// Stand-in for the ad SDK's MobileAds: no ad service is reached; it only records that it was started.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
