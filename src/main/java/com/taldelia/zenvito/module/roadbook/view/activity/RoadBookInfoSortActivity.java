/*
 * Lets the user reorder the body items of one road book by long-press dragging in a four-column
 * grid, then saves the new order. onCreate reads the road-book id, and initView creates the
 * adapter and the drag callback. initData then loads the road book, drops empty items of type 1
 * and hands the body list to the adapter. Each drag reorders roadBookLocalEditorEntity's body list
 * and renumbers serialNumber. Nothing is written until the right button saves all body items in
 * one transaction and reopens the editor, and back leaves without saving.
 */
package com.taldelia.zenvito.module.roadbook.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.view.adapter.RoadBookInfoSortAdapter;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoadBookInfoSortActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    com.taldelia.zenvito.widget.wrapper.RecyclerView recyclerView;
    /**
     * -1 means no id arrived; onCreate closes the screen when it sees it.
     */
    long rbid = -1;
    RoadBookInfoSortAdapter roadBookInfoSortAdapter;
    RoadBookLocalEditorEntity roadBookLocalEditorEntity;

    /**
     * Starts the screen normally, not for a result.
     */
    public static void startInstance(Context context, Long id) {
        Intent intent = new Intent(context, RoadBookInfoSortActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        rbid = getIntent().getLongExtra("id",-1);
        if(rbid == -1){
            showToast("路书id不正确");
            finish();
            return;
        }
        setWhiteTitleBar("内容排序");
        setRightBtnName("完成");
        // initView must come first, because initData hands its list to the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initView() {
        // Grid layout with 4 columns, which getMovementFlags below allows to drag in all four
        // directions.
        recyclerView.setLayoutManager(com.taldelia.zenvito.widget.wrapper.RecyclerView.Layout.GRID,true,4);
        roadBookInfoSortAdapter = new RoadBookInfoSortAdapter(this);
        recyclerView.setAdapter(roadBookInfoSortAdapter);
        //为recyclerView添加拖动事件
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // swipeFlags stays 0, so swiping is disabled and onSwiped is never needed.
                int dragFlags = 0;
                int swipeFlags = 0;
                // GridLayoutManager extends LinearLayoutManager, so the grid check must come first
                // or grids would only drag vertically.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //GridLayoutManager 支持上下左右 四个方向的拖动
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    //LinearLayoutManager 对于LinearLayoutManager类型的管理器，只需要支持上下拖动
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                //否则不支持拖动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                Logger.d("ItemTouchHelper:viewHolder.getAdapterPosition(): "+viewHolder.getAdapterPosition());
                Logger.d("ItemTouchHelper:target.getAdapterPosition(): "+target.getAdapterPosition());

                // 得到拖动ViewHolder的position
                int fromPosition = viewHolder.getAdapterPosition();
                Logger.d("ItemTouchHelper:fromPosition: "+fromPosition);
                // 得到目标ViewHolder的position
                int toPosition = target.getAdapterPosition();
                Logger.d("ItemTouchHelper:toPosition: "+toPosition);
                // The item moves one step at a time by adjacent swaps, which keeps the other items
                // in order. For example, moving from 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3),
                // giving [A,C,D,B].
                if (fromPosition < toPosition) {
                    // 向下拖动的实现
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(roadBookLocalEditorEntity.getBody(), i, i + 1);
                    }
                } else {
                    // 向上拖动的实现
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(roadBookLocalEditorEntity.getBody(), i, i - 1);
                    }
                }

                // Every serialNumber is reset to its list index, so the saved numbers match the
                // order on screen.
                for(int i = 0 ;i < roadBookLocalEditorEntity.getBody().size();i++){
                    roadBookLocalEditorEntity.getBody().get(i).setSerialNumber(i);
                }
                roadBookInfoSortAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                // Returning true tells ItemTouchHelper the move was applied.
                return true;
            }

            /**
             * 长按选中Item的时候开始调用
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // When a drag starts, the row is highlighted and the device vibrates for 70 ms.
                // The idle state is skipped because the holder may be null when the selection is
                // cleared.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#4a90e2"));
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(70);//震动70毫秒
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            /**
             * 手指松开的时候还原颜色
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Full transparency removes the drag highlight. A full refresh then
                // rebinds every row after the moves.
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                // Redraws every row once the finger is released.
                roadBookInfoSortAdapter.notifyDataSetChanged();
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void initData() {
        GreenDaoManager.getInstance();
        List<RoadBookLocalEditorEntity> list = GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().queryBuilder().where(RoadBookLocalEditorEntityDao.Properties.Rbid.eq(rbid)).list();
        // No road book with this rbid exists, so the screen closes without an adapter list.
        if (list.size() < 1) {
            //未查到这个id的路书
            ToastUtil.showToast("未查询到该路书,请编辑路书标题");
            finish();
            return;
        }
        roadBookLocalEditorEntity = list.get(0);
        // Empty items are removed before the list reaches the adapter, so they are never shown.
        clearUpData();
        roadBookInfoSortAdapter.setRoadBookInfoEntities(roadBookLocalEditorEntity.getBody());
        roadBookInfoSortAdapter.notifyDataSetChanged();
    }

    private void clearUpData() {
        List<RoadBookLocalEditorItemEntity> deleteItem = new ArrayList<>();
        for (RoadBookLocalEditorItemEntity item : roadBookLocalEditorEntity.getBody()) {
            // Items of type 1 with empty content are removed only from the in-memory list. Saving
            // writes the remaining items and does not delete these rows.
            if (item.getType() == 1 && TextUtils.isEmpty(item.getContent())) {
                deleteItem.add(item);
            }
        }
        roadBookLocalEditorEntity.getBody().removeAll(deleteItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_roadbook_sort;
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn://完成
                GreenDaoManager.getInstance();
                // insertOrReplaceInTx writes every remaining body item, with its new serialNumber,
                // in one transaction.
                GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(roadBookLocalEditorEntity.getBody());
                RoadbookEditorActivity.startInstance(this, roadBookLocalEditorEntity.getRbid());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back discards the new order in memory and reopens the editor with the rbid from the
        // intent.
        super.onBackPressed();
        RoadbookEditorActivity.startInstance(this, rbid);
    }
}
