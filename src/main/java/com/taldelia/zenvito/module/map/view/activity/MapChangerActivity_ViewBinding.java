/*
 * Connects MapChangerActivity's annotated fields and click handler to views found by id under a
 * root view. Each required lookup throws an exception naming the field or method when the id is
 * absent, so a layout mismatch shows up when the binding is created. Every click target gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and those views are kept in fields so
 * that unbind can detach the listeners; unbind may run once only, because a second call throws.
 */
package com.taldelia.zenvito.module.map.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drasadex.widget.GridLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class MapChangerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MapChangerActivity target;

  private View ibTileFileView;

  private View mapChangeTmapView;

  private View mapChangeDarkView;

  private View mapChangeHighSateView;

  private View mapChangeNormalSateView;

  private View mapChangeTerrainView;

  private View mapChangeFlatView;

  private View vOffLineBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MapChangerActivity_ViewBinding(MapChangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapChangerActivity_ViewBinding(final MapChangerActivity target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridLayout.class);
    target.tvOffLine = Utils.findRequiredViewAsType(source, R.id.tv_offLine, "field 'tvOffLine'", TextView.class);
    target.tvTileFileSize = Utils.findRequiredViewAsType(source, R.id.tv_tileFileSize, "field 'tvTileFileSize'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast to ImageButton for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_tileFile, "field 'ibTileFile' and method 'onViewClicked'");
    target.ibTileFile = Utils.castView(view, R.id.ib_tileFile, "field 'ibTileFile'", ImageButton.class);
    ibTileFileView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOfflineIcon = Utils.findRequiredViewAsType(source, R.id.iv_offlineIcon, "field 'ivOfflineIcon'", ImageView.class);
    target.tvOfflineState = Utils.findRequiredViewAsType(source, R.id.tv_offlineState, "field 'tvOfflineState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar_layout = Utils.findRequiredView(source, R.id.toolbar_layout, "field 'toolbar_layout'");
    // The layer tiles and the offline button are click-only: they get no field in the activity,
    // only a listener and a stored reference here.
    view = Utils.findRequiredView(source, R.id.map_change_tmap, "method 'onViewClicked'");
    mapChangeTmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_change_dark, "method 'onViewClicked'");
    mapChangeDarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_change_high_sate, "method 'onViewClicked'");
    mapChangeHighSateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_change_normal_sate, "method 'onViewClicked'");
    mapChangeNormalSateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_change_terrain, "method 'onViewClicked'");
    mapChangeTerrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_change_flat, "method 'onViewClicked'");
    mapChangeFlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_offLine_back, "method 'onViewClicked'");
    vOffLineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapChangerActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any code that uses them after
    // unbind gets null.
    target.gridView = null;
    target.tvOffLine = null;
    target.tvTileFileSize = null;
    target.ibTileFile = null;
    target.ivOfflineIcon = null;
    target.tvOfflineState = null;
    target.recyclerView = null;
    target.toolbar_layout = null;

    // Each stored click view loses its listener, so a late click cannot reach the unbound
    // activity.
    ibTileFileView.setOnClickListener(null);
    ibTileFileView = null;
    mapChangeTmapView.setOnClickListener(null);
    mapChangeTmapView = null;
    mapChangeDarkView.setOnClickListener(null);
    mapChangeDarkView = null;
    mapChangeHighSateView.setOnClickListener(null);
    mapChangeHighSateView = null;
    mapChangeNormalSateView.setOnClickListener(null);
    mapChangeNormalSateView = null;
    mapChangeTerrainView.setOnClickListener(null);
    mapChangeTerrainView = null;
    mapChangeFlatView.setOnClickListener(null);
    mapChangeFlatView = null;
    vOffLineBackView.setOnClickListener(null);
    vOffLineBackView = null;
  }
}
