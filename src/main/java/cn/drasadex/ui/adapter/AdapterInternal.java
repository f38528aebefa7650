package cn.drasadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.drasadex.util.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The data and binding logic behind one adapter, built from its Builder. A null builder gives an
 * empty adapter whose subclass creates the holders itself.
 */
public final class AdapterInternal<T, VH extends IHolder<T>> {
    final List<T> list = new ArrayList<>();
    /**
     * Decides the view type per position when set; otherwise the adapter's default applies.
     */
    Function<Integer, Integer> viewTypeProvider;
    Context context;
    private final IViewAdapter.Builder<T, VH, ?> builder;

    AdapterInternal(IViewAdapter.Builder<T, VH, ?> builder) {
        this.builder = builder;
        if (builder != null && builder.list != null) list.addAll(builder.list);
    }

    /**
     * From the builder's holder factory, else a plain IHolder around the builder's layout.
     */
    @SuppressWarnings("unchecked")
    VH createHolder(ViewGroup parent, int viewType) {
        if (builder == null) {
            throw new IllegalStateException("no builder: override onCreateHolder");
        }
        if (builder.holderProvider != null) {
            return builder.holderProvider.apply(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(builder.layoutResId, parent, false);
        return (VH) new IHolder<T>(view);
    }

    /**
     * Sets bean and position, wires the clicks to adapter.onClickItem and the long-click
     * callback, then binds through the builder's callback or holder.updateView().
     */
    void bindHolder(IViewAdapter<T, VH> adapter, VH holder, int position) {
        holder.position = position;
        holder.bean = adapter.getItemBean(position);
        context = holder.getContext();
        View root = holder.rootView();
        if (builder == null || builder.clickItemEnable) {
            root.setOnClickListener(v -> adapter.onClickItem(holder));
        }
        if (builder != null && builder.clickItemLong != null) {
            root.setOnLongClickListener(v -> builder.clickItemLong.test(holder));
        }
        if (builder != null && builder.bindHolder != null) {
            builder.bindHolder.accept(holder);
        } else {
            holder.updateView();
        }
    }

    void clickItem(VH holder) {
        if (builder != null && builder.clickItem != null) builder.clickItem.accept(holder);
    }
}
