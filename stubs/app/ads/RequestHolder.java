// Stand-in for the ad SDK's request holder: keeps what it is built from, the live request and the
// queue its tasks go to.
package app.ads;

public class RequestHolder extends Parts {
    public Request request;
    public TaskQueue queue;

    RequestHolder(Object... p) {
        super(p);
    }

    static RequestHolder create(Object... p) {
        return new RequestHolder(p);
    }
}
