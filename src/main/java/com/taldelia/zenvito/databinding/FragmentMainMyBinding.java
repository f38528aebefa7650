/*
 * Binds six child views of the fragment_main_my layout, rooted in a FrameLayout, to typed public
 * fields. Most of the types are app classes and MagicIndicator comes from a third-party library;
 * the layout must use these classes or subclasses for the lookups to succeed. inflate inflates and
 * calls bind. bind checks abl_head, baseStatusBar, fab_add_rb, headView, indicator and viewPager
 * in that order, and either returns a binding with all six set or throws with the first ID it
 * could not find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.module.mine.widget.MyTabHeadView;
import com.taldelia.zenvito.widget.NoScrollViewPager;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;
import com.taldelia.zenvito.widget.wrapper.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the wrapper AppBarLayout, so the element with abl_head must be that class or a
   * subclass.
   */
  @NonNull
  public final AppBarLayout ablHead;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  /**
   * Also a wrapper class, the wrapper FloatingActionButton, with the same class requirement in
   * bind.
   */
  @NonNull
  public final FloatingActionButton fabAddRb;

  @NonNull
  public final MyTabHeadView headView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentMainMyBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablHead,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull FloatingActionButton fabAddRb,
      @NonNull MyTabHeadView headView, @NonNull MagicIndicator indicator,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ablHead = ablHead;
    this.baseStatusBar = baseStatusBar;
    this.fabAddRb = fabAddRb;
    this.headView = headView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root, with parent used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // A layout without indicator passes the first four lookups, breaks at the fifth, and the
    // message names indicator, even if viewPager is missing too.
    missingId: {
      id = R.id.abl_head;
      AppBarLayout ablHead = ViewBindings.findChildViewById(rootView, id);
      if (ablHead == null) {
        break missingId;
      }

      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.fab_add_rb;
      FloatingActionButton fabAddRb = ViewBindings.findChildViewById(rootView, id);
      if (fabAddRb == null) {
        break missingId;
      }

      id = R.id.headView;
      MyTabHeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout root cast follows all six lookups.
      return new FragmentMainMyBinding((FrameLayout) rootView, ablHead, baseStatusBar, fabAddRb,
          headView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
