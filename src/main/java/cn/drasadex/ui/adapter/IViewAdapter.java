package cn.drasadex.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.drasadex.ui.IView;
import cn.drasadex.util.function.BiFunction;
import cn.drasadex.util.function.Consumer;
import cn.drasadex.util.function.Predicate;

import java.util.List;

/**
 * What IAdapter (RecyclerView) and IBAdapter (ListView, GridView) share: the item list, holder
 * creation and the bind and click hooks, all kept in an AdapterInternal.
 */
public interface IViewAdapter<T, VH extends IHolder<T>> extends IView {

    AdapterInternal<T, VH> getInternal();

    void notifyDataSetChanged();

    default VH onCreateHolder(ViewGroup parent, int viewType) {
        return getInternal().createHolder(parent, viewType);
    }

    /**
     * Hook run after each bind, with bean and position already set.
     */
    default void onBindHolder(VH holder) {
    }

    default void onClickItem(VH holder) {
        getInternal().clickItem(holder);
    }

    default int getTotalCount() {
        return getInternal().list.size();
    }

    /**
     * Null for a position outside the list.
     */
    default T getItemBean(int position) {
        List<T> list = getInternal().list;
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    /**
     * The live list: edits show after notifyUpdate.
     */
    default List<T> getList() {
        return getInternal().list;
    }

    /**
     * Replaces the contents with a copy of list (null clears it) and redraws.
     */
    default void updateList(List<T> list) {
        if (list == getInternal().list) { notifyUpdate(); return; }
        getInternal().list.clear();
        if (list != null) getInternal().list.addAll(list);
        notifyUpdate();
    }

    default void notifyUpdate() {
        notifyDataSetChanged();
    }

    /**
     * The context of the last bound holder, for color, dp2px and drawable while binding.
     */
    @Override
    default Context getContext() {
        return getInternal().context;
    }

    /**
     * Collects the layout or holder factory and the callbacks; build() makes the adapter.
     */
    abstract class Builder<B, VH extends IHolder<B>, A extends IViewAdapter<B, VH>> {
        final int layoutResId;
        final BiFunction<ViewGroup, Integer, VH> holderProvider;
        Consumer<VH> bindHolder;
        Consumer<VH> clickItem;
        Predicate<VH> clickItemLong;
        boolean clickItemEnable = true;
        List<B> list;

        protected Builder(int layoutResId) {
            this.layoutResId = layoutResId;
            this.holderProvider = null;
        }

        protected Builder(BiFunction<ViewGroup, Integer, VH> holderProvider) {
            this.layoutResId = 0;
            this.holderProvider = holderProvider;
        }

        /**
         * Replaces holder.updateView() as the bind step.
         */
        public Builder<B, VH, A> bindViewHolder(Consumer<VH> bindHolder) {
            this.bindHolder = bindHolder;
            return this;
        }

        public Builder<B, VH, A> clickItem(Consumer<VH> clickItem) {
            this.clickItem = clickItem;
            return this;
        }

        /**
         * The predicate returns whether the long click was consumed.
         */
        public Builder<B, VH, A> clickItemLong(Predicate<VH> clickItemLong) {
            this.clickItemLong = clickItemLong;
            return this;
        }

        /**
         * False leaves item views without click listeners, so their own children get the touches.
         */
        public Builder<B, VH, A> clickItemEnable(boolean enable) {
            this.clickItemEnable = enable;
            return this;
        }

        /**
         * Initial contents, copied into the adapter.
         */
        public Builder<B, VH, A> list(List<B> list) {
            this.list = list;
            return this;
        }

        public abstract A build();
    }
}
