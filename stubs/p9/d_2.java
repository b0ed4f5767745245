// Stand-in for Firebase's library version entry: only its type is used, as the container's set key.
package p9;

public final class d_2 {
}
