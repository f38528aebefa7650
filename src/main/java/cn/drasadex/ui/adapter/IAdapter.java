/*
 * A RecyclerView adapter that hands its data and holder logic to an AdapterInternal built from an
 * IViewAdapter.Builder. Each IHolder from onCreateHolder is wrapped in VHInternal, because
 * RecyclerView accepts only ViewHolder subclasses. Binding runs internal.bindHolder first and then
 * the onBindHolder hook. The item count comes from getTotalCount, and the view type comes from an
 * optional position-to-type provider.
 */
package cn.drasadex.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.drasadex.util.function.BiFunction;

/**
 * RecyclerView Adapter
 */
public class IAdapter<T, VH extends IHolder<T>> extends RecyclerView.Adapter<IAdapter.VHInternal<T, VH>> implements IViewAdapter<T, VH> {

    private final AdapterInternal<T, VH> internal;

    public IAdapter() {
        this(null);
    }

    /**
     * Builds a Builder around the item layout resource, so the adapter inflates that layout for
     * each item.
     */
    public IAdapter(int itemViewLayout) {
        this(new Builder<T, VH>(itemViewLayout));
    }

    protected IAdapter(@NonNull IViewAdapter.Builder<T, VH, ? extends IViewAdapter<T, VH>> builder) {
        internal = new AdapterInternal<>(builder);
    }

    @Override
    @NonNull
    public final VHInternal<T, VH> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHInternal<>(onCreateHolder(parent, viewType));
    }

    @Override
    public final void onBindViewHolder(@NonNull VHInternal<T, VH> holder, int position) {
        // The unwrapped IHolder is passed on, and onBindHolder runs only after the internal
        // binding for this position has finished.
        internal.bindHolder(this, holder.holder, position);
        onBindHolder(holder.holder);
    }

    @Override
    public final int getItemCount() {
        return getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        // When no provider is set, the default is used, so every item has the same view type (0).
        if (internal.viewTypeProvider != null) {
            return internal.viewTypeProvider.apply(position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public final AdapterInternal<T, VH> getInternal() {
        return internal;
    }

    /**
     * The holder type is fixed to plain IHolder<B>, which suits a single layout without a custom
     * holder class.
     */
    public static <B> Builder<B, IHolder<B>> builder(int layoutResId) {
        return new Builder<>(layoutResId);
    }

    public static <B, VH extends IHolder<B>> Builder<B, VH> builder(BiFunction<ViewGroup, Integer, VH> holderProvider) {
        return new Builder<>(holderProvider);
    }

    /**
     * A thin wrapper whose itemView is the IHolder's root view, so RecyclerView recycles that view
     * together with its holder.
     */
    protected static class VHInternal<B, VH extends IHolder<B>> extends RecyclerView.ViewHolder {
        VH holder;

        public VHInternal(@NonNull VH holder) {
            super(holder.rootView());
            this.holder = holder;
        }
    }

    public static class Builder<B, VH extends IHolder<B>> extends IViewAdapter.Builder<B, VH, IAdapter<B, VH>> {

        public Builder(int layoutResId) {
            super(layoutResId);
        }

        public Builder(BiFunction<ViewGroup, Integer, VH> holderProvider) {
            super(holderProvider);
        }

        @Override
        public IAdapter<B, VH> build() {
            return new IAdapter<>(this);
        }
    }
}
