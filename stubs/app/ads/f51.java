// Stand-in for the ad SDK's provider interface (and its factory and lazy forms y41, u41).
package app.ads;

public interface f51<T> {
    T get();
}

interface y41<T> extends f51<T> {
}

interface u41 {
}
