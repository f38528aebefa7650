/*
 * Connects MessageUserListFragment to its layout. The constructor looks up the RecyclerView and
 * the empty-hint TextView by id and assigns them to the fragment's fields, and unbind clears those
 * fields again.
 */
package com.taldelia.zenvito.module.message.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class MessageUserListFragment_ViewBinding implements Unbinder {
    private MessageUserListFragment target;

    @UiThread
    public MessageUserListFragment_ViewBinding(MessageUserListFragment target, View source) {
        this.target = target;

        target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageUserListFragment target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUsers = null;
        target.tvEmptyHint = null;
    }
}
