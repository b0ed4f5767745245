// Stand-in for the ad SDK's format info factory.
package modules;

import app.ads.FormatInfo;
import app.ads.ValueProvider;

public final class FormatFactory {
    public static final ValueProvider<FormatInfo> INSTANCE = FormatInfo::new;
}
