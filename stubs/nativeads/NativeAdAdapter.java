// Stand-in for a native-ads list wrapper: no ad service is reached, so every call is handed on to
// the wrapped adapter and the list shows just its rows.
package nativeads;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdAdapter extends RecyclerView.d_2 {
    public final Builder.Params params;

    NativeAdAdapter(Builder.Params params) {
        this.params = params;
    }

    @Override
    public void attached(RecyclerView owner) {
        super.attached(owner);
        params.adapter.attached(owner);
    }

    @Override
    public int a() {
        return params.adapter.a();
    }

    @Override
    public int c(int position) {
        return params.adapter.c(position);
    }

    @Override
    public void f(RecyclerView.z_2 holder, int position) {
        params.adapter.f(holder, position);
    }

    @Override
    public RecyclerView.z_2 g(RecyclerView parent, int viewType) {
        return params.adapter.g(parent, viewType);
    }

    public static final class Builder {
        public static final class Params {
            public String adUnitId;
            public RecyclerView.d_2 adapter;
            public String layout;
            /** Rows between two ads. */
            public int interval;
        }

        public final Params params = new Params();

        public static Builder with(String adUnitId, RecyclerView.d_2 adapter, String layout) {
            Builder builder = new Builder();
            builder.params.adUnitId = adUnitId;
            builder.params.adapter = adapter;
            builder.params.layout = layout;
            return builder;
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(params);
        }
    }
}
