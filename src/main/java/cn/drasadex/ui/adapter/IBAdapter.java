/*
 * A ListView-style BaseAdapter with the same shape as the RecyclerView adapter, delegating to
 * AdapterInternal. getView creates a holder only when convertView is null, stores it on the root
 * view under HOLDER_ITEM_ID, and takes it back from that tag when the view is reused. Then, for
 * every call, it runs internal.bindHolder followed by the onBindHolder hook. The count and items
 * come from getTotalCount and getItemBean.
 */
package cn.drasadex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.drasadex.util.function.BiFunction;

public class IBAdapter<B, VH extends IHolder<B>> extends BaseAdapter implements IViewAdapter<B, VH> {
    /**
     * The key under which each item view stores its holder, so that getView can find the holder
     * again when the view is recycled.
     */
    private static final int HOLDER_ITEM_ID = 893937539;
    private final AdapterInternal<B, VH> internal;

    public IBAdapter() {
        this(null);
    }

    public IBAdapter(int itemViewLayout) {
        // The explicit type witness makes the builder's type parameters match this adapter's B and
        // VH.
        this(IBAdapter.<B, VH>builder(itemViewLayout));
    }

    protected IBAdapter(@NonNull IViewAdapter.Builder<B, VH, ? extends IViewAdapter<B, VH>> builder) {
        internal = new AdapterInternal<>(builder);
    }

    @Override
    public final int getCount() {
        return getTotalCount();
    }

    @Nullable
    @Override
    public final B getItem(int position) {
        return getItemBean(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, for example position 3 gives id 3, so an id follows the
        // slot and not the data item in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (internal.viewTypeProvider != null) {
            return internal.viewTypeProvider.apply(position);
        }
        return super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            // The view type is worked out for this position and passed on, so a type-aware
            // onCreateHolder can choose its layout.
            holder = onCreateHolder(parent, getItemViewType(position));
            convertView = holder.rootView();
            convertView.setTag(HOLDER_ITEM_ID, holder);
        } else {
            // This assumes that convertView was created by this method earlier and so carries the
            // holder tag.
            holder = (VH) convertView.getTag(HOLDER_ITEM_ID);
        }
        // A holder is bound on every call, whether new or reused, so a recycled view always shows
        // the data for the current position.
        internal.bindHolder(this, holder, position);
        onBindHolder(holder);
        return convertView;
    }

    @Override
    public AdapterInternal<B, VH> getInternal() {
        return internal;
    }

    public static <B, VH extends IHolder<B>> Builder<B, VH> builder(int layoutResId) {
        return new Builder<>(layoutResId);
    }

    public static <B, VH extends IHolder<B>> Builder<B, VH> builder(BiFunction<ViewGroup, Integer, VH> viewHolderProvider) {
        return new Builder<>(viewHolderProvider);
    }

    public static class Builder<B, VH extends IHolder<B>> extends IViewAdapter.Builder<B, VH, IBAdapter<B, VH>> {

        public Builder(int layoutResId) {
            super(layoutResId);
        }

        public Builder(BiFunction<ViewGroup, Integer, VH> holderProvider) {
            super(holderProvider);
        }

        @Override
        public IBAdapter<B, VH> build() {
            return new IBAdapter<>(this);
        }
    }
}
