/*
 * Binds view_logistics_item, a ConstraintLayout root holding an ImageView, two TextViews and four
 * plain Views. Both inflate methods end in bind, which resolves all seven children in a fixed
 * order and stops at the first that is absent. A built instance therefore holds non-null
 * references to every child, and a missing child yields a NullPointerException naming its
 * resource.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewLogisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public final TextView tvTvLogisticsTime;

  /**
   * vLine, vLineCenter, vLineEnd and vLineFirst are typed as plain View, so any view class under
   * these ids binds without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineCenter;

  @NonNull
  public final View vLineEnd;

  @NonNull
  public final View vLineFirst;

  private ViewLogisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull TextView tvLogisticsInfo,
      @NonNull TextView tvTvLogisticsTime, @NonNull View vLine, @NonNull View vLineCenter,
      @NonNull View vLineEnd, @NonNull View vLineFirst) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvTvLogisticsTime = tvTvLogisticsTime;
    this.vLine = vLine;
    this.vLineCenter = vLineCenter;
    this.vLineEnd = vLineEnd;
    this.vLineFirst = vLineFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the item gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_logistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogisticsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      // Order of lookups is iv_circle, tv_logisticsInfo, tv_tv_logisticsTime, v_line,
      // v_lineCenter, v_lineEnd, v_lineFirst, and only the first missing one is ever reported.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_logisticsInfo;
      TextView tvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_tv_logisticsTime;
      // A view with this id that is not a TextView throws ClassCastException here rather than
      // being reported as missing.
      TextView tvTvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_lineCenter;
      View vLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (vLineCenter == null) {
        break missingId;
      }

      id = R.id.v_lineEnd;
      View vLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (vLineEnd == null) {
        break missingId;
      }

      id = R.id.v_lineFirst;
      View vLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (vLineFirst == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast fails with ClassCastException unless the layout
      // root is a ConstraintLayout.
      return new ViewLogisticsItemBinding((ConstraintLayout) rootView, ivCircle, tvLogisticsInfo,
          tvTvLogisticsTime, vLine, vLineCenter, vLineEnd, vLineFirst);
    }
    // If the first six children exist but v_lineFirst does not, id is R.id.v_lineFirst and the
    // message ends with its package:id/v_lineFirst name; had v_line also been missing, only v_line
    // would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
