// Stand-in for the ad SDK's tag signal source (modules.Signals.tagSource).
package app.ads;

public class TagSource {
}
