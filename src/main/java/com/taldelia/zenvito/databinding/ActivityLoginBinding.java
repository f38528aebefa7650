/*
 * Binds the activity_login layout, whose FrameLayout root holds a back button, the agreement icon
 * and text inside an agreement row, a container for the phone login fragment and a splash mask
 * view. Bind takes the root itself as the activityLogin field and looks up the other six children
 * by id in a fixed order, throwing on the first one that is missing. Inflate builds the tree and
 * then delegates to bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field refers to the same object as the private root, so getRoot() and activityLogin are
   * interchangeable.
   */
  @NonNull
  public final FrameLayout activityLogin;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivRegisterAgreement;

  @NonNull
  public final LinearLayout llZenvitoAgreement;

  @NonNull
  public final FrameLayout phoneLoginFragment;

  /**
   * The splash mask is typed as a plain View, so it carries no widget-specific methods.
   */
  @NonNull
  public final View splashMask;

  @NonNull
  public final TextView tvRegisterAgreement;

  /**
   * The root is passed twice, once as the root and once as activityLogin, because the root view
   * carries that id itself.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityLogin,
      @NonNull Button btnBack, @NonNull ImageView ivRegisterAgreement,
      @NonNull LinearLayout llZenvitoAgreement, @NonNull FrameLayout phoneLoginFragment,
      @NonNull View splashMask, @NonNull TextView tvRegisterAgreement) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.ivRegisterAgreement = ivRegisterAgreement;
    this.llZenvitoAgreement = llZenvitoAgreement;
    this.phoneLoginFragment = phoneLoginFragment;
    this.splashMask = splashMask;
    this.tvRegisterAgreement = tvRegisterAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast instead of being looked up because findChildViewById searches the root's
      // children, not the root itself; this step cannot break out, and it throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout activityLogin = (FrameLayout) rootView;

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_register_agreement;
      ImageView ivRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.ll_zenvito_agreement;
      LinearLayout llZenvitoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llZenvitoAgreement == null) {
        break missingId;
      }

      id = R.id.phone_login_fragment;
      FrameLayout phoneLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginFragment == null) {
        break missingId;
      }

      id = R.id.splash_mask;
      // Any view type satisfies this lookup, since the field only needs a View.
      View splashMask = ViewBindings.findChildViewById(rootView, id);
      if (splashMask == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast already succeeded above, so it
      // cannot fail here.
      return new ActivityLoginBinding((FrameLayout) rootView, activityLogin, btnBack,
          ivRegisterAgreement, llZenvitoAgreement, phoneLoginFragment, splashMask,
          tvRegisterAgreement);
    }
    // Only the six looked-up ids can appear in this message, because activityLogin never reaches
    // the missing-view path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
