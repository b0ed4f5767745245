// Stand-in for an ad SDK part made by a provider outside app.ads: keeps what it is built from.
package app.ads;

public final class e40 extends Parts {
    public e40(Object... v) {
        super(v);
    }
}
