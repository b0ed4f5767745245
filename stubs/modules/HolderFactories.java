// Stand-in for the ad SDK's holder factories.
package modules;

import app.ads.SignalHolder;
import app.ads.SignalProviderState;
import app.ads.ValueProvider;

public final class HolderFactories {
    public static final ValueProvider<SignalHolder> SIGNALS = SignalHolder::new;
    public static final ValueProvider<SignalProviderState> PROVIDERS = SignalProviderState::new;
}
