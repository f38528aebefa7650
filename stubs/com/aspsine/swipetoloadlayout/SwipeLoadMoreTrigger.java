// Stand-in for SwipeToLoadLayout (not served): marks the footer child; told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
