/*
 * Shows the title row of one goods group in the store list: a thumbnail, an optional tag and a
 * spacer above the content. loadData resets every visible part and replaces the click listener on
 * each call, so a reused view shows only the latest group. A tap opens StoreGroupActivity with
 * that group's id and name.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.store.bean.GoodsGroupBean;
import com.taldelia.zenvito.module.store.view.StoreGroupActivity;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.widget.ResizableImageView;

/**
 * 门店分组列表标题
 */

public class StoreTitleView extends LinearLayout {

    @BindView(R.id.iv_thumbnail)
    ResizableImageView iv_thumbnail;
    @BindView(R.id.tv_gd)
    TextView tv_gd;
    @BindView(R.id.view)
    View spaceView;

    public StoreTitleView(Context context) {
        this(context, null);
    }

    public StoreTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StoreTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_store_plu_title, this);
        ButterKnife.bind(this, this);
    }

    public void loadData(int position, GoodsGroupBean groupBean){
        // The spacer is hidden only for the item at position 1 and shown for every other position.
        spaceView.setVisibility(position == 1 ? GONE : VISIBLE);
        // The tag is shown only for groups laid out in exactly 3 columns; any other column count
        // hides it.
        tv_gd.setVisibility(groupBean.getColumns() == 3 ? VISIBLE : GONE);//三列时显示标签
        ImageLoadUtil.loadWithOriginal(getContext(), groupBean.getThumbnail(), iv_thumbnail);

        // The lambda captures this call's groupBean, and setting it replaces the previous
        // listener, so a reused row opens the group it currently shows.
        setOnClickListener((v) ->  StoreGroupActivity.startInstance(getContext(), groupBean.getId(), groupBean.getName()));
    }
}
