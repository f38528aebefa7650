/*
 * Connects CommentActivity's view fields to the views in its layout. The constructor looks each
 * view up by id under the given root and stores it in the activity, and unbind sets those fields
 * back to null. By default the root is the activity window's decor view.
 */
package com.taldelia.zenvito.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.editChat.ChatEditView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // The layout must already be in the window, since every lookup below searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout that drops
    // one of these ids fails here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", ChatEditView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.commentNoData = Utils.findRequiredViewAsType(source, R.id.comment_NoData, "field 'commentNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.editView = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.commentNoData = null;
  }
}
