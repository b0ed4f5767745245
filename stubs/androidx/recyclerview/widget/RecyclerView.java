// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list (LinearLayout) that makes
// and binds one holder per item of its adapter, anew whenever the adapter says its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public Object layoutManager;
    public Object itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter newAdapter) {
        adapter = newAdapter;
        newAdapter.attached(this);
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(Object manager) {
        layoutManager = manager;
    }

    public void setItemAnimator(Object animator) {
        itemAnimator = animator;
    }

    /** The adapter position of the holder, -1 when it is not bound here. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.ownerRecyclerView == this ? holder.position : -1;
    }

    void bindAll() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.ownerRecyclerView = this;
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

        public abstract static class Adapter {
        final java.util.List<RecyclerView> owners = new java.util.ArrayList<>();

        /** Called when a list shows this adapter, or an adapter that wraps it. */
        public void attached(RecyclerView owner) {
            owners.add(owner);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public final void notifyDataSetChanged() {
            for (RecyclerView owner : owners) {
                owner.bindAll();
            }
        }
    }

    /** View holder; ownerRecyclerView is the RecyclerView it is bound in. */
    public abstract static class ViewHolder {
        public final android.view.View itemView;
        public RecyclerView ownerRecyclerView;
        int position = -1;

        public ViewHolder(android.view.View itemView) {
            this.itemView = itemView;
        }
    }
}
