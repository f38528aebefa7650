/*
 * Binds the views of the fragment_map layout into one object of typed, final references, so
 * callers can reach each view without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up every required view under the root in a fixed order. It stops at the
 * first view it cannot find and throws with that view's resource name; otherwise it hands every
 * reference to the private constructor. The resulting object holds no state beyond those
 * references, and getRoot returns the same FrameLayout that was bound.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.layer.MapLayersView;
import com.taldelia.zenvito.module.map.view.layout.MapExploreStateView;
import com.taldelia.zenvito.module.map.view.layout.MapInfoDataView;
import com.taldelia.zenvito.module.map.view.layout.MapSearchView;
import com.taldelia.zenvito.module.map.view.layout.NativeGroupChatView;
import com.taldelia.zenvito.module.map.view.layout.RecordingDotPanelView;
import com.taldelia.zenvito.module.map.view.layout.TrackSaveView;
import cn.drasadex.widget.round.RoundImageView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. Instances
 * come only from bind, because the constructor is private, so every public field has passed bind's
 * null check before any caller sees it.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. It is the same object as the content field, since both
   * are the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPointLayout;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final CheckBox cbShowRoute;

  @NonNull
  public final ConstraintLayout clControl;

  /**
   * Not looked up by ID: bind assigns the root itself here, so changing content's visibility or
   * layout properties changes the fragment's whole view.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MapExploreStateView escbExplore;

  @NonNull
  public final ToggleButton exploreState;

  @NonNull
  public final FrameLayout flGroupHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivExploreMainLocate;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivHeadingIcon;

  @NonNull
  public final ImageView ivPutAway;

  @NonNull
  public final ImageView ivQuanping;

  @NonNull
  public final ImageView ivSetOffHint;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivZoomLarge;

  @NonNull
  public final ImageView ivZoomSmall;

  @NonNull
  public final LinearLayout llGroupLeaderAvator;

  /**
   * Despite the ll prefix it shares with the LinearLayout fields, this one is typed
   * RelativeLayout, so LinearLayout-only calls such as setOrientation are not available on it.
   */
  @NonNull
  public final RelativeLayout llIvDownArrow;

  @NonNull
  public final LinearLayout llIvPutAway;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final LinearLayout llUnUpload;

  @NonNull
  public final RecyclerView lvMemebers;

  @NonNull
  public final MapInfoDataView mapDataView;

  @NonNull
  public final ImageView mapFollowImage;

  @NonNull
  public final TextView mapGps;

  @NonNull
  public final TextView mapLayer;

  @NonNull
  public final MapLayersView mapLayersView;

  @NonNull
  public final CheckBox mapMineFavorites;

  @NonNull
  public final CheckBox mapMinePoint;

  @NonNull
  public final ImageView mapSearch;

  @NonNull
  public final MapSearchView mapSearchView;

  @NonNull
  public final ImageView mapSignal;

  @NonNull
  public final ImageView mapSignalClose;

  @NonNull
  public final TextView mapSignalTitle;

  @NonNull
  public final LinearLayout mapTitleLayout;

  @NonNull
  public final FrameLayout menuAddPointLayout;

  @NonNull
  public final ImageView menuGallery;

  @NonNull
  public final ImageView menuTakePhoto;

  @NonNull
  public final NativeGroupChatView nativeGroupChat;

  @NonNull
  public final RecordingDotPanelView recordingDotPanel;

  @NonNull
  public final RoundImageView riMapAvatar;

  @NonNull
  public final RelativeLayout rlChat;

  /**
   * Typed as plain View, so callers get only the View API here and must cast before using any
   * layout-specific method; a wrong cast fails only at run time.
   */
  @NonNull
  public final View rlMembers;

  @NonNull
  public final FrameLayout rlMessage;

  @NonNull
  public final BaseStatusBarView statusView;

  /**
   * Also a plain View: whatever element the layout uses for it, only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View teamUnread;

  @NonNull
  public final TrackPanelView trackPanelView;

  @NonNull
  public final TrackSaveView trackSaveView;

  @NonNull
  public final TextView tvExploreMainShowbar;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvMapNumber;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPauseToast;

  @NonNull
  public final TextView tvPlanRoute;

  @NonNull
  public final TextView tvRoutes;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTracking;

  @NonNull
  public final TextView tvUnReadPoint;

  @NonNull
  public final TextView tvUnUploadCount;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same RoundImageView class as riMapAvatar, written with its fully qualified name; the two
   * fields differ only in the layout ID bind resolved them from.
   */
  @NonNull
  public final cn.drasadex.widget.round.RoundImageView viewPagerClose;

  @NonNull
  public final LinearLayout zoomLayout;

  /**
   * Private and purely positional: parameters follow the field order, rootView first and then the
   * fields in alphabetical order of name. Many neighbours share a type, such as the run of
   * TextView parameters from tvExploreMainShowbar to tvZoom, so swapping two of them still
   * compiles and silently binds the wrong view. Keep the fields, this parameter list and the call
   * in bind in the same order. No argument is checked for null here, because bind checks each
   * lookup before it calls.
   */
  private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addPointLayout,
      @NonNull ImageView btnStart, @NonNull CheckBox cbShowRoute,
      @NonNull ConstraintLayout clControl, @NonNull FrameLayout content,
      @NonNull MapExploreStateView escbExplore, @NonNull ToggleButton exploreState,
      @NonNull FrameLayout flGroupHead, @NonNull ImageView imgVip, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivExploreMainLocate, @NonNull ImageView ivGallery,
      @NonNull ImageView ivHeadingIcon, @NonNull ImageView ivPutAway, @NonNull ImageView ivQuanping,
      @NonNull ImageView ivSetOffHint, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivZoomLarge, @NonNull ImageView ivZoomSmall,
      @NonNull LinearLayout llGroupLeaderAvator, @NonNull RelativeLayout llIvDownArrow,
      @NonNull LinearLayout llIvPutAway, @NonNull LinearLayout llMenuLayout,
      @NonNull LinearLayout llUnUpload, @NonNull RecyclerView lvMemebers,
      @NonNull MapInfoDataView mapDataView, @NonNull ImageView mapFollowImage,
      @NonNull TextView mapGps, @NonNull TextView mapLayer, @NonNull MapLayersView mapLayersView,
      @NonNull CheckBox mapMineFavorites, @NonNull CheckBox mapMinePoint,
      @NonNull ImageView mapSearch, @NonNull MapSearchView mapSearchView,
      @NonNull ImageView mapSignal, @NonNull ImageView mapSignalClose,
      @NonNull TextView mapSignalTitle, @NonNull LinearLayout mapTitleLayout,
      @NonNull FrameLayout menuAddPointLayout, @NonNull ImageView menuGallery,
      @NonNull ImageView menuTakePhoto, @NonNull NativeGroupChatView nativeGroupChat,
      @NonNull RecordingDotPanelView recordingDotPanel, @NonNull RoundImageView riMapAvatar,
      @NonNull RelativeLayout rlChat, @NonNull View rlMembers, @NonNull FrameLayout rlMessage,
      @NonNull BaseStatusBarView statusView, @NonNull View teamUnread,
      @NonNull TrackPanelView trackPanelView, @NonNull TrackSaveView trackSaveView,
      @NonNull TextView tvExploreMainShowbar, @NonNull TextView tvLight,
      @NonNull TextView tvMapNumber, @NonNull TextView tvNotice, @NonNull TextView tvPauseToast,
      @NonNull TextView tvPlanRoute, @NonNull TextView tvRoutes, @NonNull TextView tvTeams,
      @NonNull TextView tvTracking, @NonNull TextView tvUnReadPoint,
      @NonNull TextView tvUnUploadCount, @NonNull TextView tvZoom, @NonNull ViewPager2 viewPager,
      @NonNull cn.drasadex.widget.round.RoundImageView viewPagerClose,
      @NonNull LinearLayout zoomLayout) {
    // Plain field copies are the only work done at construction, so creating a binding changes
    // nothing on the views themselves.
    this.rootView = rootView;
    this.addPointLayout = addPointLayout;
    this.btnStart = btnStart;
    this.cbShowRoute = cbShowRoute;
    this.clControl = clControl;
    this.content = content;
    this.escbExplore = escbExplore;
    this.exploreState = exploreState;
    this.flGroupHead = flGroupHead;
    this.imgVip = imgVip;
    this.ivDownArrow = ivDownArrow;
    this.ivExploreMainLocate = ivExploreMainLocate;
    this.ivGallery = ivGallery;
    this.ivHeadingIcon = ivHeadingIcon;
    this.ivPutAway = ivPutAway;
    this.ivQuanping = ivQuanping;
    this.ivSetOffHint = ivSetOffHint;
    this.ivTakePhoto = ivTakePhoto;
    this.ivZoomLarge = ivZoomLarge;
    this.ivZoomSmall = ivZoomSmall;
    this.llGroupLeaderAvator = llGroupLeaderAvator;
    this.llIvDownArrow = llIvDownArrow;
    this.llIvPutAway = llIvPutAway;
    this.llMenuLayout = llMenuLayout;
    this.llUnUpload = llUnUpload;
    this.lvMemebers = lvMemebers;
    this.mapDataView = mapDataView;
    this.mapFollowImage = mapFollowImage;
    this.mapGps = mapGps;
    this.mapLayer = mapLayer;
    this.mapLayersView = mapLayersView;
    this.mapMineFavorites = mapMineFavorites;
    this.mapMinePoint = mapMinePoint;
    this.mapSearch = mapSearch;
    this.mapSearchView = mapSearchView;
    this.mapSignal = mapSignal;
    this.mapSignalClose = mapSignalClose;
    this.mapSignalTitle = mapSignalTitle;
    this.mapTitleLayout = mapTitleLayout;
    this.menuAddPointLayout = menuAddPointLayout;
    this.menuGallery = menuGallery;
    this.menuTakePhoto = menuTakePhoto;
    this.nativeGroupChat = nativeGroupChat;
    this.recordingDotPanel = recordingDotPanel;
    this.riMapAvatar = riMapAvatar;
    this.rlChat = rlChat;
    this.rlMembers = rlMembers;
    this.rlMessage = rlMessage;
    this.statusView = statusView;
    this.teamUnread = teamUnread;
    this.trackPanelView = trackPanelView;
    this.trackSaveView = trackSaveView;
    this.tvExploreMainShowbar = tvExploreMainShowbar;
    this.tvLight = tvLight;
    this.tvMapNumber = tvMapNumber;
    this.tvNotice = tvNotice;
    this.tvPauseToast = tvPauseToast;
    this.tvPlanRoute = tvPlanRoute;
    this.tvRoutes = tvRoutes;
    this.tvTeams = tvTeams;
    this.tvTracking = tvTracking;
    this.tvUnReadPoint = tvUnReadPoint;
    this.tvUnUploadCount = tvUnUploadCount;
    this.tvZoom = tvZoom;
    this.viewPager = viewPager;
    this.viewPagerClose = viewPagerClose;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the root view that bind received. It is the same instance as content, and it is the
   * view that inflate added to the parent when asked to attach.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With parent null and attachToParent false, the layout
   * root is not attached anywhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is then
   * called on it and a null parent throws NullPointerException there. With a parent and
   * attachToParent false, the parent only supplies layout parameters and receives no child.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants the view attached. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // layout's own root. Passing parent still lets its layout parameters apply to the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // Attaches only after inflating, so the view added to the parent is exactly the root that is
      // then bound and returned by getRoot.
      parent.addView(root);
    }
    // Every inflation path ends here, so a layout that lacks a required ID fails the same way
    // whether it is inflated here or bound later from an existing view.
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_map elsewhere, for example the view a fragment has
   * already created. The root must be a FrameLayout, because it is cast to one for content and for
   * the root field. A root of any other type fails with either a ClassCastException or the
   * missing-view exception, depending on which check it reaches first. This method returns only
   * when every required ID is found under the root.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception below.
    int id;
    // Labeled block used as a forward jump. Each break missingId skips the remaining lookups and
    // the return, and lands on the code after the block with the lookup ID still set to the view
    // that failed. Lookups run in a fixed order, so when several views are missing only the first
    // in that order is reported. For example, if both btnStart and tv_zoom are absent, the message
    // names btnStart.
    missingId: {
      // The ID is set before each search, so the value left behind after a failure always matches
      // the view just missed.
      id = R.id.add_point_layout;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view that has this ID but an incompatible class throws ClassCastException
      // here instead of being reported as missing.
      FrameLayout addPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPointLayout == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cb_show_route;
      CheckBox cbShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (cbShowRoute == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      // No lookup here: content reuses the root, so it can never be missing and does not change
      // the ID. If the root is not a FrameLayout, this cast throws ClassCastException, not the
      // missing-view error.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.escb_explore;
      MapExploreStateView escbExplore = ViewBindings.findChildViewById(rootView, id);
      if (escbExplore == null) {
        break missingId;
      }

      id = R.id.explore_state;
      ToggleButton exploreState = ViewBindings.findChildViewById(rootView, id);
      if (exploreState == null) {
        break missingId;
      }

      id = R.id.fl_group_head;
      FrameLayout flGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (flGroupHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_explore_main_locate;
      ImageView ivExploreMainLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreMainLocate == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivHeadingIcon;
      ImageView ivHeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_put_away;
      ImageView ivPutAway = ViewBindings.findChildViewById(rootView, id);
      if (ivPutAway == null) {
        break missingId;
      }

      id = R.id.iv_quanping;
      ImageView ivQuanping = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanping == null) {
        break missingId;
      }

      id = R.id.iv_set_off_hint;
      ImageView ivSetOffHint = ViewBindings.findChildViewById(rootView, id);
      if (ivSetOffHint == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_zoom_large;
      ImageView ivZoomLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLarge == null) {
        break missingId;
      }

      id = R.id.iv_zoom_small;
      ImageView ivZoomSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomSmall == null) {
        break missingId;
      }

      id = R.id.ll_group_leader_avator;
      LinearLayout llGroupLeaderAvator = ViewBindings.findChildViewById(rootView, id);
      if (llGroupLeaderAvator == null) {
        break missingId;
      }

      id = R.id.ll_iv_down_arrow;
      RelativeLayout llIvDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (llIvDownArrow == null) {
        break missingId;
      }

      id = R.id.ll_iv_put_away;
      LinearLayout llIvPutAway = ViewBindings.findChildViewById(rootView, id);
      if (llIvPutAway == null) {
        break missingId;
      }

      id = R.id.ll_menu_layout;
      LinearLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_un_upload;
      LinearLayout llUnUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUnUpload == null) {
        break missingId;
      }

      id = R.id.lv_memebers;
      RecyclerView lvMemebers = ViewBindings.findChildViewById(rootView, id);
      if (lvMemebers == null) {
        break missingId;
      }

      id = R.id.map_data_view;
      MapInfoDataView mapDataView = ViewBindings.findChildViewById(rootView, id);
      if (mapDataView == null) {
        break missingId;
      }

      id = R.id.map_followImage;
      ImageView mapFollowImage = ViewBindings.findChildViewById(rootView, id);
      if (mapFollowImage == null) {
        break missingId;
      }

      id = R.id.map_gps;
      TextView mapGps = ViewBindings.findChildViewById(rootView, id);
      if (mapGps == null) {
        break missingId;
      }

      id = R.id.map_layer;
      TextView mapLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapLayer == null) {
        break missingId;
      }

      id = R.id.map_layers_view;
      MapLayersView mapLayersView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersView == null) {
        break missingId;
      }

      id = R.id.map_mine_favorites;
      CheckBox mapMineFavorites = ViewBindings.findChildViewById(rootView, id);
      if (mapMineFavorites == null) {
        break missingId;
      }

      id = R.id.map_mine_point;
      CheckBox mapMinePoint = ViewBindings.findChildViewById(rootView, id);
      if (mapMinePoint == null) {
        break missingId;
      }

      id = R.id.map_search;
      ImageView mapSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapSearch == null) {
        break missingId;
      }

      id = R.id.map_search_view;
      MapSearchView mapSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchView == null) {
        break missingId;
      }

      id = R.id.map_signal;
      ImageView mapSignal = ViewBindings.findChildViewById(rootView, id);
      if (mapSignal == null) {
        break missingId;
      }

      id = R.id.map_signal_close;
      ImageView mapSignalClose = ViewBindings.findChildViewById(rootView, id);
      if (mapSignalClose == null) {
        break missingId;
      }

      id = R.id.map_signal_title;
      TextView mapSignalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapSignalTitle == null) {
        break missingId;
      }

      id = R.id.map_title_layout;
      LinearLayout mapTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_add_point_layout;
      FrameLayout menuAddPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuAddPointLayout == null) {
        break missingId;
      }

      id = R.id.menu_gallery;
      ImageView menuGallery = ViewBindings.findChildViewById(rootView, id);
      if (menuGallery == null) {
        break missingId;
      }

      id = R.id.menu_take_photo;
      ImageView menuTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (menuTakePhoto == null) {
        break missingId;
      }

      id = R.id.native_group_chat;
      NativeGroupChatView nativeGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (nativeGroupChat == null) {
        break missingId;
      }

      id = R.id.recording_dot_panel;
      RecordingDotPanelView recordingDotPanel = ViewBindings.findChildViewById(rootView, id);
      if (recordingDotPanel == null) {
        break missingId;
      }

      id = R.id.ri_map_avatar;
      RoundImageView riMapAvatar = ViewBindings.findChildViewById(rootView, id);
      if (riMapAvatar == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_members;
      // rl_members only has to be some View, and any class satisfies this local type. This lookup
      // can therefore fail only when the view is absent, never with a cast error.
      View rlMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlMembers == null) {
        break missingId;
      }

      id = R.id.rl_message;
      FrameLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.team_unread;
      // Like rl_members, any view class with this ID is accepted, so only absence makes this check
      // fail.
      View teamUnread = ViewBindings.findChildViewById(rootView, id);
      if (teamUnread == null) {
        break missingId;
      }

      id = R.id.trackPanelView;
      TrackPanelView trackPanelView = ViewBindings.findChildViewById(rootView, id);
      if (trackPanelView == null) {
        break missingId;
      }

      id = R.id.trackSaveView;
      TrackSaveView trackSaveView = ViewBindings.findChildViewById(rootView, id);
      if (trackSaveView == null) {
        break missingId;
      }

      id = R.id.tv_explore_main_showbar;
      TextView tvExploreMainShowbar = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreMainShowbar == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_map_number;
      TextView tvMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNumber == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pause_toast;
      TextView tvPauseToast = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseToast == null) {
        break missingId;
      }

      id = R.id.tv_planRoute;
      TextView tvPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRoute == null) {
        break missingId;
      }

      id = R.id.tv_routes;
      TextView tvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutes == null) {
        break missingId;
      }

      id = R.id.tv_teams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tv_tracking;
      TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      id = R.id.tv_unReadPoint;
      TextView tvUnReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadPoint == null) {
        break missingId;
      }

      id = R.id.tv_unUpload_count;
      TextView tvUnUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUploadCount == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_close;
      // The fully qualified type names the same class as the imported RoundImageView used for
      // riMapAvatar, so both lookups accept the same kinds of view.
      cn.drasadex.widget.round.RoundImageView viewPagerClose =
          ViewBindings.findChildViewById(rootView, id);
      if (viewPagerClose == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      LinearLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast repeats the one used for content,
      // so both fields refer to one object. The argument order must match the constructor's
      // parameter list exactly, since nothing checks which view lands in which field.
      return new FragmentMapBinding((FrameLayout) rootView, addPointLayout, btnStart, cbShowRoute,
          clControl, content, escbExplore, exploreState, flGroupHead, imgVip, ivDownArrow,
          ivExploreMainLocate, ivGallery, ivHeadingIcon, ivPutAway, ivQuanping, ivSetOffHint,
          ivTakePhoto, ivZoomLarge, ivZoomSmall, llGroupLeaderAvator, llIvDownArrow, llIvPutAway,
          llMenuLayout, llUnUpload, lvMemebers, mapDataView, mapFollowImage, mapGps, mapLayer,
          mapLayersView, mapMineFavorites, mapMinePoint, mapSearch, mapSearchView, mapSignal,
          mapSignalClose, mapSignalTitle, mapTitleLayout, menuAddPointLayout, menuGallery,
          menuTakePhoto, nativeGroupChat, recordingDotPanel, riMapAvatar, rlChat, rlMembers,
          rlMessage, statusView, teamUnread, trackPanelView, trackSaveView, tvExploreMainShowbar,
          tvLight, tvMapNumber, tvNotice, tvPauseToast, tvPlanRoute, tvRoutes, tvTeams, tvTracking,
          tvUnReadPoint, tvUnUploadCount, tvZoom, viewPager, viewPagerClose, zoomLayout);
    }
    // Turns the numeric ID left by the failing lookup into its full resource name, in the form
    // package:type/entry, so the message names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partly bound object, so callers
    // never receive a binding with a null field. The message reads, for example, Missing required
    // view with ID: com.taldelia.zenvito:id/btnStart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
