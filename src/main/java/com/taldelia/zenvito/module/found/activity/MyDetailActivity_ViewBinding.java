/*
 * Wires MyDetailActivity's fields to views found in a layout and routes clicks on six of those
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id,
 * casts it to the field's declared type and stores it in the activity. Each clickable view is also
 * kept in a private field so unbind can detach its listener later. unbind reverses all of this
 * exactly once, clearing the activity's view fields and every listener it set.
 */
package com.taldelia.zenvito.module.found.activity;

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
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class MyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which is what makes a second unbind
   * throw.
   */
  private MyDetailActivity target;

  /**
   * These six View fields keep the clickable views themselves, so unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View view7f0c02d1;

  private View view7f0c01dc;

  private View view7f0c01d7;

  private View view7f0c023f;

  private View view7f0c022f;

  private View view7f0c006d;

  public MyDetailActivity_ViewBinding(MyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyDetailActivity_ViewBinding(final MyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from source, so a layout missing any of these ids fails at bind time rather than
    // later with a NullPointerException.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // given a listener; the description string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.menu_tracking, "field 'menuTracking' and method 'onViewClicked'");
    target.menuTracking = Utils.castView(view, R.id.menu_tracking, "field 'menuTracking'", LinearLayout.class);
    view7f0c02d1 = view;
    // Every listener forwards the clicked view to the one onViewClicked, so that method must tell
    // the sources apart by view id; DebouncingOnClickListener drops repeat clicks that arrive
    // before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_share, "field 'menuShare' and method 'onViewClicked'");
    target.menuShare = Utils.castView(view, R.id.menu_share, "field 'menuShare'", LinearLayout.class);
    view7f0c01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "field 'menuComment' and method 'onViewClicked'");
    target.menuComment = Utils.castView(view, R.id.menu_comment, "field 'menuComment'", LinearLayout.class);
    view7f0c01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    target.editRouteName = Utils.findRequiredViewAsType(source, R.id.editRouteName, "field 'editRouteName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editNameSave, "field 'editNameSave' and method 'onViewClicked'");
    target.editNameSave = Utils.castView(view, R.id.editNameSave, "field 'editNameSave'", TextView.class);
    view7f0c023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editNameCancel, "field 'editNameCancel' and method 'onViewClicked'");
    target.editNameCancel = Utils.castView(view, R.id.editNameCancel, "field 'editNameCancel'", TextView.class);
    view7f0c022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editStateContent = Utils.findRequiredViewAsType(source, R.id.editStateContent, "field 'editStateContent'", RelativeLayout.class);
    // The recyclerView field is bound to the swipe_target id, not to an id named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_addDot, "field 'ivAddDot' and method 'onViewClicked'");
    target.ivAddDot = Utils.castView(view, R.id.iv_addDot, "field 'ivAddDot'", ImageView.class);
    view7f0c006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDetailActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its view
    // hierarchy.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.menuTracking = null;
    target.menuShare = null;
    target.menuComment = null;
    target.bottomMenu = null;
    target.editRouteName = null;
    target.editNameSave = null;
    target.editNameCancel = null;
    target.editStateContent = null;
    target.recyclerView = null;
    target.ivAddDot = null;

    // Detaching listeners breaks the reference from each view back to the target, which every
    // anonymous listener captured.
    view7f0c02d1.setOnClickListener(null);
    view7f0c02d1 = null;
    view7f0c01dc.setOnClickListener(null);
    view7f0c01dc = null;
    view7f0c01d7.setOnClickListener(null);
    view7f0c01d7 = null;
    view7f0c023f.setOnClickListener(null);
    view7f0c023f = null;
    view7f0c022f.setOnClickListener(null);
    view7f0c022f = null;
    view7f0c006d.setOnClickListener(null);
    view7f0c006d = null;
  }
}
