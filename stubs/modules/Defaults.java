// Stand-in for the ad SDK's default app id factory and adapter factory.
package modules;

import app.ads.ComponentFactory;
import app.ads.ValueProvider;

public final class Defaults {
    public static final ValueProvider<String> appIdFactory = () -> "";
    public static final ComponentFactory adapterFactory = new ComponentFactory();
}
