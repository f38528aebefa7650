/*
 * Binds the activity_shake layout to typed fields for its root and six child views. Both inflate
 * variants produce the view tree and pass its root to bind. bind checks each required child by id
 * and returns a holder only when all are present. The root is exposed both through getRoot and
 * through activityMain, which is the same object.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityShakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, since bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout mainLinearBottom;

  @NonNull
  public final LinearLayout mainLinearTop;

  @NonNull
  public final ImageView mainShakeBottom;

  @NonNull
  public final View mainShakeBottomLine;

  @NonNull
  public final ImageView mainShakeTop;

  @NonNull
  public final View mainShakeTopLine;

  /**
   * Private, so only bind creates instances, after checking every view; rootView and activityMain
   * receive the same reference.
   */
  private ActivityShakeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout mainLinearBottom,
      @NonNull LinearLayout mainLinearTop, @NonNull ImageView mainShakeBottom,
      @NonNull View mainShakeBottomLine, @NonNull ImageView mainShakeTop,
      @NonNull View mainShakeTopLine) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.mainLinearBottom = mainLinearBottom;
    this.mainLinearTop = mainLinearTop;
    this.mainShakeBottom = mainShakeBottom;
    this.mainShakeBottomLine = mainShakeBottomLine;
    this.mainShakeTop = mainShakeTop;
    this.mainShakeTopLine = mainShakeTopLine;
  }

  /**
   * Returns the root stored by bind; it is identical to activityMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes get no parent to
    // produce layout params, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a non-null parent still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children under rootView in a fixed order and throws NullPointerException
   * naming the first id not found; for example, a missing main_shake_top reaches the throw with id
   * equal to R.id.main_shake_top.
   */
  @NonNull
  public static ActivityShakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup or id assignment is needed for the root; a root that is not a RelativeLayout
      // fails this cast with ClassCastException before any child is checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.main_linear_bottom;
      LinearLayout mainLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearBottom == null) {
        break missingId;
      }

      id = R.id.main_linear_top;
      LinearLayout mainLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearTop == null) {
        break missingId;
      }

      id = R.id.main_shake_bottom;
      ImageView mainShakeBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainShakeBottom == null) {
        break missingId;
      }

      id = R.id.main_shake_bottom_line;
      // Typed as View, so any view class with this id passes; only absence fails.
      View mainShakeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mainShakeBottomLine == null) {
        break missingId;
      }

      id = R.id.main_shake_top;
      ImageView mainShakeTop = ViewBindings.findChildViewById(rootView, id);
      if (mainShakeTop == null) {
        break missingId;
      }

      id = R.id.main_shake_top_line;
      View mainShakeTopLine = ViewBindings.findChildViewById(rootView, id);
      if (mainShakeTopLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new ActivityShakeBinding((RelativeLayout) rootView, activityMain, mainLinearBottom,
          mainLinearTop, mainShakeBottom, mainShakeBottomLine, mainShakeTop, mainShakeTopLine);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
