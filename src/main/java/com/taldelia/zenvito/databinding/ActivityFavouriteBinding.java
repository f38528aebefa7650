/*
 * Binds the activity_favourite layout, a RelativeLayout root holding a MagicIndicator and a
 * ViewPager. The inflate overloads create the tree and pass it to bind, which finds both children
 * by id before building the instance, or throws naming the first one it could not find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final ViewPager vpFavorite;

  private ActivityFavouriteBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator miIndicator, @NonNull ViewPager vpFavorite) {
    this.rootView = rootView;
    this.miIndicator = miIndicator;
    this.vpFavorite = vpFavorite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is done below, and a true attachToParent with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mi_indicator is checked before vp_favorite, so if both are missing the exception names
    // mi_indicator.
    missingId: {
      id = R.id.mi_indicator;
      MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miIndicator == null) {
        break missingId;
      }

      id = R.id.vp_favorite;
      ViewPager vpFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vpFavorite == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new ActivityFavouriteBinding((RelativeLayout) rootView, miIndicator, vpFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
