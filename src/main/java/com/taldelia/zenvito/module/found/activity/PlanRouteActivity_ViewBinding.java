/*
 * Binds the views of PlanRouteActivity's layout into that activity's fields and sends clicks on
 * nine of them to its single onViewClicked(View) handler, using ButterKnife's lookup helpers. The
 * constructor does every lookup at once and throws if a required id is missing or has the wrong
 * type. Each clickable view is also kept in a private field so that unbind() can detach its
 * listener later. unbind() must run once after construction; it clears the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.taldelia.zenvito.module.found.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class PlanRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so null means the bindings are cleared and any
   * further unbind() throws.
   */
  private PlanRouteActivity target;

  /**
   * The click-target fields keep the view each listener was set on, so unbind() can detach it
   * without a second lookup; there is one per view wired to onViewClicked.
   */
  private View mapChangeClickTarget;

  private View locateClickTarget;

  private View hiddenShowClickTarget;

  private View mapCenterClickTarget;

  private View backoutClickTarget;

  private View addPointClickTarget;

  private View saveClickTarget;

  private View hiddenBubbleClickTarget;

  private View saveRouteClickTarget;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * view tree; the content view must already be set when this runs.
   */
  @UiThread
  public PlanRouteActivity_ViewBinding(PlanRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous listener below captures it; the
   * listeners call the activity directly, not through this.target, so unbind() removes the
   * listeners rather than relying on the cleared field.
   */
  @UiThread
  public PlanRouteActivity_ViewBinding(final PlanRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent from source or the view is not of the given class, so a layout that drops or retypes
    // a view fails here, at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.baseMapView, "field 'mMapView'", BaseMapView.class);
    // Views that are both a field and a click target are found once, cast separately, then given a
    // listener; castView fails the same way when the class does not match.
    view = Utils.findRequiredView(source, R.id.iv_mapChange, "field 'ivMapChange' and method 'onViewClicked'");
    target.ivMapChange = Utils.castView(view, R.id.iv_mapChange, "field 'ivMapChange'", ImageView.class);
    mapChangeClickTarget = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap reaches onViewClicked once; all nine listeners call the same handler, which
    // must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_locate, "field 'ivLocate' and method 'onViewClicked'");
    target.ivLocate = Utils.castView(view, R.id.iv_locate, "field 'ivLocate'", ImageView.class);
    locateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hiddenShow, "field 'ivHiddenShow' and method 'onViewClicked'");
    target.ivHiddenShow = Utils.castView(view, R.id.iv_hiddenShow, "field 'ivHiddenShow'", ImageView.class);
    hiddenShowClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mapCenter, "field 'ivMapCenter' and method 'onViewClicked'");
    // iv_mapCenter is cast to Button, so the layout must declare a Button or a subclass under that
    // id.
    target.ivMapCenter = Utils.castView(view, R.id.iv_mapCenter, "field 'ivMapCenter'", Button.class);
    mapCenterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", TextView.class);
    backoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addPoint, "field 'tvAddPoint' and method 'onViewClicked'");
    target.tvAddPoint = Utils.castView(view, R.id.tv_addPoint, "field 'tvAddPoint'", TextView.class);
    addPointClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottomMenu, "field 'llBottomMenu'", LinearLayout.class);
    target.etRouteName = Utils.findRequiredViewAsType(source, R.id.et_routeName, "field 'etRouteName'", EditText.class);
    target.llSetName = Utils.findRequiredViewAsType(source, R.id.ll_setName, "field 'llSetName'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type is accepted for view_mapCenter.
    target.viewMapCenter = Utils.findRequiredView(source, R.id.view_mapCenter, "field 'viewMapCenter'");
    target.tvKilometres = Utils.findRequiredViewAsType(source, R.id.tv_kilometres, "field 'tvKilometres'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hiddenBubble, "field 'ivHiddenBubble' and method 'onViewClicked'");
    target.ivHiddenBubble = Utils.castView(view, R.id.iv_hiddenBubble, "field 'ivHiddenBubble'", ImageView.class);
    hiddenBubbleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_saveRoute only gets a listener and is not stored on the activity, so the description
    // names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_saveRoute, "method 'onViewClicked'");
    saveRouteClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target check comes first, so a repeated call throws before touching anything; then the
   * activity's view fields are nulled and each listener removed, so neither side keeps the other
   * reachable through this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMapView = null;
    target.ivMapChange = null;
    target.ivLocate = null;
    target.ivHiddenShow = null;
    target.ivMapCenter = null;
    target.tvBackout = null;
    target.tvAddPoint = null;
    target.tvSave = null;
    target.llBottomMenu = null;
    target.etRouteName = null;
    target.llSetName = null;
    target.viewMapCenter = null;
    target.tvKilometres = null;
    target.ivHiddenBubble = null;

    // None of these fields can be null here, because the constructor assigns all of them or
    // throws.
    mapChangeClickTarget.setOnClickListener(null);
    mapChangeClickTarget = null;
    locateClickTarget.setOnClickListener(null);
    locateClickTarget = null;
    hiddenShowClickTarget.setOnClickListener(null);
    hiddenShowClickTarget = null;
    mapCenterClickTarget.setOnClickListener(null);
    mapCenterClickTarget = null;
    backoutClickTarget.setOnClickListener(null);
    backoutClickTarget = null;
    addPointClickTarget.setOnClickListener(null);
    addPointClickTarget = null;
    saveClickTarget.setOnClickListener(null);
    saveClickTarget = null;
    hiddenBubbleClickTarget.setOnClickListener(null);
    hiddenBubbleClickTarget = null;
    saveRouteClickTarget.setOnClickListener(null);
    saveRouteClickTarget = null;
  }
}
