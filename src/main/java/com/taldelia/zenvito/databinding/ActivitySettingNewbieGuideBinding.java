/*
 * Binds activity_setting_newbie_guide, a LinearLayout root with two ImageViews and two
 * RelativeLayouts that must all be present. inflate creates the tree and delegates to bind. bind
 * looks up guide_forward_btn, guide_primary_btn, re_advance and re_induction in that order. The
 * first one missing aborts with an exception naming it; otherwise the four views are stored in
 * final fields for callers.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivitySettingNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideForwardBtn;

  @NonNull
  public final ImageView guidePrimaryBtn;

  /**
   * reAdvance and reInduction are kept as found; this class attaches no listeners or state to
   * them.
   */
  @NonNull
  public final RelativeLayout reAdvance;

  @NonNull
  public final RelativeLayout reInduction;

  /**
   * Stores references only; the parameter order follows the field order and the call in bind.
   */
  private ActivitySettingNewbieGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideForwardBtn, @NonNull ImageView guidePrimaryBtn,
      @NonNull RelativeLayout reAdvance, @NonNull RelativeLayout reInduction) {
    this.rootView = rootView;
    this.guideForwardBtn = guideForwardBtn;
    this.guidePrimaryBtn = guidePrimaryBtn;
    this.reAdvance = reAdvance;
    this.reInduction = reInduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewbieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewbieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_newbie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewbieGuideBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guide_forward_btn;
      ImageView guideForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideForwardBtn == null) {
        break missingId;
      }

      id = R.id.guide_primary_btn;
      ImageView guidePrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidePrimaryBtn == null) {
        break missingId;
      }

      id = R.id.re_advance;
      RelativeLayout reAdvance = ViewBindings.findChildViewById(rootView, id);
      if (reAdvance == null) {
        break missingId;
      }

      id = R.id.re_induction;
      RelativeLayout reInduction = ViewBindings.findChildViewById(rootView, id);
      if (reInduction == null) {
        break missingId;
      }

      // All four lookups succeeded; the LinearLayout cast needs the root element to be that type,
      // or it throws ClassCastException.
      return new ActivitySettingNewbieGuideBinding((LinearLayout) rootView, guideForwardBtn,
          guidePrimaryBtn, reAdvance, reInduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
