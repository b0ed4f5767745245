// Stand-in for Firebase's user-agent publisher: keeps the library-version set and the shared registrar.
package p9;

import java.util.Set;

public final class b_2 {
    public final Set a;
    public final c_2 b;

    public b_2(Set a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}
