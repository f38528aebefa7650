/*
 * Binds the activity_tracklist layout, exposing its CoordinatorLayout container, a MagicIndicator,
 * the RelativeLayout around it and a ViewPager. Construction goes only through bind, reached
 * directly or from inflate; bind finds each child by ID in declaration order and throws a
 * NullPointerException naming the first absent one, so callers never see a partially filled
 * binding.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTracklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * MagicIndicator from the net.lucode.hackware library; the layout must declare that class under
   * R.id.indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout indicatorContent;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTracklistBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull MagicIndicator indicator,
      @NonNull RelativeLayout indicatorContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.indicatorContent = indicatorContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout root itself; if attachToParent is set the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tracklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Lookups search rootView's descendants only; an ID on the root element itself is not
      // matched.
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorContent;
      RelativeLayout indicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws here.
      return new ActivityTracklistBinding((RelativeLayout) rootView, container, indicator,
          indicatorContent, viewPager);
    }
    // Reached only when a lookup broke out, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
