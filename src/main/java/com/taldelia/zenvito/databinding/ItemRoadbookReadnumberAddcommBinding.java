/*
 * Exposes the views of the item_roadbook_readnumber_addcomm layout: two LinearLayouts, an
 * ImageView and a TextView inside a RelativeLayout root. Every way in goes through bind, which
 * needs all four IDs present before it builds the binding. The two LinearLayout fields give
 * callers the containers themselves, not just the leaf views inside them.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ItemRoadbookReadnumberAddcommBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addComm;

  @NonNull
  public final ImageView ivAddComment;

  @NonNull
  public final LinearLayout llRn;

  @NonNull
  public final TextView tvReadNum;

  private ItemRoadbookReadnumberAddcommBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addComm, @NonNull ImageView ivAddComment, @NonNull LinearLayout llRn,
      @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.addComm = addComm;
    this.ivAddComment = ivAddComment;
    this.llRn = llRn;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookReadnumberAddcommBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookReadnumberAddcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The conditional addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_roadbook_readnumber_addcomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookReadnumberAddcommBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_comm, iv_addComment, ll_rn, tv_readNum. If add_comm is found but
    // iv_addComment is not, the break leaves id as R.id.iv_addComment and that name appears in the
    // message.
    missingId: {
      id = R.id.add_comm;
      LinearLayout addComm = ViewBindings.findChildViewById(rootView, id);
      if (addComm == null) {
        break missingId;
      }

      id = R.id.iv_addComment;
      ImageView ivAddComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddComment == null) {
        break missingId;
      }

      id = R.id.ll_rn;
      LinearLayout llRn = ViewBindings.findChildViewById(rootView, id);
      if (llRn == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast.
      return new ItemRoadbookReadnumberAddcommBinding((RelativeLayout) rootView, addComm,
          ivAddComment, llRn, tvReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
