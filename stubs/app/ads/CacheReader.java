// Stand-in for the ad SDK's CacheReader value, made by a module factory.
package app.ads;

public class CacheReader {
}
