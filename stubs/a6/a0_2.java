// Stand-in for the ad SDK's shared constant part a0_2.o.
package a6;

public final class a0_2 {
    public static final a0_2 o = new a0_2();
}
