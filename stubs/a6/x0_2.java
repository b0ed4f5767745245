// Stand-in for one of the ad SDK's modules that an ad loader component is built with.
package a6;

public final class x0_2 {
}
