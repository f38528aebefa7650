// Stand-in for SwipeToLoadLayout (not served): told when the layout starts refreshing.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
