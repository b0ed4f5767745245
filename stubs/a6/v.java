// Stand-in for the ad SDK's static providers of the user agent (C) and the targeting (F).
package a6;

import app.ads.f51;
import app.ads.vr0;

public final class v {
    public static final f51<String> C = () -> "";
    public static final f51<vr0> F = vr0::new;
}
