/*
 * Binds the activity_common_navigator layout: a LinearLayout root with one NavigatorPageLayout
 * child that bind finds by id. Both inflate overloads end in bind, which either returns a binding
 * with that child set or throws an exception naming the missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.NavigatorPageLayout;

public final class ActivityCommonNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigatorPageLayout commonNavigator;

  private ActivityCommonNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull NavigatorPageLayout commonNavigator) {
    this.rootView = rootView;
    this.commonNavigator = commonNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. With attachToParent true and a null parent, the addView call
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNavigatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.common_navigator;
      NavigatorPageLayout commonNavigator = ViewBindings.findChildViewById(rootView, id);
      if (commonNavigator == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree handed to bind is not rooted in a
      // LinearLayout.
      return new ActivityCommonNavigatorBinding((LinearLayout) rootView, commonNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
