/*
 * Menu row for one map layer, showing its name, an optional count and an on/off switch whose
 * background takes the layer's color when on. The switch can be toggled directly or by tapping
 * anywhere on the row. Each toggle saves the layer's open flag to the database and posts an
 * EventMapLayerChange.
 */
package com.taldelia.zenvito.module.map.widget.mapMenuView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IBindView;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventMapLayerChange;
import com.taldelia.zenvito.module.map.bean.LayerEntity;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

public class MapMenuItemView extends LinearLayout implements View.OnClickListener, IBindView<LayerEntity> {

    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;

    @BindView(R.id.fl_switch)
    FrameLayout flSwitch;

    @BindView(R.id.tv_menu_name)
    TextView tvMenuName;

    @BindView(R.id.tv_menu_count)
    TextView tvMenuCount;

    public MapMenuItemView(Context context) {
        this(context, null);
    }

    public MapMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_map_menu_item, this);
        ButterKnife.bind(this, this);
    }

    public MapMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    public void show(LayerEntity layer) {
        loadData(layer);
    }

    public void loadData(LayerEntity layerEntity) {
        setOnClickListener(this);
        // Layer colors use a 0x prefix, so "0xFF33AA55" becomes "#FF33AA55" for Color.parseColor,
        // which throws IllegalArgumentException on a string it cannot parse.
        int color = Color.parseColor(layerEntity.getColor().replace("0x", "#"));
        tvMenuName.setText(layerEntity.getName());
        if (layerEntity.getCount() != null) {
            tvMenuCount.setText(String.valueOf(layerEntity.getCount()));
            tvMenuCount.setVisibility(VISIBLE);
        } else {
            tvMenuCount.setVisibility(GONE);
        }
        // Detach the listener of a previously bound layer before restoring the state
        cbSwitch.setOnCheckedChangeListener(null);
        // Without the detach above, this setChecked would fire the old listener when a recycled
        // row is bound, saving and announcing the wrong layer.
        cbSwitch.setChecked(layerEntity.getOpen());
        flSwitch.setBackgroundColor(layerEntity.getOpen() ? color : Common.getColor(getContext(), R.color.color_like_black));
        // The listener captures this layerEntity and color, so every rebind must replace it;
        // insertOrReplace overwrites any stored row with the same key.
        cbSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            layerEntity.setOpen(b);
            GreenDaoManager.getSession().getLayerEntityDao().insertOrReplace(layerEntity);
            flSwitch.setBackgroundColor(!b ? Common.getColor(getContext(), R.color.color_like_black) : color);
            EventBus.post(new EventMapLayerChange(layerEntity));
        });
    }

    @Override
    public void onClick(View v) {
        // performClick toggles the checkbox, which fires the listener set in loadData.
        cbSwitch.performClick();
    }
}
