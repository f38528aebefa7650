/*
 * Binds the add-comment row's views to the fields of TopicAdapter.AddCommentViewHolder and clears
 * them again. The constructor looks up the plus image and the divider line in the row view, and
 * unbind sets both fields and the held target to null.
 */
package com.taldelia.zenvito.module.found.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class TopicAdapter$AddCommentViewHolder_ViewBinding implements Unbinder {
    private TopicAdapter.AddCommentViewHolder target;

    public TopicAdapter$AddCommentViewHolder_ViewBinding(TopicAdapter.AddCommentViewHolder target, View source) {
        this.target = target;

        target.ivAddComment = Utils.findRequiredViewAsType(source, R.id.iv_addComment, "field 'ivAddComment'", ImageView.class);
        target.vCommentLine = Utils.findRequiredView(source, R.id.v_comment_line, "field 'vCommentLine'");
    }

    @Override
    public void unbind() {
        TopicAdapter.AddCommentViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAddComment = null;
        target.vCommentLine = null;
    }
}
