// Stand-in for LRecyclerView (not served): told when a pull-down refresh starts.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
