/*
 * Binds the dialog_phone_setting layout, whose root is a LinearLayout, to one ImageView and four
 * TextViews. The inflate overloads produce the view tree and pass its root to bind. Bind checks
 * each id in a fixed order and builds the binding only when all five children are found; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogPhoneSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of several sibling dialog bindings,
   * so getRoot returns a LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvPhoneModel;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvTag;

  private DialogPhoneSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull TextView tvPhoneModel, @NonNull TextView tvReplace, @NonNull TextView tvSeeDetails,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvPhoneModel = tvPhoneModel;
    this.tvReplace = tvReplace;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the return value is its own root;
    // attaching happens separately through addView, and only when requested.
    View root = inflater.inflate(R.layout.dialog_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The return inside the block is the only normal exit, and leaving the block any other way
    // takes a break, so the code after it always has a missing id in hand.
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_phoneModel;
      TextView tvPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModel == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_see_details;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, and it does so
      // only after all five lookups have succeeded.
      return new DialogPhoneSettingBinding((LinearLayout) rootView, ivCross, tvPhoneModel,
          tvReplace, tvSeeDetails, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
