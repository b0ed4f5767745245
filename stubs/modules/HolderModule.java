// Stand-in for the ad SDK's HolderModule: a module the interstitial component is built with.
package modules;

public class HolderModule {
}
