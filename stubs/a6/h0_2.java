// Stand-in for the ad SDK's static signals provider: gives a new part.
package a6;

import app.ads.e40;
import app.ads.f51;

public final class h0_2 {
    public static final f51<e40> w = e40::new;
}
