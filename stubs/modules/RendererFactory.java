// Stand-in for the ad SDK's renderer holder factory.
package modules;

import app.ads.SignalHolder;
import app.ads.ValueProvider;

public final class RendererFactory {
    public static final ValueProvider<SignalHolder> INSTANCE = SignalHolder::new;
}
