/*
 * Gives typed access to the image and text views of the view_message_router_item layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind can also be called on its own with a view that is already inflated. It either returns a
 * binding with every child found, or throws naming the first ID it could not find.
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

public final class ViewMessageRouterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final TextView tvName;

  private ViewMessageRouterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageRouterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageRouterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching. So parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_router_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageRouterItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried. For example, if the image
    // is found but tv_name is not, the exception names tv_name.
    missingId: {
      id = R.id.iv_headImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewMessageRouterItemBinding((LinearLayout) rootView, ivHeadImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
