package com.taldelia.zenvito.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.taldelia.zenvito.R;

/**
 * Stands in for a list while it loads (a spinner) or has failed (the error picture and text);
 * hidden once the list has its data. Starts out loading.
 */
public class EmptyView extends LinearLayout {
    public static final int NETWORK_LOADING = 1;
    public static final int HIDE_LAYOUT = 4;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_empty, this);
        setErrorType(NETWORK_LOADING);
    }

    /**
     * NETWORK_LOADING or HIDE_LAYOUT; any other type shows the error.
     */
    public void setErrorType(int type) {
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        boolean loading = type == NETWORK_LOADING;
        findViewById(R.id.animProgress).setVisibility(loading ? VISIBLE : GONE);
        findViewById(R.id.img_error_layout).setVisibility(loading ? GONE : VISIBLE);
        findViewById(R.id.tv_error_layout).setVisibility(loading ? GONE : VISIBLE);
    }

    /**
     * Called when the user taps the view, to load again.
     */
    public void setOnLayoutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
