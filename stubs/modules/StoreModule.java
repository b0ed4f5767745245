// Stand-in for the ad SDK's StoreModule: a module the interstitial component is built with.
package modules;

public class StoreModule {
}
