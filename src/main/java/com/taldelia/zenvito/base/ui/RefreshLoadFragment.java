/*
 * Fragment base that hosts a RecyclerView inside a SwipeToLoadLayout and turns pull-to-refresh and
 * load-more gestures into paged onLoad calls. A refresh resets the page counter to 0 and each
 * load-more advances it, and subclasses call loadComplete when a load finishes so both indicators
 * stop.
 */
package com.taldelia.zenvito.base.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

/**
 * 带刷新和加载功能的Fragment基类，推荐使用
 */
public abstract class RefreshLoadFragment extends BaseFragment {

    @BindView(R.id.swipe_target)
    protected RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    protected SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    protected CustomRefreshHeadView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    protected CustomOnloadFooterView swipeLoadMoreFooter;
    /**
     * Index of the last requested page; after a refresh and two load-mores, onLoad has been called
     * with 0, 1 and 2.
     */
    private int pageIndex = 0;
    private final int PAGE_SIZE;

    protected RefreshLoadFragment(int pageSize) {
        PAGE_SIZE = pageSize;
    }

    protected RefreshLoadFragment() {
        this(20);
    }

    @Override
    protected final void initFragment(View view) {
        // Views are bound before the listeners and initView run, so the annotated fields are set
        // by the time they are used.
        bindView();
        swipeToLoadLayout.setOnRefreshListener(() -> {
            pageIndex = 0;
            onLoad(0, PAGE_SIZE);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> onLoad(++pageIndex, PAGE_SIZE));
        initView();
    }

    protected void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration) {
        // Every existing decoration is removed first, so calling this again replaces rather than
        // stacks decorations.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * 刷新和数据完成
     */
    protected void loadComplete() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * 添加子布局
     *
     * @param child  子布局
     * @param width  宽
     * @param height 高
     */
    protected FrameLayout.LayoutParams addView(View child, int width, int height, int gravity) {
        // The root view is cast to ViewGroup, so it must be one or this throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, gravity);
        ((ViewGroup) getRootView()).addView(child, layoutParams);
        return layoutParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_load;
    }

    /**
     * 初始化
     */
    protected abstract void initView();

    /**
     * 加载数据
     *
     * @param pageIndex 页码
     * @param pageSize  页大小
     */
    protected abstract void onLoad(int pageIndex, int pageSize);
}
