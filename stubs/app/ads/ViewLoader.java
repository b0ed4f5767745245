// Stand-in for the ad SDK's ViewLoader value, made by a module factory.
package app.ads;

public class ViewLoader {
}
