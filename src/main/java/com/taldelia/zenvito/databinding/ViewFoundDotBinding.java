/*
 * Holds typed references to the root LinearLayout of the view_found_dot layout and eight of its
 * child views. The inflate overloads inflate the layout and pass its root to bind, and callers
 * that already have a view call bind directly. bind looks up each child in a fixed order. It
 * either builds the holder or throws, naming the first ID it could not find. Every field is final
 * and set once by the private constructor.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewFoundDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChallenge;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout horScrollLinear;

  @NonNull
  public final HorizontalScrollView hsDotList;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView tvChallengeCount;

  @NonNull
  public final TextView tvJoinChallenge;

  @NonNull
  public final TextView tvMyRanking;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned a view.
   */
  private ViewFoundDotBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clChallenge,
      @NonNull Guideline guideline3, @NonNull LinearLayout horScrollLinear,
      @NonNull HorizontalScrollView hsDotList, @NonNull TextView titleNum,
      @NonNull TextView tvChallengeCount, @NonNull TextView tvJoinChallenge,
      @NonNull TextView tvMyRanking) {
    this.rootView = rootView;
    this.clChallenge = clChallenge;
    this.guideline3 = guideline3;
    this.horScrollLinear = horScrollLinear;
    this.hsDotList = hsDotList;
    this.titleNum = titleNum;
    this.tvChallengeCount = tvChallengeCount;
    this.tvJoinChallenge = tvJoinChallenge;
    this.tvMyRanking = tvMyRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here: parent only supplies layout parameters for the
    // root, and the addView below does the attaching. If attachToParent is true and parent is
    // null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_found_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundDotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. The
    // lookups run in this order, so if cl_challenge and tv_my_ranking are both absent,
    // cl_challenge is the one reported.
    missingId: {
      id = R.id.cl_challenge;
      ConstraintLayout clChallenge = ViewBindings.findChildViewById(rootView, id);
      if (clChallenge == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.horScrollLinear;
      LinearLayout horScrollLinear = ViewBindings.findChildViewById(rootView, id);
      if (horScrollLinear == null) {
        break missingId;
      }

      id = R.id.hs_dot_list;
      HorizontalScrollView hsDotList = ViewBindings.findChildViewById(rootView, id);
      if (hsDotList == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.tv_challengeCount;
      TextView tvChallengeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCount == null) {
        break missingId;
      }

      id = R.id.tv_join_challenge;
      TextView tvJoinChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinChallenge == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewFoundDotBinding((LinearLayout) rootView, clChallenge, guideline3,
          horScrollLinear, hsDotList, titleNum, tvChallengeCount, tvJoinChallenge, tvMyRanking);
    }
    // Converts the numeric ID into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
