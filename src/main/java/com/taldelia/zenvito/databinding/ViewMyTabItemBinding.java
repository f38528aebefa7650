/*
 * Binds the seventeen child views of the view_my_tab_item layout to typed fields under a
 * LinearLayout root. The children include a SwipeMenuLayout, an UpLoadProgress widget with its
 * frame, several images, and text views. Both inflate overloads end in bind, and bind can also
 * take an existing view. bind searches each ID in a fixed order and builds the binding only when
 * all seventeen are found. Otherwise it throws with the resource name of the first absent one.
 * Every public field is final and non-null once a binding exists, so callers can use them without
 * checks.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.UpLoadProgress;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ViewMyTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView itemPrivate;

  @NonNull
  public final ImageView itemRecommend;

  @NonNull
  public final ImageView ivLiveIcon;

  /**
   * Declared a TextView. The view under iv_mycontainer_finish must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivMycontainerFinish;

  @NonNull
  public final ImageView ivMycontainerPhoto;

  /**
   * Declared a FrameLayout. The view with ID iv_mycontainer_share must therefore be a FrameLayout
   * or a subclass.
   */
  @NonNull
  public final FrameLayout ivMycontainerShare;

  /**
   * Declared a TextView. The layout must hold a TextView or a subclass under iv_mycontainer_sync.
   */
  @NonNull
  public final TextView ivMycontainerSync;

  @NonNull
  public final ImageView ivPlanRouteIcon;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvMycontainerDuration;

  @NonNull
  public final TextView tvMycontainerMileage;

  @NonNull
  public final TextView tvMycontainerName;

  @NonNull
  public final UpLoadProgress uploadProgress;

  @NonNull
  public final FrameLayout uploadProgressContent;

  @NonNull
  public final FrameLayout viewMyTabOption;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the field
   * declarations.
   */
  private ViewMyTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout itemLayout, @NonNull ImageView itemPrivate,
      @NonNull ImageView itemRecommend, @NonNull ImageView ivLiveIcon,
      @NonNull TextView ivMycontainerFinish, @NonNull ImageView ivMycontainerPhoto,
      @NonNull FrameLayout ivMycontainerShare, @NonNull TextView ivMycontainerSync,
      @NonNull ImageView ivPlanRouteIcon, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvMycontainerDuration, @NonNull TextView tvMycontainerMileage,
      @NonNull TextView tvMycontainerName, @NonNull UpLoadProgress uploadProgress,
      @NonNull FrameLayout uploadProgressContent, @NonNull FrameLayout viewMyTabOption) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemLayout = itemLayout;
    this.itemPrivate = itemPrivate;
    this.itemRecommend = itemRecommend;
    this.ivLiveIcon = ivLiveIcon;
    this.ivMycontainerFinish = ivMycontainerFinish;
    this.ivMycontainerPhoto = ivMycontainerPhoto;
    this.ivMycontainerShare = ivMycontainerShare;
    this.ivMycontainerSync = ivMycontainerSync;
    this.ivPlanRouteIcon = ivPlanRouteIcon;
    this.swipeLayout = swipeLayout;
    this.tvMycontainerDuration = tvMycontainerDuration;
    this.tvMycontainerMileage = tvMycontainerMileage;
    this.tvMycontainerName = tvMycontainerName;
    this.uploadProgress = uploadProgress;
    this.uploadProgressContent = uploadProgressContent;
    this.viewMyTabOption = viewMyTabOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it, while attaching is left
    // to the explicit addView. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_my_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the constructor arguments, and each one overwrites id before
    // searching. For example, if the first eight IDs are found but iv_mycontainer_sync is absent,
    // the block exits with id equal to iv_mycontainer_sync, and the remaining eight lookups never
    // run.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_private;
      ImageView itemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivate == null) {
        break missingId;
      }

      id = R.id.item_recommend;
      ImageView itemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommend == null) {
        break missingId;
      }

      id = R.id.iv_liveIcon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_mycontainer_finish;
      // The generic return type is checked at this assignment, so a wrong view class under this ID
      // fails with ClassCastException before the null check.
      TextView ivMycontainerFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMycontainerFinish == null) {
        break missingId;
      }

      id = R.id.iv_mycontainer_photo;
      ImageView ivMycontainerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMycontainerPhoto == null) {
        break missingId;
      }

      id = R.id.iv_mycontainer_share;
      FrameLayout ivMycontainerShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMycontainerShare == null) {
        break missingId;
      }

      id = R.id.iv_mycontainer_sync;
      TextView ivMycontainerSync = ViewBindings.findChildViewById(rootView, id);
      if (ivMycontainerSync == null) {
        break missingId;
      }

      id = R.id.iv_planRouteIcon;
      ImageView ivPlanRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanRouteIcon == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // SwipeMenuLayout is a library class, so this lookup succeeds only if the layout declares
      // that exact class or a subclass under swipe_layout.
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_duration;
      TextView tvMycontainerDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerDuration == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_mileage;
      TextView tvMycontainerMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerMileage == null) {
        break missingId;
      }

      id = R.id.tv_mycontainer_name;
      TextView tvMycontainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMycontainerName == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      // UpLoadProgress is the app's own widget class; the view under upload_progress must be of
      // that class or a subclass.
      UpLoadProgress uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.upload_progressContent;
      FrameLayout uploadProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressContent == null) {
        break missingId;
      }

      id = R.id.view_my_tab_option;
      FrameLayout viewMyTabOption = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTabOption == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new ViewMyTabItemBinding((LinearLayout) rootView, btnDelete, itemLayout, itemPrivate,
          itemRecommend, ivLiveIcon, ivMycontainerFinish, ivMycontainerPhoto, ivMycontainerShare,
          ivMycontainerSync, ivPlanRouteIcon, swipeLayout, tvMycontainerDuration,
          tvMycontainerMileage, tvMycontainerName, uploadProgress, uploadProgressContent,
          viewMyTabOption);
    }
    // Reached only through a break, so id names the lookup that returned null. Only that single ID
    // is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
