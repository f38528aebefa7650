/*
 * Binds the view_logistics_head layout, a LinearLayout root with one TextView child, tvOrderInfo.
 * Both inflate methods run through bind, which looks up the single child and throws a
 * NullPointerException naming tv_orderInfo if that child is absent.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewLogisticsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderInfo;

  private ViewLogisticsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderInfo) {
    this.rootView = rootView;
    this.tvOrderInfo = tvOrderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off; getRoot() must then be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done manually below, attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.view_logistics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogisticsHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_orderInfo;
      // With only one child, the labeled block still records the id, so a missing tv_orderInfo is
      // reported by name through the code after the block.
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewLogisticsHeadBinding((LinearLayout) rootView, tvOrderInfo);
    }
    // The message reads Missing required view with ID: followed by the package:id/tv_orderInfo
    // form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
