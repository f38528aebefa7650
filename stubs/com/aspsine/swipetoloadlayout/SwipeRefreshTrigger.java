// Stand-in for SwipeToLoadLayout (not served): marks the header child; told when refreshing starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
