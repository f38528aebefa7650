/*
 * Binds the dialog_protocols_slash layout, a LinearLayout root holding six required TextViews, to
 * a binding object. Either inflate overload inflates the layout and calls bind. Bind resolves the
 * children by id from tv_cancel through tv_title and returns only when all are found; a missing
 * child ends in a NullPointerException that names it. The binding keeps no state beyond the view
 * references.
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

public final class DialogProtocolsSlashBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * This is one of three separate content text views, with tvContent and tvContentWelcome, that
   * the layout must supply; if any of them is absent from the layout, bind throws.
   */
  @NonNull
  public final TextView tvContentBody;

  @NonNull
  public final TextView tvContentWelcome;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private DialogProtocolsSlashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvContentBody,
      @NonNull TextView tvContentWelcome, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContentBody = tvContentBody;
    this.tvContentWelcome = tvContentWelcome;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolsSlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree stays detached and its
    // root carries no layout parameters built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolsSlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_protocols_slash, parent, false);
    // Attaching is done here rather than by the inflater so the inflater always returns the layout
    // root; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolsSlashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_body;
      TextView tvContentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBody == null) {
        break missingId;
      }

      id = R.id.tv_content_welcome;
      TextView tvContentWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWelcome == null) {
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

      return new DialogProtocolsSlashBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvContentBody, tvContentWelcome, tvSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
