// Base of the ad SDK stand-ins: keeps what each one is built from, in the given order.
package app.ads;

public class Parts {
    public final Object[] parts;

    public Parts(Object... parts) {
        this.parts = parts;
    }
}
