// Stand-in for the ad SDK's config module, with its checkNotNull-like static o.
package a1;

public final class j_2 {
    public static void o(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
