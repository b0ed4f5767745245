// Stand-in for the ad SDK's AdMetadata value, made by a module factory.
package app.ads;

public class AdMetadata {
}
