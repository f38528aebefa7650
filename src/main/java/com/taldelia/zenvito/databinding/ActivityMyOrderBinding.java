/*
 * Binds R.layout.activity_my_order, giving direct typed access to a Guideline, a MagicIndicator, a
 * ViewPager, a TextView and a plain View. inflate builds the view tree, and bind fetches the five
 * children by id in declaration order, so the holder exists only when all are present. When one is
 * missing, bind throws a NullPointerException naming it instead of returning a partly filled
 * object.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvWaitPayLabel;

  @NonNull
  public final View vLine1;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull MagicIndicator indicator, @NonNull TextView tvWaitPayLabel, @NonNull View vLine1,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.indicator = indicator;
    this.tvWaitPayLabel = tvWaitPayLabel;
    this.vLine1 = vLine1;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_waitPayLabel;
      TextView tvWaitPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayLabel == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // vLine1 is typed as a plain View, so any view class with this id is accepted. Only its
      // absence stops binding.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The children were checked only for presence and for
      // their declared types.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, guideline, indicator,
          tvWaitPayLabel, vLine1, vpOrder);
    }
    // id still holds whichever lookup failed, so the message names that entry. For example, a
    // layout lacking vp_order but having the other four ends with vp_order's name in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
