/*
 * Gives typed access to the dialog_phone_tip layout: a Button and a TextView under a
 * ConstraintLayout root. Inflation hands the root to bind, which resolves both children by id and
 * throws if either is missing.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogPhoneTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvMsg;

  private DialogPhoneTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A tree made this way has no parent, so the layout parameters on its root tag are ignored
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_back is looked up first, so if both children are absent the error names btn_back
      // rather than tv_msg.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogPhoneTipBinding((ConstraintLayout) rootView, btnBack, tvMsg);
    }
    // Turns the numeric id back into its resource name so the exception message is readable; this
    // uses the Resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
