/*
 * Bottom-sheet panel listing map layers in a grid of MapMenuItemView rows. Tapping the head image
 * toggles the sheet between expanded and collapsed once a BottomSheetBehavior is set. loadData
 * creates the adapter on the first call and refreshes its list afterwards.
 */
package com.taldelia.zenvito.module.map.widget.mapMenuView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BindAdapter;
import com.taldelia.zenvito.module.map.bean.LayerEntity;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public class MapMenuView extends LinearLayout {
    @BindView(R.id.iv_menu_head)
    ImageView ivMenuHead;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BindAdapter<LayerEntity, MapMenuItemView> adapter;

    private BottomSheetBehavior bottomSheetBehavior;

    public MapMenuView(Context context) {
        this(context, null);
    }

    public MapMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_map_menu_list, this);
        ButterKnife.bind(this, this);
        // An empty listener makes this view clickable, so taps on its empty areas are consumed
        // here.
        setOnClickListener(v -> {
        });
        recyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, 2, false);
        recyclerView.addItemDecoration(new MapMenuRecyclerItemDecoration());
    }

    @OnClick(R.id.iv_menu_head)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_head:
                // Before setBottomSheetBehavior is called the tap does nothing; states other than
                // expanded and collapsed, such as dragging or settling, are also left alone.
                if (bottomSheetBehavior != null) {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                break;
        }
    }

    public void loadData(List<LayerEntity> data) {
        // The first call builds the adapter with a factory for new rows and attaches it; later
        // calls reuse that adapter, and notifyDataSetChanged redraws every row.
        if (recyclerView.getAdapter() == null) {
            adapter = new BindAdapter<>(data, () -> new MapMenuItemView(getContext()));
            adapter.updateList(data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateList(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The behavior is read on each head tap, so it can be set or replaced at any time after
     * construction.
     */
    public void setBottomSheetBehavior(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }
}
