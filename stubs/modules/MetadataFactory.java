// Stand-in for the ad SDK's metadata factory.
package modules;

import app.ads.AdMetadata;
import app.ads.ValueProvider;

public final class MetadataFactory {
    public static final ValueProvider<AdMetadata> INSTANCE = AdMetadata::new;
}
