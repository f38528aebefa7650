/*
 * Binds the dialog_send_to_router layout: two guidelines, a router list, a title, cancel and send
 * labels, and two line views. inflate turns the layout resource into views and hands the root to
 * bind. bind resolves every id before building the object, so a caller gets either a fully
 * populated binding or an exception. The fields are final and set once in the private constructor,
 * so each binding stays tied to the one view tree it was built from.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class DialogSendToRouterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as the RecyclerView from the app's widget.wrapper package, so findChildViewById's
   * generic result is cast to that class. A view of any other class under rv_router fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvRouter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogSendToRouterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView rvRouter, @NonNull TextView tvCancel, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.rvRouter = rvRouter;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_to_router, parent, false);
    // The view is added by hand after inflating with attachToRoot false. Passing parent together
    // with false still lets the inflater build layout params from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToRouterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so even these non-drawing helpers must
      // carry their ids in the layout or bind throws.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rv_router;
      RecyclerView rvRouter = ViewBindings.findChildViewById(rootView, id);
      if (rvRouter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new DialogSendToRouterBinding((ConstraintLayout) rootView, guideline1, guideline2,
          rvRouter, tvCancel, tvSend, tvTitle, vLine1, vLine2);
    }
    // Reached only through a break. For example, if both guidelines are found but rv_router is
    // not, id still holds rv_router here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
