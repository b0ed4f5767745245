// Stand-in for the ad SDK's request parameters: keeps the flags they are read from.
package s4;

public final class r0 {
    public final Object a;

    public r0(Object a) {
        this.a = a;
    }
}
