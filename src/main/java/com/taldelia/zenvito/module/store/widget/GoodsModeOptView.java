/*
 * Shows one goods option, such as a size, as a title over a row of single-select labels, and
 * reports which label is chosen. The three-argument constructor inflates the layout, stores the
 * option name as the view's tag and builds the labels through setLabels. getLabelVOptSelect then
 * combines that tag with the adapter's current selection. setLabels has to run before
 * getLabelVOptSelect, because only setLabels assigns adapter.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drasadex.ui.IView;
import cn.drasadex.widget.FlowLabelAdapter;
import cn.drasadex.widget.FlowLayout;

import com.donkingliang.labels.LabelsView;
import com.zenvito.common.goods.GoodsModelOpt;
import com.taldelia.zenvito.R;

import java.util.Locale;

/**
 * <p>描述：在价格上面的选择views</p>
 */
public class GoodsModeOptView extends LinearLayout implements IView {
    TextView tvSelectSizeTitle;
    FlowLayout labelLayout;
    /**
     * Bound only by GoodsModeOptView_ViewBinding, which nothing runs; the labels are labelLayout.
     */
    LabelsView labelVOpt;
    FlowLabelAdapter adapter;

    public GoodsModeOptView(Context context, GoodsModelOpt opt, FlowLabelAdapter.OnItemClickListener onItemClickListener) {
        this(context, null);
        // The tag is what getLabelVOptSelect prints before the colon.
        setTag(opt.getOpt());
        setLabels(opt, onItemClickListener);
    }

    public GoodsModeOptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_goods_model_opt, this);

        tvSelectSizeTitle = findViewById(R.id.tv_selectSizeTitle);
        labelLayout = findViewById(R.id.labels);
        // The gaps between labels are set once here; setLabels only swaps in a new adapter.
        labelLayout.setHorizontalSpace(dp2px(10.0F));
        labelLayout.setVerticalSpace(dp2px(10.0F));
    }

    public void setLabels(GoodsModelOpt opt, FlowLabelAdapter.OnItemClickListener onItemClickListener) {
        tvSelectSizeTitle.setText(opt.getOpt());
        // Single-select mode with position 0 preselected means a selection exists as soon as the
        // labels appear. The option() part styles every label, and selectOption() sets the stroke
        // color used for the selected one.
        adapter = FlowLabelAdapter.createBuilder().setList(opt.getNames()).setOnItemClickListener(onItemClickListener).setSingleSelectMode().setSelectedPosition(0)
                .option()
                .setPadding(12, 6)
                .setStrokeWidth(dp2px(1.0F))
                .setStrokeColor(0xFFC8C7CC)
                .setTextColor(color(R.color.color_like_black))
                .setTextSize(10)
                .setRadius(dp2px(16.0F))
                .builder()
                .selectOption()
                .setStrokeColor(0xFF00B19E)
                .build();
        labelLayout.setAdapter(this.adapter);
    }

    public String getLabelVOptSelect() {
        // For a tag 颜色 and a selection 红 this returns "颜色:红;", so each result ends in a semicolon.
        return String.format(Locale.CHINESE, "%s:%s;", getTag(), adapter.getSelected());
    }

}
