/*
 * Binds the item_roadbook_editor_topics layout: a LinearLayout root containing two untyped View
 * children, a RecyclerView and a TextView. The inflate overloads build the tree and hand it to
 * bind. Bind requires all four children, looked up by id in a fixed order, before it builds a
 * binding with final fields. A missing child stops the build and is named in a
 * NullPointerException.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

/**
 * The RecyclerView field is the com.taldelia.zenvito.widget.wrapper type, not the androidx class.
 */
public final class ItemRoadbookEditorTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line and line2 are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTopic;

  private ItemRoadbookEditorTopicsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull RecyclerView recyclerView, @NonNull TextView tvAddTopic) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.tvAddTopic = tvAddTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookEditorTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookEditorTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params. Any attachment happens next
    // through addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_roadbook_editor_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookEditorTopicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run line, line2, recyclerView, tv_add_topic. The first missing one wins: if line2
    // and tv_add_topic are both absent, the message names line2.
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
      // Assigning to the wrapper RecyclerView type means a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_topic;
      TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
        break missingId;
      }

      // Every child is present here. The root must be a LinearLayout for the cast to succeed.
      return new ItemRoadbookEditorTopicsBinding((LinearLayout) rootView, line, line2, recyclerView,
          tvAddTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
