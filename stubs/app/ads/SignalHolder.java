// Stand-in for the ad SDK's SignalHolder value, made by a module factory.
package app.ads;

public class SignalHolder {
}
