/*
 * Binds the LinearLayout root of layout_home_rt_menu and its two text views to final fields. The
 * inflate methods produce a root and pass it to bind. bind casts the root, then requires both
 * children, and throws a NullPointerException with the resource name of the first one that is
 * absent.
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

public final class LayoutHomeRtMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes one LinearLayout into both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShare;

  private LayoutHomeRtMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvCollect, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.root = root;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRtMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRtMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked, and asking with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_home_rt_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRtMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    LinearLayout root = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // even when both children are present.
    int id;
    missingId: {
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutHomeRtMenuBinding((LinearLayout) rootView, root, tvCollect, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
