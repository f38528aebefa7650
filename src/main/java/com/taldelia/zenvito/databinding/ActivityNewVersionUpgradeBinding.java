/*
 * Binds the activity_new_version_upgrade layout, a RelativeLayout root with a back image, an
 * update_later text and an update_now image. inflate routes through bind, which requires all three
 * IDs and otherwise throws NullPointerException naming the first one absent.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityNewVersionUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView updateLater;

  /**
   * Declared as ImageView while update_later is a TextView. A view under update_now that is not an
   * ImageView fails bind with ClassCastException.
   */
  @NonNull
  public final ImageView updateNow;

  private ActivityNewVersionUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView updateLater, @NonNull ImageView updateNow) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.updateLater = updateLater;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the call returns the layout root for bind. Any attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVersionUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // Checked in the order img_back, update_later, update_now. With only update_now missing, the
    // first two pass and the message names update_now.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.update_later;
      TextView updateLater = ViewBindings.findChildViewById(rootView, id);
      if (updateLater == null) {
        break missingId;
      }

      id = R.id.update_now;
      ImageView updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The RelativeLayout cast on the root can
      // still throw ClassCastException if the layout root has another type.
      return new ActivityNewVersionUpgradeBinding((RelativeLayout) rootView, imgBack, updateLater,
          updateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
