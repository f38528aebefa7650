package cn.drasadex.widget.swipe;

/**
 * Called on the main thread when a refresh starts at position; the layout stays in the refreshing
 * state until refreshComplete.
 */
@FunctionalInterface
public interface SwipeRefreshListener {
    void onRefresh(SwipePosition position);
}
