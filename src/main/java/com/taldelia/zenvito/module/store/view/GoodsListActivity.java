/*
 * Shows a caller-supplied list of goods in a scrolling list. startInstance puts the list into the
 * launching Intent under KEY_GOODSINFO, and onCreate reads it back before calling initView.
 * initView styles the toolbar and hands the same list to a BindAdapter, which builds one
 * OrderDetailGoodsItemView per row. initView runs last in onCreate because it needs both the bound
 * view fields and the list already read.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.BindAdapter;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.store.bean.GoodsInfoBean;
import com.taldelia.zenvito.module.store.widget.OrderDetailGoodsItemView;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;

public class GoodsListActivity extends BaseActivity {

    /**
     * Intent extra key shared by startInstance and onCreate, so both sides must use this same
     * constant.
     */
    private final static String KEY_GOODSINFO = "key_goodsinfo";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;


    private ArrayList<GoodsInfoBean> goodsInfoBeanArrayList;//商品列表

    /**
     * The list travels as a Parcelable array extra, so GoodsInfoBean has to be Parcelable for
     * putParcelableArrayListExtra to accept it.
     */
    public static void startInstance(Context context, ArrayList<GoodsInfoBean> goodsInfoBeanArrayList) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putParcelableArrayListExtra(KEY_GOODSINFO, goodsInfoBeanArrayList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar uses the same color_keep as the toolbar background set in initView, so
        // the two blend.
        StatusBarUtils.with(this).setColor(Common.getColor(this, R.color.color_keep)).init();
        goodsInfoBeanArrayList = getIntent().getParcelableArrayListExtra(KEY_GOODSINFO);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        // The built-in title is blanked so only the custom toolbarTitle text shows.
        toolbar.setTitle("");
        toolbarTitle.setText("商品列表");
        toolbar.setBackgroundColor(Common.getColor(this, R.color.color_keep));
        setSupportActionBar(toolbar);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Rows are separated by a 1dp divider, converted to pixels with dp2px.
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this, dp2px(1), Color.parseColor("#f6f6f6")));
        // The supplier lambda builds a new item view each time the adapter asks for one, bound to
        // the list read in onCreate.
        recyclerView.setAdapter(new BindAdapter<>(goodsInfoBeanArrayList, () -> new OrderDetailGoodsItemView(this)));
    }

}
