// Stand-in for an ad SDK part made by a provider outside app.ads: keeps what it is built from.
package app.ads;

public final class b1_2 extends Parts {
    public b1_2(Object... v) {
        super(v);
    }
}
