// Stand-in for the ad SDK's static renderer provider: gives a new part.
package a6;

import app.ads.e40;
import app.ads.f51;

public final class t_2 {
    public static final f51<e40> t = e40::new;
}
