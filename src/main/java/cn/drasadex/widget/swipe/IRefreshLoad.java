/*
 * Adds paged refresh and load-more behaviour to an implementer on top of a SwipeLayout. The
 * implementer supplies a Data object, holding the layout, the page size and the current page, and
 * an onLoad method that receives the page to fetch. initRefreshLoad wires the layout's listeners
 * to onLoad, and loadComplete ends the refresh state at both the top and bottom after each load.
 */
package cn.drasadex.widget.swipe;

import android.content.Context;
import android.view.View;

import cn.drasadex.widget.swipe.refresh.MoreView;
import cn.drasadex.widget.swipe.refresh.RefreshView;

public interface IRefreshLoad {
    class Data<T> {
        private final SwipeLayout swipeLayout;
        private final int pageSize;
        private int page;
        public T attach;

        public Data(T attach, SwipeLayout swipeLayout) {
            // The page size defaults to 20.
            this(attach, swipeLayout, 20);
        }

        public Data(T attach, SwipeLayout swipeLayout, int pageSize) {
            this.attach = attach;
            this.swipeLayout = swipeLayout;
            this.pageSize = pageSize;
        }
    }

    Data<?> getData();

    void onLoad(int page, int pageSize);

    default SwipeLayout generateRefreshLoad(Context context) {
        SwipeLayout view = new SwipeLayout(context);
        view.addView(new RefreshView(context), SwipePosition.TOP);
        view.addView(new MoreView(context), SwipePosition.BOTTOM);
        return view;
    }

    default void initRefreshLoad() {
        Data<?> data = getData();
        data.swipeLayout.setEnabled(SwipePosition.TOP, true);
        data.swipeLayout.setEnabled(SwipePosition.BOTTOM, true);
        // The listener added without a position resets the page to 0 before calling onLoad, and
        // the bottom listener pre-increments it; a refresh followed by two load-mores therefore
        // requests pages 0, 1 and 2, each with the same page size.
        data.swipeLayout.addSwipeRefreshListener(position -> onLoad(data.page = 0, data.pageSize));
        data.swipeLayout.addSwipeRefreshListener(SwipePosition.BOTTOM, position ->
                onLoad(++getData().page, data.pageSize)
        );
    }

    default void setView(View view, SwipePosition position) {
        SwipeLayout slp = getData().swipeLayout;
        // Removes only the first child whose layout params name this position, then adds the new
        // view at that position; the cast requires every child to carry SwipeLayout.LayoutParams.
        for (int i = 0, count = slp.getChildCount(); i < count; i++) {
            if (((SwipeLayout.LayoutParams) slp.getChildAt(i).getLayoutParams()).direction == position) {
                slp.removeViewAt(i);
                break;
            }
        }
        slp.addView(view, position);
    }

    default void setContentView(View view) {
        getData().swipeLayout.setContentView(view);
    }

    default void setRefreshView(View view) {
        setView(view, SwipePosition.TOP);
    }

    default void setMoreView(View view) {
        setView(view, SwipePosition.BOTTOM);
    }

    default void startRefresh() {
        getData().swipeLayout.setRefreshing();
    }

    default void setEnableLoadMore(boolean enable) {
        getData().swipeLayout.setEnabled(SwipePosition.BOTTOM, enable);
    }

    default void setEnableRefresh(boolean enable) {
        getData().swipeLayout.setEnabled(SwipePosition.TOP, enable);
    }

    default void loadComplete() {
        loadComplete(true);
    }

    /**
     * enable is passed to refreshComplete as its success flag for both the top and the bottom.
     */
    default void loadComplete(boolean enable) {
        getData().swipeLayout.refreshComplete(SwipePosition.TOP, enable);
        getData().swipeLayout.refreshComplete(SwipePosition.BOTTOM, enable);
    }

    /**
     * After this, the next load-more requests page 1.
     */
    default void resetPage() {
        getData().page = 0;
    }

    default void addView(View view, int width, int height, int gravity) {
        getData().swipeLayout.addView(view, width, height, gravity);
    }
}
