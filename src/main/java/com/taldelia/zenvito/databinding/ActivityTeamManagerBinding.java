/*
 * Binds the team manager layout: two ImageViews, a MagicIndicator and a ViewPager under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which validates all four
 * children before building the immutable result.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTeamManagerBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, the same root type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJoinByCode;

  @NonNull
  public final ImageView imgTeamCreate;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTeamManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgJoinByCode, @NonNull ImageView imgTeamCreate,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgJoinByCode = imgJoinByCode;
    this.imgTeamCreate = imgTeamCreate;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. If a parent is given,
    // it still shapes the root's layout params, and when attachToParent is true the root is then
    // added by hand.
    View root = inflater.inflate(R.layout.activity_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id always holds the ID just searched, so the code after
    // this block can report it. Example: with indicator missing, the two ImageViews are found, id
    // becomes R.id.indicator, and viewPager is never searched.
    missingId: {
      id = R.id.img_join_by_code;
      ImageView imgJoinByCode = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinByCode == null) {
        break missingId;
      }

      id = R.id.img_team_create;
      ImageView imgTeamCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamCreate == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups return views, so no constructor argument is null.
      return new ActivityTeamManagerBinding((LinearLayout) rootView, imgJoinByCode, imgTeamCreate,
          indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
