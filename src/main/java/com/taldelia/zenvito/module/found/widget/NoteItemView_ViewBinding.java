/*
 * Connects NoteItemView to its layout. It finds each child by ID in source, stores it in the
 * view's fields, and routes the share, comment and like clicks to onViewClicked through
 * ButterKnife's debouncing listener, which drops rapid repeat clicks. The single-argument
 * constructor searches the view itself. The "required" lookups fail with an error naming the field
 * when an ID is missing or has the wrong type. unbind clears every field and listener, and a
 * second call throws.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class NoteItemView_ViewBinding implements Unbinder {
  private NoteItemView target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View itemShareClickView;

  private View itemCommentClickView;

  private View itemLikeClickView;

  public NoteItemView_ViewBinding(NoteItemView target) {
    this(target, target);
  }

  public NoteItemView_ViewBinding(final NoteItemView target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    // One lookup both fills the field and attaches the listener. The same pattern repeats for
    // comment and like, and all three go to the one onViewClicked, which tells them apart by ID.
    view = Utils.findRequiredView(source, R.id.item_share, "field 'itemShare' and method 'onViewClicked'");
    target.itemShare = Utils.castView(view, R.id.item_share, "field 'itemShare'", ImageView.class);
    itemShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_comment, "field 'itemComment' and method 'onViewClicked'");
    target.itemComment = Utils.castView(view, R.id.item_comment, "field 'itemComment'", ImageView.class);
    itemCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_like, "field 'itemLike' and method 'onViewClicked'");
    target.itemLike = Utils.castView(view, R.id.item_like, "field 'itemLike'", ImageView.class);
    itemLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button container and the text views are bound as fields only and get no listeners.
    target.itemBtnContent = Utils.findRequiredViewAsType(source, R.id.item_btnContent, "field 'itemBtnContent'", RelativeLayout.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tvContent, "field 'itemTvContent'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoteItemView target = this.target;
    // target is cleared first, so a repeated call fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.itemTitle = null;
    target.itemShare = null;
    target.itemComment = null;
    target.itemLike = null;
    target.itemBtnContent = null;
    target.itemTvContent = null;
    target.ivRecommend = null;

    // Removing the listeners drops the anonymous classes' references to the old target view.
    itemShareClickView.setOnClickListener(null);
    itemShareClickView = null;
    itemCommentClickView.setOnClickListener(null);
    itemCommentClickView = null;
    itemLikeClickView.setOnClickListener(null);
    itemLikeClickView = null;
  }
}
