// Stand-in for the ad SDK's request info: keeps what it is built from.
package requests;

public class RequestInfo {
    public final Object source;

    public RequestInfo(Object source) {
        this.source = source;
    }
}
