// Stand-in for the ad SDK's session holder: keeps what it is built from.
package app.ads;

class SessionHolder extends Parts {
    SessionHolder(Object... p) {
        super(p);
    }

    static ValueProvider<ListenerBinding<CacheListener>> createSessionListener(Object... p) {
        return () -> new ListenerBinding<>(p);
    }
}
