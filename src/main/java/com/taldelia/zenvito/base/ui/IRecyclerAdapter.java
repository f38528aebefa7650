/*
 * Base RecyclerView adapter that holds a list of items and builds each row either by inflating a
 * layout resource or, when the layout id is not positive, through generateView, then lets
 * createHolder supply a custom holder. Each bind records the holder for getView, attaches a click
 * handler that forwards to onClickItem and the optional listener, and hands the row to convert.
 * Data is replaced wholesale through updateList, which triggers a full refresh.
 */
package com.taldelia.zenvito.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首选的适配器框架
 *
 * @param <T> 数据类型
 */
public abstract class IRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected WeakReference<Context> mWeakContext;
    private List<T> mList;
    private int layoutId;
    private RecyclerView.ViewHolder mCurrentHolder;
    private OnClickItemListener<T> onClickItemListener;

    public IRecyclerAdapter() {
        updateList(null);
    }

    public IRecyclerAdapter(List<T> list) {
        updateList(list);
    }

    public IRecyclerAdapter(List<T> list, int layoutId) {
        // Layout used for every view type unless getLayoutId is overridden; it stays 0 with the
        // other constructors, which routes row creation to generateView.
        this.layoutId = layoutId;
        updateList(list);
    }

    /**
     * 刷新列表数据
     *
     * @param list
     */
    public final void updateList(List<T> list) {
        // The list is adopted without copying; null becomes a new empty list, so mList is never
        // null afterwards and getItemCount needs no null check.
        mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Rebinds every visible row; the constructors send this too.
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
            mWeakContext = new WeakReference<>(parent.getContext());
        }
        int layoutId = getLayoutId(viewType);
        View view;
        // With a layout id of 0 or less, generateView must be overridden, since its default
        // returns null.
        if (layoutId <= 0) {
            view = generateView(parent, viewType);
        } else {
            // attachToRoot is false because the RecyclerView attaches the view itself; the parent
            // is still passed so the layout root's layout parameters are applied.
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        // A null from createHolder falls back to the private default holder.
        RecyclerView.ViewHolder holder = createHolder(view, viewType);
        if (holder != null) {
            return holder;
        }
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mCurrentHolder = holder;
        // The click handler captures the position given at this bind and looks up the item at that
        // index in mList when clicked.
        holder.itemView.setOnClickListener(view -> onClickItem(view, position, mList.get(position)));
        convert(holder.itemView, holder, position, mList.get(position));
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
     * 返回item布局id，不大于0时使用generateView创建视图
     *
     * @param viewType 类型
     * @return 布局id
     */
    protected int getLayoutId(int viewType) {
        return layoutId;
    }

    /**
     * 数据回调
     *
     * @param item     数据模型
     * @param position item位置
     * @param view     根布局
     */
    protected abstract void convert(final View view, Object holder, int position, T item);

    /**
     * 创建viewHolder
     *
     * @param view
     * @param viewType
     * @return null则使用方框架默认ViewHolder
     */
    protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
        return null;
    }

    /**
     * 创建item视图
     *
     * @param parent   父布局
     * @param viewType 类型
     * @return item根布局
     */
    protected View generateView(ViewGroup parent, int viewType) {
        return null;
    }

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
