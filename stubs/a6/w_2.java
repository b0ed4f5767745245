// Stand-in for the ad SDK's static renderer-options provider: gives a new part.
package a6;

import app.ads.b1_2;
import app.ads.f51;

public final class w_2 {
    public static final f51<b1_2> w = b1_2::new;
}
