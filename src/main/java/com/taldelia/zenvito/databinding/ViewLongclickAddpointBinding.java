/*
 * Wraps the views of the long-press add-point layout, which is inflated straight into a parent the
 * caller supplies rather than under a root of its own. inflate adds the layout's views to that
 * parent and passes the parent to bind. bind finds seven required children by id and builds the
 * binding, and getRoot then returns the parent. A binding is only built when every lookup
 * succeeds, so each public field is non-null and fixed once set.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewLongclickAddpointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoThere;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewAddPoint;

  @NonNull
  public final View viewSearchNearby;

  private ViewLongclickAddpointBinding(@NonNull View rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvAddressName, @NonNull TextView tvCopy, @NonNull TextView tvGoThere,
      @NonNull TextView tvLocation, @NonNull View viewAddPoint, @NonNull View viewSearchNearby) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAddressName = tvAddressName;
    this.tvCopy = tvCopy;
    this.tvGoThere = tvGoThere;
    this.tvLocation = tvLocation;
    this.viewAddPoint = viewAddPoint;
    this.viewSearchNearby = viewSearchNearby;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongclickAddpointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and it becomes the root; a
    // null parent stops here with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag given, this overload attaches to parent, so the new views become the
    // parent's children, which is why parent is what gets bound.
    inflater.inflate(R.layout.view_longclick_addpoint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLongclickAddpointBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so reaching the return
    // means all seven were found. For example, if tv_copy is absent, the first two lookups
    // succeed, id is R.id.tv_copy, and the message names it in the form
    // com.taldelia.zenvito:id/tv_copy.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_goThere;
      TextView tvGoThere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoThere == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_addPoint;
      View viewAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPoint == null) {
        break missingId;
      }

      id = R.id.view_search_nearby;
      View viewSearchNearby = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchNearby == null) {
        break missingId;
      }

      // There is no cast, so the root stays a plain View and bind accepts any view whose
      // descendants carry all seven ids.
      return new ViewLongclickAddpointBinding(rootView, ivLocation, tvAddressName, tvCopy, tvGoThere,
          tvLocation, viewAddPoint, viewSearchNearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
