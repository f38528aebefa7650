/*
 * Fills the view fields of MyDetailWebActivity from a view tree, by default the window's decor
 * view. Clicks on seven views are sent to the activity's one onViewClicked method through
 * debounced listeners. The private View fields keep those seven views so unbind can detach every
 * listener. unbind nulls the twelve activity fields and works only once.
 */
package com.taldelia.zenvito.module.web.data.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class MyDetailWebActivity_ViewBinding implements Unbinder {
  private MyDetailWebActivity target;

  /**
   * These seven references exist only for unbind. They include the save and cancel views, which
   * have no field in the activity.
   */
  private View menuTrackingView;

  private View menuShareView;

  private View menuCommentView;

  private View ivAddDotView;

  private View rlEditStateContentView;

  private View saveNameView;

  private View cancelNameView;

  public MyDetailWebActivity_ViewBinding(MyDetailWebActivity target) {
    // The decor view is the window's root, so the lookups can find any view in the window. The
    // content view has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyDetailWebActivity_ViewBinding(final MyDetailWebActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the id is missing or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    // One lookup serves both the field assignment and the listener. castView then checks the
    // view's type against the field.
    view = Utils.findRequiredView(source, R.id.menu_tracking, "field 'menuTracking' and method 'onViewClicked'");
    target.menuTracking = Utils.castView(view, R.id.menu_tracking, "field 'menuTracking'", LinearLayout.class);
    menuTrackingView = view;
    // The debounced listener drops a repeat click that arrives before the main thread has handled
    // the earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menuGoHere is only stored and gets no click listener from this binding.
    target.menuGoHere = Utils.findRequiredViewAsType(source, R.id.menu_goHere, "field 'menuGoHere'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_share, "field 'menuShare' and method 'onViewClicked'");
    target.menuShare = Utils.castView(view, R.id.menu_share, "field 'menuShare'", LinearLayout.class);
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "field 'menuComment' and method 'onViewClicked'");
    target.menuComment = Utils.castView(view, R.id.menu_comment, "field 'menuComment'", LinearLayout.class);
    menuCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_addDot, "field 'ivAddDot' and method 'onViewClicked'");
    target.ivAddDot = Utils.castView(view, R.id.iv_addDot, "field 'ivAddDot'", ImageView.class);
    ivAddDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myDetailDigContent and etRouteName are only stored here, and no listener is set on them.
    target.myDetailDigContent = Utils.findRequiredViewAsType(source, R.id.myDetailDig_content, "field 'myDetailDigContent'", RelativeLayout.class);
    target.etRouteName = Utils.findRequiredViewAsType(source, R.id.et_RouteName, "field 'etRouteName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_editStateContent, "field 'rlEditStateContent' and method 'onViewClicked'");
    target.rlEditStateContent = Utils.castView(view, R.id.rl_editStateContent, "field 'rlEditStateContent'", RelativeLayout.class);
    rlEditStateContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and cancel bind only the click method, so the activity tells them apart by view id in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_editNameSave, "method 'onViewClicked'");
    saveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editNameCancel, "method 'onViewClicked'");
    cancelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDetailWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind fail at the check above.
    this.target = null;

    // Nulling these fields stops the activity from holding on to views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llWeb = null;
    target.menuTracking = null;
    target.menuGoHere = null;
    target.menuShare = null;
    target.menuComment = null;
    target.bottomMenu = null;
    target.ivAddDot = null;
    target.myDetailDigContent = null;
    target.etRouteName = null;
    target.rlEditStateContent = null;

    // Each listener's anonymous class holds the activity, so it is removed from its view before
    // the reference is dropped.
    menuTrackingView.setOnClickListener(null);
    menuTrackingView = null;
    menuShareView.setOnClickListener(null);
    menuShareView = null;
    menuCommentView.setOnClickListener(null);
    menuCommentView = null;
    ivAddDotView.setOnClickListener(null);
    ivAddDotView = null;
    rlEditStateContentView.setOnClickListener(null);
    rlEditStateContentView = null;
    saveNameView.setOnClickListener(null);
    saveNameView = null;
    cancelNameView.setOnClickListener(null);
    cancelNameView = null;
  }
}
