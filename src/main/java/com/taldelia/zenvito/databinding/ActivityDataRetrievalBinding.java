/*
 * Binds the activity_data_retrieval layout: a ConstraintLayout root, two ImageViews and an
 * included header that is exposed as its own binding object. inflate ends in bind, which checks
 * each id in turn and throws an exception naming the first one missing.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityDataRetrievalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Callers reach the header's children through this
   * object's own fields.
   */
  @NonNull
  public final AppHeadViewFullstateColor101010Binding head;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivEmailContent;

  private ActivityDataRetrievalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppHeadViewFullstateColor101010Binding head, @NonNull ImageView ivContent,
      @NonNull ImageView ivEmailContent) {
    this.rootView = rootView;
    this.head = head;
    this.ivContent = ivContent;
    this.ivEmailContent = ivEmailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataRetrievalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataRetrievalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_retrieval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataRetrievalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header view that was found is handed to the nested binding's bind, which builds that
      // binding from it. This step runs before ivContent is looked up.
      AppHeadViewFullstateColor101010Binding binding_head = AppHeadViewFullstateColor101010Binding.bind(head);

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_email_content;
      ImageView ivEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailContent == null) {
        break missingId;
      }

      return new ActivityDataRetrievalBinding((ConstraintLayout) rootView, binding_head, ivContent,
          ivEmailContent);
    }
    // At this point id holds the value assigned just before the failed lookup. For example, if
    // iv_content is absent, its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
