// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list (LinearLayout) that makes
// and binds one holder per item of its adapter, anew whenever the adapter says its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public d_2 adapter;
    public Object layoutManager;
    public Object itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d_2 newAdapter) {
        adapter = newAdapter;
        newAdapter.attached(this);
        bindAll();
    }

    public d_2 getAdapter() {
        return adapter;
    }

    public void setLayoutManager(Object manager) {
        layoutManager = manager;
    }

    public void setItemAnimator(Object animator) {
        itemAnimator = animator;
    }

    /** The adapter position of the holder, -1 when it is not bound here. */
    public int F(z_2 holder) {
        return holder.r == this ? holder.position : -1;
    }

    void bindAll() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            z_2 holder = adapter.g(this, adapter.c(i));
            holder.r = this;
            holder.position = i;
            adapter.f(holder, i);
            addView(holder.itemView);
        }
    }

    /** Adapter: a() count, c() view type, f() bind, g() create, d() data changed. */
    public abstract static class d_2 {
        final java.util.List<RecyclerView> owners = new java.util.ArrayList<>();

        /** Called when a list shows this adapter, or an adapter that wraps it. */
        public void attached(RecyclerView owner) {
            owners.add(owner);
        }

        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract void f(z_2 holder, int position);

        public abstract z_2 g(RecyclerView parent, int viewType);

        public final void d() {
            for (RecyclerView owner : owners) {
                owner.bindAll();
            }
        }
    }

    /** View holder; r is the RecyclerView it is bound in. */
    public abstract static class z_2 {
        public final android.view.View itemView;
        public RecyclerView r;
        int position = -1;

        public z_2(android.view.View itemView) {
            this.itemView = itemView;
        }
    }
}
