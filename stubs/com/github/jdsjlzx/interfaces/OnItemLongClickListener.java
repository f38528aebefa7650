// Stand-in for LRecyclerView (not served): told of a long press on a row, by its place in the wrapped adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
