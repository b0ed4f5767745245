// Stand-in for the ad SDK's load-tracker provider: gives a new tracker.
package a0;

import app.ads.f51;
import app.ads.z70;

public final class e_2 {
    public static final f51<z70> u = z70::new;
}
