// Stand-in for an ad SDK part made by a provider outside app.ads: keeps what it is built from.
package app.ads;

public final class z70 extends Parts {
    public z70(Object... v) {
        super(v);
    }
}
