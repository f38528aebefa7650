/*
 * Binds the view_collect_vp_item layout, a RelativeLayout whose single required child is an
 * LRecyclerView from the com.github.jdsjlzx.recyclerview library. Inflating goes through bind just
 * like a direct bind call, and bind either returns a binding holding both the root and that list
 * view or throws naming the missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

public final class ViewCollectVpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an LRecyclerView from the imported library; a plain RecyclerView with this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LRecyclerView lrecycleview;

  private ViewCollectVpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LRecyclerView lrecycleview) {
    this.rootView = rootView;
    this.lrecycleview = lrecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below, and attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_collect_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectVpItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup the break can only fire for R.id.lrecycleview, so that is the only name
    // the error can report.
    missingId: {
      id = R.id.lrecycleview;
      LRecyclerView lrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lrecycleview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewCollectVpItemBinding((RelativeLayout) rootView, lrecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
