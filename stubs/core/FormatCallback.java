// Stand-in for the ad SDK's ad format callback.
package core;

public interface FormatCallback {
}
