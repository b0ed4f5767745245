// Stand-in for the ad SDK's window info factory.
package modules;

import app.ads.ValueProvider;
import app.ads.WindowInfo;

public final class Windows {
    public static final ValueProvider<WindowInfo> windowInfo = WindowInfo::new;
}
