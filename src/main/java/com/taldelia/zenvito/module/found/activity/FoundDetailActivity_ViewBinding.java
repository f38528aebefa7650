/*
 * Binds the pager screen's annotated fields to views and wires the detail button's click to
 * onViewClicked. The detail button's view is kept in a field so unbind can remove its listener as
 * well as clear every bound field. Binding needs a root that holds all the listed ids, and unbind
 * may be called only once.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class FoundDetailActivity_ViewBinding implements Unbinder {
  private FoundDetailActivity target;

  /**
   * Held so unbind can detach the click listener set on this view.
   */
  private View bottomDetailBtnView;

  public FoundDetailActivity_ViewBinding(FoundDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FoundDetailActivity_ViewBinding(final FoundDetailActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // Looked up untyped first because the same view serves both the field and the click binding;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.bottom_detailBtn, "field 'bottomDetailBtn' and method 'onViewClicked'");
    target.bottomDetailBtn = Utils.castView(view, R.id.bottom_detailBtn, "field 'bottomDetailBtn'", RelativeLayout.class);
    bottomDetailBtnView = view;
    // The debouncing listener filters rapid repeat clicks before passing the clicked view to
    // onViewClicked, which checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup throws if its id is missing or the view has the wrong type, and names the field
    // in the message.
    target.bottomCommentBtn = Utils.findRequiredViewAsType(source, R.id.bottom_commentBtn, "field 'bottomCommentBtn'", RelativeLayout.class);
    target.bottomShareBtn = Utils.findRequiredViewAsType(source, R.id.bottom_shareBtn, "field 'bottomShareBtn'", RelativeLayout.class);
    target.bottomDownloadBtn = Utils.findRequiredViewAsType(source, R.id.bottom_downloadBtn, "field 'bottomDownloadBtn'", RelativeLayout.class);
    target.bottomContent = Utils.findRequiredViewAsType(source, R.id.bottom_Content, "field 'bottomContent'", LinearLayout.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.likeBtn, "field 'likeBtn'", ImageView.class);
    target.likeBtnNum = Utils.findRequiredViewAsType(source, R.id.likeBtnNum, "field 'likeBtnNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FoundDetailActivity target = this.target;
    // A second call throws because the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.viewpager = null;
    target.bottomDetailBtn = null;
    target.bottomCommentBtn = null;
    target.bottomShareBtn = null;
    target.bottomDownloadBtn = null;
    target.bottomContent = null;
    target.likeBtn = null;
    target.likeBtnNum = null;

    // Removes the listener, which holds the activity, so the button view no longer refers to it.
    bottomDetailBtnView.setOnClickListener(null);
    bottomDetailBtnView = null;
  }
}
