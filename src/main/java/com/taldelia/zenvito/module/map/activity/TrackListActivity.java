package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.databinding.ActivityTracklistBinding;
import com.taldelia.zenvito.module.map.widget.TrackListActivityInterface;
import com.taldelia.zenvito.module.map.widget.TrackListTypeEnum;
import com.taldelia.zenvito.module.map.widget.TrackListVpItemView;
import com.taldelia.zenvito.util.CommonUtils;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * The reference tracks (循迹): the tracks being followed, drawn on the map, and the ones followed
 * before. Further tracks are found and added on TrackSearchAddActivity.
 */
public class TrackListActivity extends BaseActivity implements TrackListActivityInterface {
    private final List<String> titles = Arrays.asList("正在循迹", "历史记录");
    private TrackListVpItemView trackingView;
    private TrackListVpItemView recordsView;

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, TrackListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracklist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracklistBinding binding = ActivityTracklistBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        trackingView = new TrackListVpItemView(this);
        recordsView = new TrackListVpItemView(this);
        binding.viewPager.setAdapter(new SimViewPagerAdapter(Arrays.asList(trackingView, recordsView)));

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#B6B6B6"));
                titleView.setSelectedColor(Color.parseColor("#F4A93B"));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        TextView searchView = new TextView(this);
        searchView.setText("搜索路线，添加循迹");
        searchView.setTextColor(Color.parseColor("#4E8EFC"));
        searchView.setPadding(CommonUtils.dp2px(16), CommonUtils.dp2px(10), CommonUtils.dp2px(16), CommonUtils.dp2px(10));
        searchView.setOnClickListener(v -> TrackSearchAddActivity.startInstance(this));
        binding.indicatorContent.addView(searchView);

        trackingView.displayView(TrackListTypeEnum.Tracking, this);
        recordsView.displayView(TrackListTypeEnum.TrackRecords, this);
    }

    /**
     * Back from the search or a route's page, where tracks may have been added.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        updateTracking();
        updateTrackRecord();
    }

    @Override
    public void updateTracking() {
        trackingView.rxLoadData();
    }

    @Override
    public void updateTrackRecord() {
        recordsView.rxLoadData();
    }
}
