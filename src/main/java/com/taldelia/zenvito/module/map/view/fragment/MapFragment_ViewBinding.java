/*
 * Binds the views of an inflated map screen layout to fields of a MapFragment and sends their
 * clicks, long clicks and touches to that fragment's handler methods, using the ButterKnife
 * library's helpers. The constructor looks up each view by resource id under the given root, casts
 * it where the fragment field has a narrower type, and attaches listeners. Every view that gets a
 * listener is also kept in a private field of this object, so that unbind can detach it later. The
 * binding is meant to be built once per inflated layout and unbound once. A second unbind throws,
 * and a missing or wrongly typed view makes the constructor fail.
 */
package com.taldelia.zenvito.module.map.view.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.layer.MapLayersView;
import com.taldelia.zenvito.module.map.view.layout.MapInfoDataView;
import com.taldelia.zenvito.module.map.view.layout.MapSearchView;
import com.taldelia.zenvito.module.map.view.layout.NativeGroupChatView;
import com.taldelia.zenvito.module.map.view.layout.RecordingDotPanelView;
import com.taldelia.zenvito.module.map.view.layout.TrackSaveView;
import cn.drasadex.widget.round.RoundImageView;

/**
 * Implements Unbinder, so the owner can release every reference this binding created with a single
 * unbind call when the fragment's views go away.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in and whose handlers are called. It stays non-null from
   * construction until unbind, and unbind uses null to detect that it has already run.
   */
  private MapFragment target;

  /**
   * This field and the view fields that follow point only at views that received a listener. Views
   * bound to a fragment field without a listener are not kept here, because unbind has nothing to
   * detach from them.
   */
  private View mapTitleLayoutView;

  private View mapSignalTitleView;

  private View mapSignalCloseView;

  private View exploreStateView;

  private View takePhotoView;

  private View trackingView;

  private View planRouteView;

  private View messageView;

  private View zoomView;

  /**
   * This is distinct from target.mapLayerView. Both point at the same view, but unbind clears each
   * one separately.
   */
  private View mapLayerView;

  private View routesView;

  private View btnStartView;

  private View downArrowView;

  private View groupHeadView;

  private View llDownArrowView;

  private View membersView;

  private View llPutAwayView;

  private View vipView;

  private View headingIconView;

  private View locateView;

  private View showBarView;

  private View galleryView;

  private View menuTakePhotoView;

  private View menuGalleryView;

  private View unUploadView;

  private View searchView;

  private View lightView;

  private View viewPagerCloseView;

  private View teamsView;

  private View quanpingView;

  private View zoomSmallView;

  private View zoomLargeView;

  /**
   * The constructor assigns directly to fields of target, so those fields must be visible to this
   * class in the same package. Each lookup searches under source. The description strings are used
   * only to build the error message if a view is missing or has the wrong type.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    // A lookup that also casts, with no listener. A view found under R.id.rl_chat that is not a
    // RelativeLayout raises an exception here instead of failing later at the point of use.
    target.rl_chat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    View view;
    // A view that needs both a field and a click handler is found once as a plain View. It is then
    // cast separately, so the same uncast reference can be stored for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.map_title_layout, "field 'mapTitleLayout' and method 'onViewClicked'");
    target.mapTitleLayout = Utils.castView(view, R.id.map_title_layout, "field 'mapTitleLayout'", LinearLayout.class);
    mapTitleLayoutView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread re-enables it. It only forwards to doClick, so a quick double tap reaches
    // onViewClicked once. All these handlers share one onViewClicked, so the fragment has to tell
    // views apart by the View argument, usually by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target. While it stays attached, the view holds a
        // reference to the fragment. This is why unbind removes every listener.
        target.onViewClicked(v);
      }
    });
    // Only the fragment field is set, and no listener is attached, so no private field records
    // this view.
    target.gpsView = Utils.findRequiredViewAsType(source, R.id.map_gps, "field 'gpsView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_signal_title, "field 'signalNameView' and method 'onViewClicked'");
    target.signalNameView = Utils.castView(view, R.id.map_signal_title, "field 'signalNameView'", TextView.class);
    mapSignalTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.signalView = Utils.findRequiredViewAsType(source, R.id.map_signal, "field 'signalView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.map_signal_close, "field 'signalCloseView' and method 'onViewClicked'");
    target.signalCloseView = Utils.castView(view, R.id.map_signal_close, "field 'signalCloseView'", ImageView.class);
    mapSignalCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mapFollowImage = Utils.findRequiredViewAsType(source, R.id.map_followImage, "field 'mapFollowImage'", ImageView.class);
    target.tvUnUploadCount = Utils.findRequiredViewAsType(source, R.id.tv_unUpload_count, "field 'tvUnUploadCount'", TextView.class);
    target.tvPauseToast = Utils.findRequiredViewAsType(source, R.id.tv_pause_toast, "field 'tvPauseToast'", TextView.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.map_data_view, "field 'dataView'", MapInfoDataView.class);
    // ToggleButton is a CompoundButton, and its performClick toggles the checked state before
    // calling the listener. onViewClicked therefore sees the state after the tap, not before it.
    view = Utils.findRequiredView(source, R.id.explore_state, "field 'exploreStatus' and method 'onViewClicked'");
    target.exploreStatus = Utils.castView(view, R.id.explore_state, "field 'exploreStatus'", ToggleButton.class);
    exploreStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the resource id do not always match, as with iv_set_off_hint and
    // ivSetOffHint. When a layout id is renamed, only the R.id reference must change, not the
    // field.
    target.ivSetOffHint = Utils.findRequiredViewAsType(source, R.id.iv_set_off_hint, "field 'ivSetOffHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'iv_take_photo' and method 'onViewClicked'");
    target.iv_take_photo = Utils.castView(view, R.id.iv_take_photo, "field 'iv_take_photo'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnReadPoint = Utils.findRequiredViewAsType(source, R.id.tv_unReadPoint, "field 'tvUnReadPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tracking, "field 'tvTracking' and method 'onViewClicked'");
    target.tvTracking = Utils.castView(view, R.id.tv_tracking, "field 'tvTracking'", TextView.class);
    trackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_planRoute, "field 'tvPlanRoute' and method 'onViewClicked'");
    target.tvPlanRoute = Utils.castView(view, R.id.tv_planRoute, "field 'tvPlanRoute'", TextView.class);
    planRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", FrameLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zoom, "field 'tv_zoom' and method 'onViewClicked'");
    target.tv_zoom = Utils.castView(view, R.id.tv_zoom, "field 'tv_zoom'", TextView.class);
    zoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The control container, the route check box and the pager are bound without listeners. Any
    // reaction to the check box's state has to be wired by the fragment itself.
    target.cl_control = Utils.findRequiredViewAsType(source, R.id.cl_control, "field 'cl_control'", ConstraintLayout.class);
    target.cb_show_route = Utils.findRequiredViewAsType(source, R.id.cb_show_route, "field 'cb_show_route'", CheckBox.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    // The fragment field here shares its name with this binding's own private mapLayerView field.
    // The two assignments below write to different objects.
    view = Utils.findRequiredView(source, R.id.map_layer, "field 'mapLayerView' and method 'onViewClicked'");
    target.mapLayerView = Utils.castView(view, R.id.map_layer, "field 'mapLayerView'", TextView.class);
    mapLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Custom layout classes are cast like platform widgets. If the layout declares a different
    // class for this id, the cast fails at bind time.
    target.mapLayersView = Utils.findRequiredViewAsType(source, R.id.map_layers_view, "field 'mapLayersView'", MapLayersView.class);
    target.mapSearchView = Utils.findRequiredViewAsType(source, R.id.map_search_view, "field 'mapSearchView'", MapSearchView.class);
    target.mapNumberView = Utils.findRequiredViewAsType(source, R.id.tv_map_number, "field 'mapNumberView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_routes, "field 'tv_routes' and method 'onViewClicked'");
    target.tv_routes = Utils.castView(view, R.id.tv_routes, "field 'tv_routes'", TextView.class);
    routesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The track panel and save views are only exposed to the fragment here. Any callbacks they
    // have are not wired in this class.
    target.trackPanelView = Utils.findRequiredViewAsType(source, R.id.trackPanelView, "field 'trackPanelView'", TrackPanelView.class);
    target.trackSaveView = Utils.findRequiredViewAsType(source, R.id.trackSaveView, "field 'trackSaveView'", TrackSaveView.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", ImageView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPutAway = Utils.findRequiredViewAsType(source, R.id.iv_put_away, "field 'ivPutAway'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_down_arrow, "field 'iv_down_arrow' and method 'onViewClicked'");
    target.iv_down_arrow = Utils.castView(view, R.id.iv_down_arrow, "field 'iv_down_arrow'", ImageView.class);
    downArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_group_head, "field 'fl_group_head' and method 'onViewClicked'");
    target.fl_group_head = Utils.castView(view, R.id.fl_group_head, "field 'fl_group_head'", FrameLayout.class);
    groupHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iv_down_arrow, "field 'll_iv_down_arrow' and method 'onViewClicked'");
    target.ll_iv_down_arrow = Utils.castView(view, R.id.ll_iv_down_arrow, "field 'll_iv_down_arrow'", RelativeLayout.class);
    llDownArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlMembers is assigned the plain View without a cast, so the fragment field must accept a
    // View. No type check against the layout happens for it.
    view = Utils.findRequiredView(source, R.id.rl_members, "field 'rlMembers' and method 'onViewClicked'");
    target.rlMembers = view;
    membersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id lv_memebers is bound to rv_map_memeber_list and must be a RecyclerView in the layout
    // for the cast to pass.
    target.rv_map_memeber_list = Utils.findRequiredViewAsType(source, R.id.lv_memebers, "field 'rv_map_memeber_list'", RecyclerView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.ri_map_avatar = Utils.findRequiredViewAsType(source, R.id.ri_map_avatar, "field 'ri_map_avatar'", RoundImageView.class);
    target.ll_group_leader_avator = Utils.findRequiredViewAsType(source, R.id.ll_group_leader_avator, "field 'll_group_leader_avator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_iv_put_away, "field 'll_iv_put_away' and method 'onViewClicked'");
    target.ll_iv_put_away = Utils.castView(view, R.id.ll_iv_put_away, "field 'll_iv_put_away'", LinearLayout.class);
    llPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The group chat view is bound as a field only, and it gets no handler from this class.
    target.native_group_chat = Utils.findRequiredViewAsType(source, R.id.native_group_chat, "field 'native_group_chat'", NativeGroupChatView.class);
    view = Utils.findRequiredView(source, R.id.img_vip, "field 'img_vip' and method 'onViewClicked'");
    target.img_vip = Utils.castView(view, R.id.img_vip, "field 'img_vip'", ImageView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHeadingIcon, "field 'ivHeadingIcon' and method 'onViewClicked'");
    target.ivHeadingIcon = Utils.castView(view, R.id.ivHeadingIcon, "field 'ivHeadingIcon'", ImageView.class);
    headingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // team_unread is taken as a plain View with no cast and no listener. Any View subclass in the
    // layout is accepted.
    target.team_unread = Utils.findRequiredView(source, R.id.team_unread, "field 'team_unread'");
    target.recordingDotPanelView = Utils.findRequiredViewAsType(source, R.id.recording_dot_panel, "field 'recordingDotPanelView'", RecordingDotPanelView.class);
    // This view has no fragment field, only handlers, so the reference stored in locateView is the
    // only one this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_explore_main_locate, "method 'onViewClicked' and method 'onBtnLongClick'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The long-click listener is not debounced. Its boolean result is returned to Android: true
    // means the long press was consumed, and no click follows when the finger lifts. false lets
    // onViewClicked run afterwards as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onBtnLongClick();
      }
    });
    // From here to the zoom buttons, views get a click handler but no fragment field. The fragment
    // can reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_explore_main_showbar, "method 'onViewClicked'");
    showBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'onViewClicked'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_take_photo, "method 'onViewClicked'");
    menuTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_gallery, "method 'onViewClicked'");
    menuGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_upload, "method 'onViewClicked'");
    unUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light, "method 'onViewClicked'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pager_close, "method 'onViewClicked'");
    viewPagerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teams, "method 'onViewClicked'");
    teamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanping, "method 'onViewClicked'");
    quanpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Touch listeners are used instead of click listeners, and they are not debounced. Every
    // MotionEvent, including down, move and up, goes to onZoomTouch.
    view = Utils.findRequiredView(source, R.id.iv_zoom_small, "method 'onZoomTouch'");
    zoomSmallView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The result tells Android whether this touch event was consumed. Returning false lets the
        // view's own handling of the event go on.
        return target.onZoomTouch(v, event);
      }
    });
    // Both zoom buttons share onZoomTouch, so the handler has to check the View argument to decide
    // which direction applies.
    view = Utils.findRequiredView(source, R.id.iv_zoom_large, "method 'onZoomTouch'");
    zoomLargeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onZoomTouch(v, event);
      }
    });
  }

  /**
   * Releases every reference this binding set up. It may be called only once, after the
   * constructor has completed.
   */
  @Override
  public void unbind() {
    // target is copied to a local variable and the field is set to null before any clearing. A
    // second call, or a call made while the first is still running, finds null and throws instead
    // of clearing twice.
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's view fields to null lets the destroyed view hierarchy be collected
    // while the fragment object itself lives on. Code in the fragment that runs after unbind will
    // see null in these fields.
    target.rl_chat = null;
    target.mapTitleLayout = null;
    target.gpsView = null;
    target.signalNameView = null;
    target.signalView = null;
    target.signalCloseView = null;
    target.mapFollowImage = null;
    target.tvUnUploadCount = null;
    target.tvPauseToast = null;
    target.dataView = null;
    target.exploreStatus = null;
    target.ivSetOffHint = null;
    target.iv_take_photo = null;
    target.tvUnReadPoint = null;
    target.tvTracking = null;
    target.tvPlanRoute = null;
    target.rlMessage = null;
    target.tv_zoom = null;
    target.cl_control = null;
    target.cb_show_route = null;
    target.viewPager2 = null;
    target.mapLayerView = null;
    target.mapLayersView = null;
    target.mapSearchView = null;
    target.mapNumberView = null;
    target.tv_routes = null;
    target.trackPanelView = null;
    target.trackSaveView = null;
    target.btnStart = null;
    target.ivPutAway = null;
    target.iv_down_arrow = null;
    target.fl_group_head = null;
    target.ll_iv_down_arrow = null;
    target.rlMembers = null;
    target.rv_map_memeber_list = null;
    target.tv_notice = null;
    target.ri_map_avatar = null;
    target.ll_group_leader_avator = null;
    target.ll_iv_put_away = null;
    target.native_group_chat = null;
    target.img_vip = null;
    target.content = null;
    target.ivHeadingIcon = null;
    target.team_unread = null;
    target.recordingDotPanelView = null;

    // Each listener is removed before its field is cleared. Dropping only the field would leave
    // the view holding the anonymous listener and, through it, the fragment. These calls assume
    // every field is still non-null, which holds after a completed constructor.
    mapTitleLayoutView.setOnClickListener(null);
    mapTitleLayoutView = null;
    mapSignalTitleView.setOnClickListener(null);
    mapSignalTitleView = null;
    mapSignalCloseView.setOnClickListener(null);
    mapSignalCloseView = null;
    exploreStateView.setOnClickListener(null);
    exploreStateView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    trackingView.setOnClickListener(null);
    trackingView = null;
    planRouteView.setOnClickListener(null);
    planRouteView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    zoomView.setOnClickListener(null);
    zoomView = null;
    mapLayerView.setOnClickListener(null);
    mapLayerView = null;
    routesView.setOnClickListener(null);
    routesView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    downArrowView.setOnClickListener(null);
    downArrowView = null;
    groupHeadView.setOnClickListener(null);
    groupHeadView = null;
    llDownArrowView.setOnClickListener(null);
    llDownArrowView = null;
    membersView.setOnClickListener(null);
    membersView = null;
    llPutAwayView.setOnClickListener(null);
    llPutAwayView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    headingIconView.setOnClickListener(null);
    headingIconView = null;
    // The locate view carries two listeners, so both must be removed. Clearing only the click
    // listener would leave the long-click listener still referencing the fragment.
    locateView.setOnClickListener(null);
    locateView.setOnLongClickListener(null);
    locateView = null;
    showBarView.setOnClickListener(null);
    showBarView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    menuTakePhotoView.setOnClickListener(null);
    menuTakePhotoView = null;
    menuGalleryView.setOnClickListener(null);
    menuGalleryView = null;
    unUploadView.setOnClickListener(null);
    unUploadView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    lightView.setOnClickListener(null);
    lightView = null;
    viewPagerCloseView.setOnClickListener(null);
    viewPagerCloseView = null;
    teamsView.setOnClickListener(null);
    teamsView = null;
    quanpingView.setOnClickListener(null);
    quanpingView = null;
    // The zoom views were given touch listeners, not click listeners, so setOnTouchListener(null)
    // is the call that detaches them.
    zoomSmallView.setOnTouchListener(null);
    zoomSmallView = null;
    zoomLargeView.setOnTouchListener(null);
    zoomLargeView = null;
  }
}
