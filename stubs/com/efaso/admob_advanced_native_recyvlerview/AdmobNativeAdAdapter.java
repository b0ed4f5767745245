// Stand-in for the native-ads list wrapper AdmobNativeAdAdapter: no ad service is reached, so every
// call is handed on to the wrapped adapter and the list shows just its rows.
package com.efaso.admob_advanced_native_recyvlerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every call goes straight to the wrapped adapter and adItemInterval is never read, so counts and
 * positions match the wrapped list; the real wrapper inserts a native ad row after every
 * adItemInterval items.
 */
public final class AdmobNativeAdAdapter extends RecyclerView.Adapter {
    public final Builder.Params params;

    AdmobNativeAdAdapter(Builder.Params params) {
        this.params = params;
    }

    @Override
    public void attached(RecyclerView owner) {
        super.attached(owner);
        params.adapter.attached(owner);
    }

    @Override
    public int getItemCount() {
        return params.adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return params.adapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        params.adapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return params.adapter.onCreateViewHolder(parent, viewType);
    }

    public static final class Builder {
        public static final class Params {
            public String adUnitId;
            public RecyclerView.Adapter adapter;
            public String layout;
            /** Rows between two ads. */
            public int adItemInterval;
        }

        public final Params params = new Params();

        public static Builder with(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            Builder builder = new Builder();
            builder.params.adUnitId = adUnitId;
            builder.params.adapter = adapter;
            builder.params.layout = layout;
            return builder;
        }

        public Builder adItemInterval(int interval) {
            params.adItemInterval = interval;
            return this;
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(params);
        }
    }
}
