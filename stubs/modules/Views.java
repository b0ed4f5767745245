// Stand-in for the ad SDK's view loader factory.
package modules;

import app.ads.ValueProvider;
import app.ads.ViewLoader;

public final class Views {
    public static final ValueProvider<ViewLoader> viewLoader = ViewLoader::new;
}
