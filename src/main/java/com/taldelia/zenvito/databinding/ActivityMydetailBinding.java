/*
 * Binds R.layout.activity_mydetail, exposing two TextViews, an EditText, a RelativeLayout, an
 * ImageView and a RecyclerView found by id, plus the root itself under a second name. bind walks
 * the ids in order and builds the holder only when all six lookups succeed. The first missing id
 * is reported in a NullPointerException. inflate produces the tree from the layout and delegates
 * to bind, so both paths share the same checks.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityMydetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editNameCancel;

  @NonNull
  public final TextView editNameSave;

  @NonNull
  public final EditText editRouteName;

  @NonNull
  public final RelativeLayout editStateContent;

  @NonNull
  public final ImageView ivAddDot;

  @NonNull
  public final RelativeLayout myDetailDigContent;

  @NonNull
  public final RecyclerView swipeTarget;

  private ActivityMydetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editNameCancel, @NonNull TextView editNameSave,
      @NonNull EditText editRouteName, @NonNull RelativeLayout editStateContent,
      @NonNull ImageView ivAddDot, @NonNull RelativeLayout myDetailDigContent,
      @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.editNameCancel = editNameCancel;
    this.editNameSave = editNameSave;
    this.editRouteName = editRouteName;
    this.editStateContent = editStateContent;
    this.ivAddDot = ivAddDot;
    this.myDetailDigContent = myDetailDigContent;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached during inflation. Attaching happens below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.editNameCancel;
      TextView editNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (editNameCancel == null) {
        break missingId;
      }

      id = R.id.editNameSave;
      TextView editNameSave = ViewBindings.findChildViewById(rootView, id);
      if (editNameSave == null) {
        break missingId;
      }

      id = R.id.editRouteName;
      EditText editRouteName = ViewBindings.findChildViewById(rootView, id);
      if (editRouteName == null) {
        break missingId;
      }

      id = R.id.editStateContent;
      RelativeLayout editStateContent = ViewBindings.findChildViewById(rootView, id);
      if (editStateContent == null) {
        break missingId;
      }

      id = R.id.iv_addDot;
      ImageView ivAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDot == null) {
        break missingId;
      }

      // myDetailDigContent is not looked up by id: it is the root view cast to RelativeLayout. It
      // can never cause a missing-id failure, and it always refers to the same object as
      // getRoot().
      RelativeLayout myDetailDigContent = (RelativeLayout) rootView;

      // The view with this id must be the RecyclerView from com.taldelia.zenvito.widget.wrapper.
      // Any other class causes ClassCastException on assignment.
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The same root appears twice in this call, once as rootView and once as myDetailDigContent.
      // A root of any class other than RelativeLayout has already failed at the cast above.
      return new ActivityMydetailBinding((RelativeLayout) rootView, editNameCancel, editNameSave,
          editRouteName, editStateContent, ivAddDot, myDetailDigContent, swipeTarget);
    }
    // Only ids that are searched for can appear here: the five child ids before swipe_target, and
    // swipe_target itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
