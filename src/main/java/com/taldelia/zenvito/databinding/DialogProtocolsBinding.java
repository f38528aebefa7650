/*
 * Binds the dialog_protocols layout, rooted in a LinearLayout, to four TextViews and two plain
 * Views. The inflate overloads build the tree and route its root through bind. Bind requires all
 * six children by id in a set order and throws NullPointerException naming the first absent one. A
 * successful bind yields fixed references that stay tied to that one tree.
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

public final class DialogProtocolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View lineMid;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also a plain View; it is checked last, so its absence is reported only when the other five
   * children are present.
   */
  @NonNull
  public final View vLine2;

  private DialogProtocolsBinding(@NonNull LinearLayout rootView, @NonNull View lineMid,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.lineMid = lineMid;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout parameters built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, and attachToRoot
    // false keeps the returned view as the layout's root for bind.
    View root = inflater.inflate(R.layout.dialog_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.line_mid;
      View lineMid = ViewBindings.findChildViewById(rootView, id);
      if (lineMid == null) {
        break missingId;
      }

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

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new DialogProtocolsBinding((LinearLayout) rootView, lineMid, tvCancel, tvContent,
          tvSend, tvTitle, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
