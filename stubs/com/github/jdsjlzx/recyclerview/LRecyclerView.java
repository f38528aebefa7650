// Stand-in for LRecyclerView (not served): a RecyclerView with pull-down refresh and load-more at its end.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Its adapter is an LRecyclerViewAdapter, whose first row is the refresh header and whose last
 * row is the load-more footer. Pulling down at the top past the header's full height and letting
 * go refreshes; scrolling to the end loads more. refreshComplete ends either, and a load or a
 * refresh that brought fewer rows than a page means there is no more to load.
 */
public class LRecyclerView extends RecyclerView {
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        /** The distance scrolled in all. */
        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    private final TextView refreshHeader;
    private final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private final int refreshHeight;
    private String loadingHint = "加载中...", noMoreHint = "没有更多了";
    private boolean pullRefreshEnabled = true, loadMoreEnabled = true, refreshing, loading, noMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;
    private LRecyclerViewAdapter wrapper;
    private int rowsBeforeLoad, scrolledX, scrolledY;
    private float lastY;

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight));
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerText = new TextView(context);
        footer.addView(footerProgress);
        footer.addView(footerText);
        updateFooter();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapper != null) {
            wrapper.refreshHeader = refreshHeader;
            wrapper.loadMoreFooter = footer;
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        updateFooter();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    /** Colour resources of the footer's progress mark, its text and its background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footerProgress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
        footerText.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /** The footer's text while loading and when there is no more; the network one has no state here. */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        loadingHint = loading;
        noMoreHint = noMore;
        updateFooter();
    }

    /** true ends the load that runs and loads no more until the next refresh. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        updateFooter();
    }

    /** Ends the refresh or the load that runs; pageSize is the number of rows a full page brings. */
    public void refreshComplete(int pageSize) {
        int rows = wrapper == null ? 0 : wrapper.getInnerAdapter().getItemCount();
        if (refreshing) {
            refreshing = false;
            noMore = rows < pageSize;
            setHeaderHeight(0);
        } else if (loading) {
            loading = false;
            noMore = rows - rowsBeforeLoad < pageSize;
        }
        updateFooter();
    }

    private void updateFooter() {
        // A row that is gone still takes its height in a RecyclerView, so the footer is made flat.
        footer.getLayoutParams().height = loadMoreEnabled && (loading || noMore) ? refreshHeight : 0;
        footer.requestLayout();
        footerProgress.setVisibility(loading ? VISIBLE : GONE);
        footerText.setText(loading ? loadingHint : noMoreHint);
    }

    private void setHeaderHeight(int height) {
        refreshHeader.getLayoutParams().height = height;
        refreshHeader.setText(refreshing ? "正在刷新..." : height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
        refreshHeader.requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && refreshListener != null && !refreshing && !loading) {
            int height = refreshHeader.getLayoutParams().height;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Half the finger's travel, while the list is at its top.
                    int next = height + (int) ((e.getRawY() - lastY) / 2);
                    lastY = e.getRawY();
                    if (atTop() && (next > 0 || height > 0)) setHeaderHeight(Math.max(0, next));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (height >= refreshHeight) {
                        refreshing = true;
                        noMore = false;
                        setHeaderHeight(refreshHeight);
                        updateFooter();
                        refreshListener.onRefresh();
                    } else if (height > 0) {
                        setHeaderHeight(0);
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Its first row shows whole at its top. The header, 0 high, is not laid out there, and the
     * scroll offset would count it as a row above.
     */
    private boolean atTop() {
        View first = getChildAt(0);
        return first == null || getChildAdapterPosition(first) <= 1 && first.getTop() >= getPaddingTop();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX += dx;
        scrolledY += dy;
        if (scrollListener != null) {
            if (dy > 0) scrollListener.onScrollUp();
            else if (dy < 0) scrollListener.onScrollDown();
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
        if (dy > 0 && !canScrollVertically(1) && loadMoreEnabled && loadMoreListener != null
                && wrapper != null && !refreshing && !loading && !noMore) {
            loading = true;
            rowsBeforeLoad = wrapper.getInnerAdapter().getItemCount();
            updateFooter();
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) scrollListener.onScrollStateChanged(state);
    }
}
