// Stand-in for the ad SDK's provider interface: get() hands out a value.
package app.ads;

public interface ValueProvider<T> {
    T get();
}
