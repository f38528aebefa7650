/*
 * Lets the user drag member rows of a MemberListAdapter to reorder them, with swiping disabled and
 * row 0 held in place. Each move step swaps neighbouring entries of the list returned by
 * getDataList and animates the move. When the drag is released, onSelectedChanged passes the
 * recorded positions to adapter.onItemMove.
 */
package com.taldelia.zenvito.module.map.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class MemberItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * 拖拽操作的数据适配器
     */
    private final MemberListAdapter adapter;

    public MemberItemTouchCallback(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     *  return makeMovementFlags(dragFlags, swipeFlags);设置滑动类型
     *  @param recyclerView 当前的recyclerView
     *  @param viewHolder 当前的itemViewHolder
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts may drag in all four directions and lists only up and down; swipe flags are
        // 0.
        final int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 拖拽时调用
     * @param recyclerView
     * @param viewHolder 拖动的ItemViewHolder
     * @param target 目标位置的itemViewHolder
     * @return if the {@code viewHolder} has been moved to the adapter position of {@code target}.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Refuses any move from or onto row 0, so the first row keeps its place.
        if(fromPosition == 0 || toPosition == 0){
            // 组长是不可以拖动的
            recyclerView.getAdapter().notifyItemMoved(0, 0);
            return false;
        }
        // Moves the row one slot at a time. For example, moving from 2 to 5 swaps (2,3), (3,4) and
        // (4,5), which keeps the other rows in their relative order.
        if(fromPosition < toPosition){
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);
            }
        }else{
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }
        // Only the positions of the latest move step are kept; onSelectedChanged reads them when
        // the drag ends.
        mFromPosition = fromPosition;
        mToPosition = toPosition;
        // Notify the adapter of the move
        recyclerView.getAdapter().notifyItemMoved(mFromPosition, mToPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Don't need handle this event
    }

    /**
     * Set when a drag starts, so that returning to idle reports a move only after an actual drag.
     */
    private boolean isDragging = false;
    private int mFromPosition = 0;
    private int mToPosition = 0;

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isDragging = true;
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // Drag has released
            if (isDragging) {
                adapter.onItemMove(mFromPosition, mToPosition);
            }
            isDragging = false;
        }
    }
}
