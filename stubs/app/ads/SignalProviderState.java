// Stand-in for the ad SDK's SignalProviderState value, made by a module factory.
package app.ads;

public class SignalProviderState {
}
