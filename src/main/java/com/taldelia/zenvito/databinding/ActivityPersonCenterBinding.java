/*
 * Ties the person center layout, whose root is a LinearLayout, to typed references. bind looks up
 * three views by ID, reuses the root itself as mainContent, and throws naming the first missing
 * ID. inflate creates the tree and then calls bind.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.mine.widget.PersonCenterHeadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final PersonCenterHeadView personCenterHead;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPersonCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout mainContent,
      @NonNull PersonCenterHeadView personCenterHead, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mainContent = mainContent;
    this.personCenterHead = personCenterHead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // mainContent is the root itself, not a child, so it needs no lookup and cannot be missing,
      // and it is the same object getRoot returns. id is not changed here, so it still holds
      // R.id.indicator until the next lookup assigns a new one.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.personCenterHead;
      // The found view must be a PersonCenterHeadView, or the assignment fails with
      // ClassCastException instead of the missing-view error.
      PersonCenterHeadView personCenterHead = ViewBindings.findChildViewById(rootView, id);
      if (personCenterHead == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so that field and mainContent refer to the
      // same LinearLayout.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, indicator, mainContent,
          personCenterHead, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
