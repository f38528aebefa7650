/*
 * Shows four map layer pages under a tab navigator. During setup it hides the toolbar, removes the
 * root background and builds one fragment per layer. It then hands the titles and fragments to
 * NavigatorPageLayout together with the child fragment manager.
 */
package com.taldelia.zenvito.module.map.view.fragment;

import android.view.View;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.module.map.layer.MapLayerBase;
import com.taldelia.zenvito.module.map.layer.MapLayerCollection;
import com.taldelia.zenvito.module.map.layer.MapLayerMine;
import com.taldelia.zenvito.module.map.layer.MapLayerPurchased;
import com.taldelia.zenvito.module.map.layer.MapLayerRecommend;
import com.taldelia.zenvito.widget.NavigatorPageLayout;

import java.util.Arrays;

public class MapLayersFragment extends BaseFragment {
    private MapLayerMine mapLayerMine;
    private MapLayerCollection mapLayerCollection;
    private MapLayerPurchased mapLayerPurchased;
    private MapLayerRecommend mapLayerRecommend;

    @Override
    protected void initFragment(View view) {
        showView(false, R.id.toolbar_layout);
        getRootView().setBackground(null);

        mapLayerMine = new MapLayerMine();
        mapLayerCollection = new MapLayerCollection();
        mapLayerPurchased = new MapLayerPurchased();
        mapLayerRecommend = new MapLayerRecommend();

        NavigatorPageLayout mNavigatorPageLayout = getView(R.id.common_navigator);
        // The focus colour, divider and title size are all set before init.
        mNavigatorPageLayout.setFocusColor(color(R.color.colorGreen));
        mNavigatorPageLayout.hideDivider();
        mNavigatorPageLayout.setTitleSize(14);

        // The titles and layers appear in matching order: mine, purchased, recommend, collection.
        // The collection layer is placed last here, although its field is declared second.
        mNavigatorPageLayout.init(getChildFragmentManager(),
                Arrays.asList("我的", "已购", "推荐", "收藏"),
                Arrays.<MapLayerBase>asList(mapLayerMine, mapLayerPurchased, mapLayerRecommend, mapLayerCollection)
        );
    }

    /**
     * 获取布局文件id
     *
     * @return 布局文件id
     */
    @Override
    protected int getLayoutId() {
        // This layout must contain R.id.common_navigator, which initFragment looks up.
        return R.layout.activity_common_navigator;
    }

}
