// Stand-in for the ad SDK's package-label factory.
package modules;

import app.ads.ValueProvider;

public final class LabelFactory {
    public static final ValueProvider<String> INSTANCE = () -> "";
}
