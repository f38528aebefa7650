/*
 * Binds the comment row's five fields to their views and routes clicks on the avatar and the user
 * name to onViewClicked. The two clickable views are also kept in their own fields, so unbind can
 * remove their listeners after clearing the target's fields.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class RouteCommentItemView_ViewBinding implements Unbinder {
    private RouteCommentItemView target;

    private View headImageView;
    private View uNameTvView;

    public RouteCommentItemView_ViewBinding(RouteCommentItemView target) {
        this(target, target);
    }

    public RouteCommentItemView_ViewBinding(RouteCommentItemView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so the error description names
        // both.
        view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onViewClicked'");
        target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", RoundImageView.class);
        headImageView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives right after one it has
        // handled, and calls doClick, which forwards the clicked view to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.uNameTv, "field 'uNameTv' and method 'onViewClicked'");
        target.uNameTv = Utils.castView(view, R.id.uNameTv, "field 'uNameTv'", TextView.class);
        uNameTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.deleteTv = Utils.findRequiredViewAsType(source, R.id.deleteTv, "field 'deleteTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.commentTimeTv = Utils.findRequiredViewAsType(source, R.id.commentTimeTv, "field 'commentTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RouteCommentItemView target = this.target;
        // A second unbind throws, because the first has already set target to null and dropped the
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImage = null;
        target.uNameTv = null;
        target.deleteTv = null;
        target.contentTv = null;
        target.commentTimeTv = null;

        // Removing the listeners ends the references from these views back to the target.
        headImageView.setOnClickListener(null);
        headImageView = null;
        uNameTvView.setOnClickListener(null);
        uNameTvView = null;
    }
}
