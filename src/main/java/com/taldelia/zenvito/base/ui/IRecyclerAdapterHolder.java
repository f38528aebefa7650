/*
 * Base RecyclerView adapter for rows built entirely in code: generateView creates the row view for
 * a view type, convert fills it for an item, and clicks go through onClickItem to the optional
 * listener. updateList replaces the backing list and refreshes all rows, and the last bound holder
 * is kept for getView lookups.
 */
package com.taldelia.zenvito.base.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首选的适配器框架
 *
 * @param <T>    数据类型
 * @param <VIEW> item视图类型
 */
public abstract class IRecyclerAdapterHolder<T, VIEW extends View> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected WeakReference<Context> mWeakContext;
    private List<T> mList;
    /**
     * Last holder bound; getView searches only this row and throws NullPointerException before the
     * first bind.
     */
    private RecyclerView.ViewHolder mCurrentHolder;
    private OnClickItemListener<T> onClickItemListener;

    public IRecyclerAdapterHolder() {
        updateList(null);
    }

    public IRecyclerAdapterHolder(List<T> list) {
        updateList(list);
    }

    /**
     * 刷新列表数据
     *
     * @param list
     */
    public final void updateList(List<T> list) {
        // Adopts the list without copying, so later changes made by the caller reach the adapter
        // only after a notify. Null becomes an empty list, keeping mList non-null for
        // getItemCount.
        mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    protected List<T> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mWeakContext == null) {
            // Only the first created holder's parent context is kept, weakly, so that context can
            // still be freed.
            mWeakContext = new WeakReference<>(parent.getContext());
        }
        VIEW view = generateView(parent, viewType);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mCurrentHolder = holder;
        // The position is fixed at this bind; the item at that index is looked up again from mList
        // when clicked.
        holder.itemView.setOnClickListener(view -> onClickItem(view, position, mList.get(position)));
        // Unchecked cast; it holds because generateView is the only source of item views.
        convert((VIEW) holder.itemView, position, mList.get(position));
    }

    /**
     * 返回item视图
     *
     * @param id id
     * @return 具体视图
     */
    @SuppressWarnings("unchecked")
    public <V> V getView(int id) {
        return (V) mCurrentHolder.itemView.findViewById(id);
    }

    /**
     * 创建item视图
     *
     * @param parent   父布局
     * @param viewType 类型
     * @return item根布局
     */
    protected abstract VIEW generateView(ViewGroup parent, int viewType);

    /**
     * 数据回调
     *
     * @param item     数据模型
     * @param position item位置
     * @param view     根布局
     */
    protected abstract void convert(final VIEW view, int position, T item);

    /**
     * 单击事件
     *
     * @param view     Item视图
     * @param position 位置
     * @param t        Item数据model
     */
    public void onClickItem(View view, int position, T t) {
        if (onClickItemListener != null) {
            onClickItemListener.onClickItem(view, position, t);
        }
    }

    /**
     * 设置item点击监听
     *
     * @param onClickItemListener
     */
    public void setOnClickItemListener(OnClickItemListener<T> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickItemListener<T> {
        /**
         * 单击
         *
         * @param view     item视图
         * @param position 点击位置
         * @param item     数据item
         */
        void onClickItem(View view, int position, T item);
    }


}
