/*
 * Binds the topic layout, a LinearLayout root with a single LRecyclerView child, and exposes that
 * list view as a final field. bind throws with the resource name if the list is absent, so a built
 * binding always holds it.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView lrecycleview;

  private ActivityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView lrecycleview) {
    this.rootView = rootView;
    this.lrecycleview = lrecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Doing it separately here keeps the returned root as this
    // layout's own view for bind.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If it is absent, id already holds its ID for the
      // exception below.
      id = R.id.lrecycleview;
      LRecyclerView lrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lrecycleview == null) {
        break missingId;
      }

      return new ActivityTopicBinding((LinearLayout) rootView, lrecycleview);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
