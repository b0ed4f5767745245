// Stand-in for the ad SDK's request holder: keeps the live request and the queue its tasks go to.
package app.ads;

public class RequestHolder {
    public Request request;
    public TaskQueue queue;
}
