/*
 * Binds the activity_dot_mashup layout, a FrameLayout holding a BaseMapView, a CircleImageView,
 * several ImageViews, LinearLayouts, two TextViews and a ViewPager, to thirteen final fields. The
 * inflate overloads create the tree and pass its root to bind. bind resolves ids one at a time in
 * field order, constructs the binding only after all thirteen resolve, and otherwise reports the
 * first missing id. Fields never change after construction, so a binding stays tied to the tree it
 * was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDotMashupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the layout must declare that class for
   * ci_userHead; a plain ImageView there would fail the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView ciUserHead;

  @NonNull
  public final ImageView ivExploreMainChange;

  @NonNull
  public final ImageView ivExploreMainHiddenShow;

  @NonNull
  public final ImageView ivExploreMainLocate;

  @NonNull
  public final ImageView ivExploreMainShowbar;

  @NonNull
  public final LinearLayout llPlaceHaveCome;

  /**
   * Uses the same mapView id as the activity_dot_map binding; each bind searches only under its
   * own root, so the two bindings never pick up each other's map.
   */
  @NonNull
  public final BaseMapView mapView;

  @NonNull
  public final LinearLayout mapViewControl;

  @NonNull
  public final LinearLayout mashUpDataContent;

  @NonNull
  public final TextView mashUpTotalDis;

  @NonNull
  public final TextView mashUpTotalDotNum;

  @NonNull
  public final ImageView singleDot;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDotMashupBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ciUserHead, @NonNull ImageView ivExploreMainChange,
      @NonNull ImageView ivExploreMainHiddenShow, @NonNull ImageView ivExploreMainLocate,
      @NonNull ImageView ivExploreMainShowbar, @NonNull LinearLayout llPlaceHaveCome,
      @NonNull BaseMapView mapView, @NonNull LinearLayout mapViewControl,
      @NonNull LinearLayout mashUpDataContent, @NonNull TextView mashUpTotalDis,
      @NonNull TextView mashUpTotalDotNum, @NonNull ImageView singleDot,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ciUserHead = ciUserHead;
    this.ivExploreMainChange = ivExploreMainChange;
    this.ivExploreMainHiddenShow = ivExploreMainHiddenShow;
    this.ivExploreMainLocate = ivExploreMainLocate;
    this.ivExploreMainShowbar = ivExploreMainShowbar;
    this.llPlaceHaveCome = llPlaceHaveCome;
    this.mapView = mapView;
    this.mapViewControl = mapViewControl;
    this.mashUpDataContent = mashUpDataContent;
    this.mashUpTotalDis = mashUpTotalDis;
    this.mashUpTotalDotNum = mashUpTotalDotNum;
    this.singleDot = singleDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDotMashupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and its XML layout_
    // attributes are not applied because there is no parent to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDotMashupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dot_mashup, parent, false);
    // Attaching happens only after inflation, so bind still receives the layout's own root, never
    // the parent; passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDotMashupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in a fixed order, each assigning id before searching, so when the block
    // is left the variable holds exactly the id that came back null. Example: if the first five
    // resolve but ll_placeHaveCome does not, the sixth lookup breaks out and only ll_placeHaveCome
    // is reported, even if later views are also absent.
    missingId: {
      id = R.id.ci_userHead;
      CircleImageView ciUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ciUserHead == null) {
        break missingId;
      }

      id = R.id.iv_explore_main_change;
      ImageView ivExploreMainChange = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreMainChange == null) {
        break missingId;
      }

      id = R.id.iv_explore_main_hiddenShow;
      ImageView ivExploreMainHiddenShow = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreMainHiddenShow == null) {
        break missingId;
      }

      id = R.id.iv_explore_main_locate;
      ImageView ivExploreMainLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreMainLocate == null) {
        break missingId;
      }

      id = R.id.iv_explore_main_showbar;
      ImageView ivExploreMainShowbar = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreMainShowbar == null) {
        break missingId;
      }

      id = R.id.ll_placeHaveCome;
      LinearLayout llPlaceHaveCome = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceHaveCome == null) {
        break missingId;
      }

      id = R.id.mapView;
      BaseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapView_control;
      LinearLayout mapViewControl = ViewBindings.findChildViewById(rootView, id);
      if (mapViewControl == null) {
        break missingId;
      }

      id = R.id.mashUp_dataContent;
      LinearLayout mashUpDataContent = ViewBindings.findChildViewById(rootView, id);
      if (mashUpDataContent == null) {
        break missingId;
      }

      id = R.id.mashUp_totalDis;
      TextView mashUpTotalDis = ViewBindings.findChildViewById(rootView, id);
      if (mashUpTotalDis == null) {
        break missingId;
      }

      id = R.id.mashUp_totalDotNum;
      TextView mashUpTotalDotNum = ViewBindings.findChildViewById(rootView, id);
      if (mashUpTotalDotNum == null) {
        break missingId;
      }

      id = R.id.single_dot;
      ImageView singleDot = ViewBindings.findChildViewById(rootView, id);
      if (singleDot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The only exit that yields a binding; the FrameLayout cast on the root is first checked
      // here, so a root of another type fails with ClassCastException after all lookups pass.
      return new ActivityDotMashupBinding((FrameLayout) rootView, ciUserHead, ivExploreMainChange,
          ivExploreMainHiddenShow, ivExploreMainLocate, ivExploreMainShowbar, llPlaceHaveCome,
          mapView, mapViewControl, mashUpDataContent, mashUpTotalDis, mashUpTotalDotNum, singleDot,
          viewpager);
    }
    // Reached only through a break; the full resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
