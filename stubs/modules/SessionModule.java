// Stand-in for the ad SDK's SessionModule: a module the interstitial component is built with.
package modules;

public class SessionModule {
}
