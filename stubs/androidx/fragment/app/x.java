// Stand-in for the ad SDK's list builder: j adds, l gives the collected list in order.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class x {
    private final ArrayList<Object> a;

    public x(int size, int unused) {
        a = new ArrayList<>(size);
    }

    public void j(Object o) {
        a.add(o);
    }

    public List<Object> l() {
        return Collections.unmodifiableList(a);
    }
}
