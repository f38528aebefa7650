/*
 * Butter Knife binding for ExploredActivity: the constructor looks up each required view under the
 * source view, casts it into the activity's fields and attaches click listeners that all forward
 * to the single onViewClicked(View). Because four different views share that one callback, the
 * activity has to tell them apart by view id. unbind() reverses the work, clearing the fields and
 * the listeners, and may run only once per binding.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

public class ExploredActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); unbind() uses that null to detect a second call.
   */
  private ExploredActivity target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener; the tv_dig_save and
   * toolbar_back views have no field on the activity, so these references are the only handles to
   * them.
   */
  private View setPrivateBtnView;

  private View tvExploredSaveView;

  private View digSaveView;

  private View toolbarBackView;

  @UiThread
  public ExploredActivity_ViewBinding(ExploredActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this
    // constructor runs; findRequiredView throws if an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExploredActivity_ViewBinding(final ExploredActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.setPrivateBtn, "field 'setPrivateBtn' and method 'onViewClicked'");
    target.setPrivateBtn = Utils.castView(view, R.id.setPrivateBtn, "field 'setPrivateBtn'", ImageView.class);
    setPrivateBtnView = view;
    // The debouncing listener ignores repeat clicks until its re-enable step runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    target.tvExploredDate = Utils.findRequiredViewAsType(source, R.id.tv_explored_date, "field 'tvExploredDate'", TextView.class);
    target.tvExploredDuration = Utils.findRequiredViewAsType(source, R.id.tv_explored_duration, "field 'tvExploredDuration'", TextView.class);
    target.tvExploredMileage = Utils.findRequiredViewAsType(source, R.id.tv_explored_mileage, "field 'tvExploredMileage'", TextView.class);
    target.tvExploredLike = Utils.findRequiredViewAsType(source, R.id.tv_explored_like, "field 'tvExploredLike'", TextView.class);
    target.etExploredName = Utils.findRequiredViewAsType(source, R.id.et_explored_name, "field 'etExploredName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_explored_abandon, "field 'tvExploredSave' and method 'onViewClicked'");
    target.tvExploredSave = Utils.castView(view, R.id.tv_explored_abandon, "field 'tvExploredSave'", TextView.class);
    tvExploredSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click listener is wired here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_dig_save, "method 'onViewClicked'");
    digSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploredActivity target = this.target;
    // A second unbind() fails fast instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPrivateBtn = null;
    target.mapView = null;
    target.tvExploredDate = null;
    target.tvExploredDuration = null;
    target.tvExploredMileage = null;
    target.tvExploredLike = null;
    target.etExploredName = null;
    target.tvExploredSave = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity after unbinding.
    setPrivateBtnView.setOnClickListener(null);
    setPrivateBtnView = null;
    tvExploredSaveView.setOnClickListener(null);
    tvExploredSaveView = null;
    digSaveView.setOnClickListener(null);
    digSaveView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
