// Stand-in for Firebase's global library-version registrar: one shared instance in b.
package p9;

public final class c_2 {
    public static volatile c_2 b;
}
