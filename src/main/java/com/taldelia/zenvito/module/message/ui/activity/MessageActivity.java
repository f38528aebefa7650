/*
 * Chat hub screen with three swipeable tabs and a search button that opens MessageSearchActivity.
 * initView fills the title list and the fragment list in the same order, then builds the tab strip
 * and the pager adapter. Title i must match fragment i, so the two lists must change together.
 * ViewPagerHelper keeps the strip and the pager in step: a swipe moves the highlight, and a title
 * tap moves the pager.
 */
package com.taldelia.zenvito.module.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.message.ui.fragment.MessageUserListFragment;
import com.taldelia.zenvito.module.message.ui.fragment.RecentChatsFragment;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both lists are indexed by tab position, and their sizes must match. The navigator counts
     * titles while the pager counts fragments.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setTitle("聊天");

        mTitleList.add("最近聊天");
        mTitleList.add("粉丝");
        mTitleList.add("关注");

        mFragments.add(new RecentChatsFragment()); // 最近聊天
        mFragments.add(MessageUserListFragment.newInstance(2)); // 粉丝列表 (type=2)
        mFragments.add(MessageUserListFragment.newInstance(1)); // 关注列表 (type=1)

        // The navigator adapter reads only mTitleList, so the strip can be built before the pager
        // has its adapter.
        initMagicIndicator();

        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // With three pages, a limit of 3 keeps every tab's fragment alive once created, so
        // switching tabs does not tear down a tab's view.
        viewPager.setOffscreenPageLimit(3);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of sizing each
        // one by its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles fade between the normal and selected colours as the pager scrolls, so
                // colour alone marks the current tab.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#B6B6B6"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#F4A93B"));
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // The lambda captures this title's index, so a tap jumps the pager straight to
                // that tab.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip with no indicator drawn under the selected
                // title.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the strip, which drives the colour
        // transitions while swiping.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Opens a separate search screen; the current tabs are not filtered.
     */
    @OnClick(R.id.tv_search)
    void onSearchClick() {
        MessageSearchActivity.startInstance(this);
    }
}
