/*
 * Binds the activity_check_logistics layout, a ConstraintLayout root with one required
 * RecyclerView exposed as rvLogistics. bind looks up that single id and either returns the binding
 * or throws naming it; the inflate overloads create the tree and delegate to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityCheckLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own RecyclerView wrapper class rather than the AndroidX one.
   */
  @NonNull
  public final RecyclerView rvLogistics;

  private ActivityCheckLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLogistics) {
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_check_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_logistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      return new ActivityCheckLogisticsBinding((ConstraintLayout) rootView, rvLogistics);
    }
    // Only reached when rv_logistics is absent, since it is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
