// Stand-in for the ad SDK's clock.
package util;

public class Clock {
}
