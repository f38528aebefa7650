/*
 * Binds the team dot detail layout, which holds a nested action bar binding and fifteen further
 * child views. Among them are a CircleImageView, a GifImageView from the gif library and the app's
 * TeamSmallMapView. bind searches for them one by one in a fixed order and stops at the first
 * absent ID. Only when all are found does it pass them to the private constructor, so each public
 * field of a built instance is non-null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.TeamSmallMapView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityTeamDotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included action bar. Its inner views are reached through its own
   * fields, not through lookups in this class.
   */
  @NonNull
  public final ActionbarLayoutBinding actionbar;

  @NonNull
  public final CircleImageView ciUserHead;

  @NonNull
  public final TextView digAlt;

  @NonNull
  public final LinearLayout digDataLinear;

  @NonNull
  public final TextView digDate;

  @NonNull
  public final ImageView digDotImage;

  @NonNull
  public final TextView digE;

  @NonNull
  public final TextView digN;

  /**
   * Typed as plain View, since the lookup only needs an ID match and any view class at that ID is
   * accepted.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final GifImageView giAudioGif;

  @NonNull
  public final ImageView ivAddComment;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final TeamSmallMapView smallMap;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which ensures every argument was found. The
   * parameter order must match the argument order in bind's final call.
   */
  private ActivityTeamDotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionbarLayoutBinding actionbar, @NonNull CircleImageView ciUserHead,
      @NonNull TextView digAlt, @NonNull LinearLayout digDataLinear, @NonNull TextView digDate,
      @NonNull ImageView digDotImage, @NonNull TextView digE, @NonNull TextView digN,
      @NonNull View divideLine1, @NonNull GifImageView giAudioGif, @NonNull ImageView ivAddComment,
      @NonNull RelativeLayout rlUserContent, @NonNull TeamSmallMapView smallMap,
      @NonNull TextView tvDes, @NonNull TextView tvDesTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ciUserHead = ciUserHead;
    this.digAlt = digAlt;
    this.digDataLinear = digDataLinear;
    this.digDate = digDate;
    this.digDotImage = digDotImage;
    this.digE = digE;
    this.digN = digN;
    this.divideLine1 = divideLine1;
    this.giAudioGif = giAudioGif;
    this.ivAddComment = ivAddComment;
    this.rlUserContent = rlUserContent;
    this.smallMap = smallMap;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, parent must
   * be non-null, because the root is then added with parent.addView before binding. bind still
   * gets the layout root, not the parent.
   */
  @NonNull
  public static ActivityTeamDotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_dot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDotDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. With
    // sixteen lookups, the order decides which error appears. Example: if both dig_date and
    // tv_userName are missing, dig_date is checked fifth, so the exception names it and
    // tv_userName is never searched.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The include is turned into its own binding, using the found view as that binding's root.
      // This happens before ci_userHead is searched.
      ActionbarLayoutBinding binding_actionbar = ActionbarLayoutBinding.bind(actionbar);

      id = R.id.ci_userHead;
      CircleImageView ciUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ciUserHead == null) {
        break missingId;
      }

      id = R.id.dig_alt;
      TextView digAlt = ViewBindings.findChildViewById(rootView, id);
      if (digAlt == null) {
        break missingId;
      }

      id = R.id.dig_dataLinear;
      LinearLayout digDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (digDataLinear == null) {
        break missingId;
      }

      id = R.id.dig_date;
      TextView digDate = ViewBindings.findChildViewById(rootView, id);
      if (digDate == null) {
        break missingId;
      }

      id = R.id.dig_dot_image;
      ImageView digDotImage = ViewBindings.findChildViewById(rootView, id);
      if (digDotImage == null) {
        break missingId;
      }

      id = R.id.dig_E;
      TextView digE = ViewBindings.findChildViewById(rootView, id);
      if (digE == null) {
        break missingId;
      }

      id = R.id.dig_N;
      TextView digN = ViewBindings.findChildViewById(rootView, id);
      if (digN == null) {
        break missingId;
      }

      id = R.id.divideLine1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.gi_audioGif;
      GifImageView giAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (giAudioGif == null) {
        break missingId;
      }

      id = R.id.iv_addComment;
      ImageView ivAddComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddComment == null) {
        break missingId;
      }

      id = R.id.rl_userContent;
      RelativeLayout rlUserContent = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContent == null) {
        break missingId;
      }

      // As with every generic lookup, a view of another class at this ID fails with
      // ClassCastException here instead of taking the null branch.
      id = R.id.small_map;
      TeamSmallMapView smallMap = ViewBindings.findChildViewById(rootView, id);
      if (smallMap == null) {
        break missingId;
      }

      id = R.id.tv_Des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_desTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast requires a LinearLayout
      // root and throws ClassCastException for any other root type.
      return new ActivityTeamDotDetailBinding((LinearLayout) rootView, binding_actionbar,
          ciUserHead, digAlt, digDataLinear, digDate, digDotImage, digE, digN, divideLine1,
          giAudioGif, ivAddComment, rlUserContent, smallMap, tvDes, tvDesTitle, tvUserName);
    }
    // Turns the failing numeric ID into its resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
