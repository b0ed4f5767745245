// Stand-in for the ad SDK's lifecycle module; checkNotNull throws on null.
package core;

import java.util.Objects;

public class LifecycleModule {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
