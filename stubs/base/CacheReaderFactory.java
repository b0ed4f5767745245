// Stand-in for the ad SDK's cache reader factory.
package base;

import app.ads.CacheReader;
import app.ads.ValueProvider;

public final class CacheReaderFactory {
    public static final ValueProvider<CacheReader> INSTANCE = CacheReader::new;
}
