// Stand-in for LRecyclerView (not served): told of a tap on a row, by its place in the wrapped adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
