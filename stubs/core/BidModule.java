// Stand-in for the ad SDK's bid module; checkNotNull throws on null.
package core;

import java.util.Objects;

public class BidModule {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
