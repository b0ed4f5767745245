// Stand-in for an ad SDK part made by a provider outside app.ads: keeps what it is built from.
package app.ads;

public final class vr0 extends Parts {
    public vr0(Object... v) {
        super(v);
    }
}
