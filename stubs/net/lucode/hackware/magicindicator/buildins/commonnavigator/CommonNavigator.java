// Stand-in for MagicIndicator (not served): a row of titles from its adapter, with its indicator over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * In adjust mode the titles share the width equally; otherwise each is as wide as its text and the
 * row scrolls so that the selected title sits at the scroll pivot (0 left edge, 1 right edge).
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scroller;
    private final FrameLayout content;
    private final LinearLayout titleRow;
    private final List<View> titles = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private int position, state = ViewPager.SCROLL_STATE_IDLE;
    private float offset;

    public CommonNavigator(Context context) {
        super(context);
        scroller = new HorizontalScrollView(context);
        scroller.setFillViewport(true);
        scroller.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleRow = new LinearLayout(context);
        content.addView(titleRow, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scroller.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(scroller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        build();
    }

    private void build() {
        titleRow.removeAllViews();
        titles.clear();
        if (indicator != null) content.removeView((View) indicator);
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.add(title);
            titleRow.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) content.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        position = Math.min(position, Math.max(0, count - 1));
        offset = 0;
        select();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        update();
    }

    @Override
    public void onPageSelected(int position) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.position = position;
            offset = 0;
        }
        select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.state = state;
    }

    private void select() {
        int selected = Math.round(position + offset);
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == selected) title.onSelected(i, titles.size());
            else title.onDeselected(i, titles.size());
        }
        update();
    }

    /** The title at position leaves by offset while the next one enters by as much; the rest stay left. */
    private void update() {
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == position) title.onLeave(i, n, offset, true);
            else if (i == position + 1) title.onEnter(i, n, offset, true);
            else title.onLeave(i, n, 1f, true);
        }
        if (indicator != null) indicator.onPageScrolled(titles, position, offset);
        if (position < n) {
            View title = titles.get(position);
            float center = title.getLeft() + title.getWidth() * (0.5f + offset);
            scroller.scrollTo((int) (center - scroller.getWidth() * scrollPivotX), 0);
        }
    }
}
