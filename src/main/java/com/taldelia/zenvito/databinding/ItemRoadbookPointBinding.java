/*
 * Holds the views of the item_roadbook_point layout: a ResizableImageView and two TextViews under
 * a LinearLayout root. Both inflate overloads route through bind, which finds the children by ID
 * and builds the binding only when all three are present.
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
import com.taldelia.zenvito.widget.ResizableImageView;

public final class ItemRoadbookPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView rivImg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoThere;

  private ItemRoadbookPointBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView rivImg, @NonNull TextView tvDes, @NonNull TextView tvGoThere) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvDes = tvDes;
    this.tvGoThere = tvGoThere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach, so the root picks up layout params
    // suited to parent. Attaching, when asked for, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_roadbook_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv_img;
      // The view under riv_img must be a ResizableImageView, not a plain ImageView, or the
      // assignment throws ClassCastException.
      ResizableImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_goThere;
      TextView tvGoThere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoThere == null) {
        break missingId;
      }

      return new ItemRoadbookPointBinding((LinearLayout) rootView, rivImg, tvDes, tvGoThere);
    }
    // This is reached only through a break, when id holds the lookup that failed. getResourceName
    // turns that id into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
