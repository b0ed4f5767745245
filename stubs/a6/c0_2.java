// Stand-in for the ad SDK's static activity-tracker provider: gives a new part.
package a6;

import app.ads.a70;
import app.ads.f51;

public final class c0_2 {
    public static final f51<a70> t = a70::new;
}
