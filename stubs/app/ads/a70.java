// Stand-in for an ad SDK part made by a provider outside app.ads: keeps what it is built from.
package app.ads;

public final class a70 extends Parts {
    public a70(Object... v) {
        super(v);
    }
}
