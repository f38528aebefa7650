/*
 * Binds the item_roadbook_reader_topics layout, a LinearLayout containing two plain View children
 * and a list view. inflate always delegates to bind, which checks line, line2 and recyclerView in
 * that order and stops at the first one not found. The two line fields are typed as View, so any
 * view class under those IDs is accepted.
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

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ItemRoadbookReaderTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemRoadbookReaderTopicsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookReaderTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookReaderTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that adding the root can be made conditional.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_roadbook_reader_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookReaderTopicsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for early returns. A break skips the constructor call and falls
    // through to the exception code, with id naming the view that was not found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This RecyclerView is com.taldelia.zenvito.widget.wrapper.RecyclerView, so the view under
      // this ID must be that class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRoadbookReaderTopicsBinding((LinearLayout) rootView, line, line2,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
