// Stand-in for the ad SDK's session holder: keeps what it is built from and the session Dispatcher gives it.
package app.ads;

public class SessionHolder extends Parts {
    public Session session;

    SessionHolder(Object... p) {
        super(p);
    }

    static ValueProvider<ListenerBinding<CacheListener>> createSessionListener(Object... p) {
        return () -> new ListenerBinding<>(p);
    }
}
