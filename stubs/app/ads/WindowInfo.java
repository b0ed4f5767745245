// Stand-in for the ad SDK's WindowInfo value, made by a module factory.
package app.ads;

public class WindowInfo {
}
