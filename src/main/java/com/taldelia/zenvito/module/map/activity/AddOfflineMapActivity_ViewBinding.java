/*
 * Wires AddOfflineMapActivity to its layout. It looks up five views by id and stores them in the
 * activity's fields. It routes clicks on five more views through a debouncing listener to
 * onViewClicked. Those clicked views are kept in fields so unbind can detach the listeners and
 * drop every reference, after which this binding cannot be used again.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.widget.DoubleThumbsSeekBarView;
import com.taldelia.zenvito.widget.DragBoundsView;

public class AddOfflineMapActivity_ViewBinding implements Unbinder {
  private AddOfflineMapActivity target;

  private View viewTvCancel;

  private View viewTvStartDownload;

  private View viewIvZoomIn;

  private View viewIvZoomOut;

  private View viewIvLocate;

  public AddOfflineMapActivity_ViewBinding(AddOfflineMapActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddOfflineMapActivity_ViewBinding(final AddOfflineMapActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the member in the exception raised when the id is absent or the
    // view has another type.
    target.tvNeedSpace = Utils.findRequiredViewAsType(source, R.id.tv_needSpace, "field 'tvNeedSpace'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", BaseMapView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", DoubleThumbsSeekBarView.class);
    target.dragBound = Utils.findRequiredViewAsType(source, R.id.dragBound, "field 'dragBound'", DragBoundsView.class);
    target.tvCurrentZoom = Utils.findRequiredViewAsType(source, R.id.tv_currentZoom, "field 'tvCurrentZoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startDownload, "method 'onViewClicked'");
    viewTvStartDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoomIn, "method 'onViewClicked'");
    viewIvZoomIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoomOut, "method 'onViewClicked'");
    viewIvZoomOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_locate, "method 'onViewClicked'");
    viewIvLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddOfflineMapActivity target = this.target;
    // A second unbind fails fast instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeedSpace = null;
    target.mapView = null;
    target.seekBar = null;
    target.dragBound = null;
    target.tvCurrentZoom = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvStartDownload.setOnClickListener(null);
    viewTvStartDownload = null;
    viewIvZoomIn.setOnClickListener(null);
    viewIvZoomIn = null;
    viewIvZoomOut.setOnClickListener(null);
    viewIvZoomOut = null;
    viewIvLocate.setOnClickListener(null);
    viewIvLocate = null;
  }
}
