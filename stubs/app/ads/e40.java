// Stand-in for an ad SDK part made by a provider outside app.ads: keeps what it is built from.
package app.ads;

public final class e40 extends Held {
    public e40(Object... v) {
        super(v);
    }
}
