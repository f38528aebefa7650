package com.taldelia.zenvito.widget;

import android.content.Context;
import android.widget.FrameLayout;

import cn.drasadex.widget.swipe.SwipeLayout;
import cn.drasadex.widget.swipe.SwipePosition;

import com.taldelia.zenvito.R;

/**
 * A list that is pulled down to refresh (layout view_refresh_load). A pull calls onRefresh, and
 * setRefresh(false) ends it.
 */
public abstract class RefreshLoadLayout extends FrameLayout {
    private final SwipeLayout swipeLayout;

    public RefreshLoadLayout(Context context) {
        super(context);
        inflate(context, R.layout.view_refresh_load, this);
        swipeLayout = findViewById(R.id.swipe_layout);
        // Nothing loads more, so only the top edge pulls.
        swipeLayout.setEnabled(SwipePosition.BOTTOM, false);
        swipeLayout.addSwipeRefreshListener(position -> onRefresh());
    }

    public abstract void onRefresh();

    public void setRefresh(boolean refresh) {
        if (refresh) {
            swipeLayout.setRefreshing();
        } else {
            swipeLayout.refreshComplete(SwipePosition.TOP, true);
        }
    }
}
