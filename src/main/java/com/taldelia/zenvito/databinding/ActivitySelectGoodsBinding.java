/*
 * Binds activity_select_goods, a LinearLayout that must hold a BaseStatusBarView and an
 * LRecyclerView. The inflate overloads only build the view tree and pass it to bind. bind looks up
 * both children in a fixed order and either returns a binding holding both or throws, naming the
 * first one that is absent.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final LRecyclerView lrecycleview;

  private ActivitySelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull LRecyclerView lrecycleview) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.lrecycleview = lrecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The status bar is checked first, so if both views are absent the error names baseStatusBar
      // and lrecycleview is never searched.
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.lrecycleview;
      LRecyclerView lrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lrecycleview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivitySelectGoodsBinding((LinearLayout) rootView, baseStatusBar, lrecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
