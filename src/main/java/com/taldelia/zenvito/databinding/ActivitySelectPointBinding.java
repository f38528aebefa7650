/*
 * Binds activity_select_point, a RelativeLayout with a BaseStatusBarView, a MagicIndicator and a
 * ViewPager. inflate builds the tree. bind resolves the three children in the order baseStatusBar,
 * mi_indicator, vp_favorite and stores them in final fields. Any absent child stops the lookup and
 * throws with that child's name.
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
import com.taldelia.zenvito.base.BaseStatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySelectPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  /**
   * Held as found; nothing in this binding links the indicator to vpFavorite, so any linking has
   * to happen outside this class.
   */
  @NonNull
  public final MagicIndicator miIndicator;

  @NonNull
  public final ViewPager vpFavorite;

  private ActivitySelectPointBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull MagicIndicator miIndicator,
      @NonNull ViewPager vpFavorite) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.miIndicator = miIndicator;
    this.vpFavorite = vpFavorite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_select_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPointBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      // If mi_indicator is absent, the already found baseStatusBar is dropped, vp_favorite is
      // never searched, and the exception names mi_indicator.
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

      // Reached only when all three lookups succeeded; the RelativeLayout cast needs the layout
      // root to be that type.
      return new ActivitySelectPointBinding((RelativeLayout) rootView, baseStatusBar, miIndicator,
          vpFavorite);
    }
    // getResourceName returns the name in package:type/entry form, for example ending in
    // id/vp_favorite, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
