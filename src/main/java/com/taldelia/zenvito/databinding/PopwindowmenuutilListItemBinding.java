/*
 * Holds typed references to the views of one popup menu list row: a LinearLayout root, also
 * exposed as listitemLayout, plus a View, an ImageView and a TextView. The inflate overloads build
 * the row from its layout resource and pass the new root to bind. bind looks up each child by ID
 * and throws a NullPointerException naming the first ID it cannot find. Callers then read the
 * public fields and use getRoot as the row's view.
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

public final class PopwindowmenuutilListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView listitemImg;

  @NonNull
  public final LinearLayout listitemLayout;

  @NonNull
  public final TextView listitemText;

  private PopwindowmenuutilListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View itemLine, @NonNull ImageView listitemImg,
      @NonNull LinearLayout listitemLayout, @NonNull TextView listitemText) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.listitemImg = listitemImg;
    this.listitemLayout = listitemLayout;
    this.listitemText = listitemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowmenuutilListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowmenuutilListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent shape the root's layout params, and
    // attaching stays under the caller's flag; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.popwindowmenuutil_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowmenuutilListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view; if listitemImg
    // is absent, id is R.id.listitemImg and the message names that resource.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.listitemImg;
      ImageView listitemImg = ViewBindings.findChildViewById(rootView, id);
      if (listitemImg == null) {
        break missingId;
      }

      // listitemLayout is the root itself rather than a child lookup, so it cannot be missing; the
      // cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout listitemLayout = (LinearLayout) rootView;

      id = R.id.listitemText;
      TextView listitemText = ViewBindings.findChildViewById(rootView, id);
      if (listitemText == null) {
        break missingId;
      }

      return new PopwindowmenuutilListItemBinding((LinearLayout) rootView, itemLine, listitemImg,
          listitemLayout, listitemText);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
