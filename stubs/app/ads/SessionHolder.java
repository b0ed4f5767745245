// Stand-in for the ad SDK's session holder: keeps the session Dispatcher gives it.
package app.ads;

public class SessionHolder {
    public Session session;
}
