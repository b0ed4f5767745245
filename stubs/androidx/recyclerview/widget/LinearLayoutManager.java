// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: keeps its orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
