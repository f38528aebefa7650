/*
 * Gives typed access to a LinearLayout section that holds a DefaultRouteItemView, three
 * LinearLayout containers and two TextViews. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves the six children in order and throws a NullPointerException naming the
 * first missing ID. The fields are final once built, so callers can keep the binding as long as
 * its root lives and set texts or visibility through it.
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
import com.taldelia.zenvito.module.route.ui.layout.DefaultRouteItemView;

public final class ViewAboutRouteNearheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultRouteItemView aboutRoute;

  @NonNull
  public final LinearLayout llAboutRouteTitle;

  @NonNull
  public final LinearLayout llNearDotTitle;

  @NonNull
  public final LinearLayout llReadDotCount;

  @NonNull
  public final TextView tvNearDotTitle;

  @NonNull
  public final TextView tvReadDotCount;

  private ViewAboutRouteNearheadBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultRouteItemView aboutRoute, @NonNull LinearLayout llAboutRouteTitle,
      @NonNull LinearLayout llNearDotTitle, @NonNull LinearLayout llReadDotCount,
      @NonNull TextView tvNearDotTitle, @NonNull TextView tvReadDotCount) {
    this.rootView = rootView;
    this.aboutRoute = aboutRoute;
    this.llAboutRouteTitle = llAboutRouteTitle;
    this.llNearDotTitle = llNearDotTitle;
    this.llReadDotCount = llReadDotCount;
    this.tvNearDotTitle = tvNearDotTitle;
    this.tvReadDotCount = tvReadDotCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAboutRouteNearheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutRouteNearheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.view_about_route_nearhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutRouteNearheadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps to one shared error path. id is updated before each lookup, so if
    // the first four views are found and tv_near_dot_title is not, that name is reported.
    missingId: {
      id = R.id.about_route;
      DefaultRouteItemView aboutRoute = ViewBindings.findChildViewById(rootView, id);
      if (aboutRoute == null) {
        break missingId;
      }

      id = R.id.ll_about_route_title;
      LinearLayout llAboutRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutRouteTitle == null) {
        break missingId;
      }

      id = R.id.ll_near_dot_title;
      LinearLayout llNearDotTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNearDotTitle == null) {
        break missingId;
      }

      id = R.id.ll_readDotCount;
      LinearLayout llReadDotCount = ViewBindings.findChildViewById(rootView, id);
      if (llReadDotCount == null) {
        break missingId;
      }

      id = R.id.tv_near_dot_title;
      TextView tvNearDotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearDotTitle == null) {
        break missingId;
      }

      id = R.id.tv_readDotCount;
      TextView tvReadDotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDotCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast still assumes a LinearLayout top
      // element.
      return new ViewAboutRouteNearheadBinding((LinearLayout) rootView, aboutRoute,
          llAboutRouteTitle, llNearDotTitle, llReadDotCount, tvNearDotTitle, tvReadDotCount);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
