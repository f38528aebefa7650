/*
 * Holder exposing its item view as T; the cast is unchecked, so a mismatch fails where rootView is
 * used.
 */
package com.taldelia.zenvito.base.ui;

import android.view.View;

import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class ViewHolder<T extends View> extends RecyclerView.ViewHolder {
    public T rootView;

    public ViewHolder(View rootView) {
        super(rootView);
        this.rootView = (T) rootView;
    }

    public T getRootView() {
        return rootView;
    }
}
