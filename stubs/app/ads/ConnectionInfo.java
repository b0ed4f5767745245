// Stand-in for the ad SDK's ConnectionInfo value, made by a module factory.
package app.ads;

public class ConnectionInfo {
}
