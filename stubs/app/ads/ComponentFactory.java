// Stand-in for the ad SDK's adapter component factory (modules.Defaults.adapterFactory).
package app.ads;

public class ComponentFactory {
}
