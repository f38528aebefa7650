// Stand-in for LRecyclerView (not served): told when the list is scrolled to its end and more is wanted.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
