/*
 * Base RecyclerView adapter that keeps a list of items, creates row views through generateView,
 * fills them through convert and forwards row clicks to an optional listener. Data changes go
 * through diffUpdate, which compares a snapshot of the current list with the new one using the
 * subclass's isItemSame and isContentSame, and sends only the resulting insert, remove, move and
 * change notifications. The last bound holder is remembered so that getView can look up child
 * views of that row.
 */
package com.taldelia.zenvito.base.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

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
public abstract class IDiffRecyclerAdapterHolder<T, VIEW extends View> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the parent's context on the first holder creation and never replaced; held weakly
     * so the adapter does not keep that context reachable.
     */
    protected WeakReference<Context> mWeakContext;
    private List<T> mList;
    /**
     * Most recently bound holder; getView searches only this row and throws NullPointerException
     * if called before any bind.
     */
    private RecyclerView.ViewHolder mCurrentHolder;
    private OnClickItemListener<T> onClickItemListener;


    public IDiffRecyclerAdapterHolder() {
        this.mList = new ArrayList<>();
    }

    /**
     * Adopts the given list without copying it; a null list becomes an empty one, and no change
     * notification is sent here.
     */
    public IDiffRecyclerAdapterHolder(List<T> list) {
        this.mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
        }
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
        VIEW view = generateView(parent, viewType);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mCurrentHolder = holder;
        // The position is read when the click happens, not at bind time, so after diffUpdate moves
        // a row without rebinding it the click still reports the row's current index and item;
        // NO_POSITION means the row is being removed, and the click is dropped.
        holder.itemView.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onClickItem(view, adapterPosition, mList.get(adapterPosition));
            }
        });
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
        return mList == null ? 0 : mList.size();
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

    /**
     * 更新列表数据
     *
     * @param newData 新列表
     */
    public void diffUpdate(List<T> newData) {

        // A null argument counts as an empty list, so every current row is removed. Example: old
        // [A1, B1] and new [B2, C1], where the letter is the id compared by isItemSame: A is
        // removed, B is kept and marked changed if isContentSame reports different contents, and C
        // is inserted.
        List<T> finalNewList = newData != null ? newData : new ArrayList<>();

        // Snapshot of the current rows, so the callback compares against a fixed old state.
        List<T> oldList = new ArrayList<>(getList());

        // calculateDiff runs synchronously on the calling thread; isContentSame is only asked
        // about pairs that isItemSame accepted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldList.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return finalNewList.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        return IDiffRecyclerAdapterHolder.this.isItemSame(oldList.get(oldItemPosition), finalNewList.get(newItemPosition));
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        return IDiffRecyclerAdapterHolder.this.isContentSame(oldList.get(oldItemPosition), finalNewList.get(newItemPosition));
                    }
                }
        );
        // The new list is adopted without copying and must be set before dispatching, because the
        // dispatched notifications can make the RecyclerView bind rows, and binding reads mList.
        mList = finalNewList;
        diffResult.dispatchUpdatesTo(IDiffRecyclerAdapterHolder.this);
    }

    /**
     * 判断两个Item是否是同一个，例如：新旧两个item是相同的id
     *
     * @param oldItem old
     * @param newItem new
     * @return {@code true}代表是相同的Item,{@code false}为不同的Item
     */
    protected abstract boolean isItemSame(T oldItem, T newItem);

    /**
     * 判断两个Item是否内容完全一致，只有当{@code isItemSame(oldItem, newItem) == true}时才会触发该方法
     *
     * @param oldItem old
     * @param newItem new
     * @return {@code true}代表完全一致的Item,{@code false}为有不同的Item
     */
    protected abstract boolean isContentSame(T oldItem, T newItem);
}
