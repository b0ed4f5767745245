// Stand-in for androidx's small list builder: j() adds, l() hands back the list.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class x {
    private final ArrayList<Object> items;

    public x(int size, int unused) {
        items = new ArrayList<>(size);
    }

    public void j(Object item) {
        items.add(item);
    }

    public List<Object> l() {
        return Collections.unmodifiableList(items);
    }
}
