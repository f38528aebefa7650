package com.taldelia.zenvito.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A row of tab titles over a divider and a pager: the screens with tabs of fragments or views
 * (layout activity_common_navigator). Style it before init; titles and pages pair by index.
 */
public class NavigatorPageLayout extends LinearLayout {
    private final MagicIndicator indicator;
    private final View divider;
    private final ViewPager viewPager;
    private final CommonNavigator navigator;
    private final CommonNavigatorAdapter adapter;
    private List<String> titles = new ArrayList<>();
    private int focusColor;
    private int titleSize = 16;

    public NavigatorPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        focusColor = ContextCompat.getColor(context, R.color.colorYellow);
        indicator = new MagicIndicator(context, null);
        addView(indicator, LayoutParams.MATCH_PARENT, dp2px(44));
        divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLine));
        addView(divider, LayoutParams.MATCH_PARENT, 1);
        viewPager = new ViewPager(context);
        // Fragment pages are put in the pager by its id.
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(ContextCompat.getColor(context, R.color.colorText));
                title.setSelectedColor(focusColor);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
                title.setText(titles.get(index));
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setLineHeight(dp2px(2));
                line.setLineWidth(dp2px(16));
                line.setColors(focusColor);
                return line;
            }
        };
    }

    public void setFocusColor(int color) {
        focusColor = color;
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    /**
     * In sp.
     */
    public void setTitleSize(int size) {
        titleSize = size;
    }

    public void setScrollPivotX(float scrollPivotX) {
        navigator.setScrollPivotX(scrollPivotX);
    }

    public void init(FragmentManager fm, List<String> titles, List<?> pages) {
        init(fm, titles, pages, 0);
    }

    /**
     * @param pages fragments, or views
     * @param index the page shown first
     */
    @SuppressWarnings("unchecked")
    public void init(FragmentManager fm, List<String> titles, List<?> pages, int index) {
        this.titles = titles;
        viewPager.setAdapter(!pages.isEmpty() && pages.get(0) instanceof View
                ? new SimViewPagerAdapter((List<View>) pages) : new BaseFragmentPagerAdapter(fm, (List) pages));
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(index);
    }

    public void updateTitle(List<String> titles) {
        this.titles = titles;
        adapter.notifyDataSetChanged();
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
