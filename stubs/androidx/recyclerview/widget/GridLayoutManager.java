// Stand-in for androidx.recyclerview.widget.GridLayoutManager: keeps its span count.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
