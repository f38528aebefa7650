/*
 * Binds the fragment_map_layers_search layout, a ConstraintLayout root, to typed final fields for
 * a commit ImageView, an EditText, a FlowLayout and a RecyclerView. Either inflate overload
 * creates the tree and hands it to bind. bind resolves the four children in a fixed order and
 * throws at the first absent one. The recycler field uses the app's own widget.wrapper
 * RecyclerView class, not the AndroidX one, so callers work with that class's API.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class FragmentMapLayersSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapLayerSearchCommit;

  @NonNull
  public final EditText mapLayerSearchEdit;

  @NonNull
  public final FlowLayout mapLayerSearchHistory;

  /**
   * Typed as com.taldelia.zenvito.widget.wrapper.RecyclerView. The view with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView mapLayerSearchRecycler;

  private FragmentMapLayersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapLayerSearchCommit, @NonNull EditText mapLayerSearchEdit,
      @NonNull FlowLayout mapLayerSearchHistory, @NonNull RecyclerView mapLayerSearchRecycler) {
    this.rootView = rootView;
    this.mapLayerSearchCommit = mapLayerSearchCommit;
    this.mapLayerSearchEdit = mapLayerSearchEdit;
    this.mapLayerSearchHistory = mapLayerSearchHistory;
    this.mapLayerSearchRecycler = mapLayerSearchRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLayersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a container, so its layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLayersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater. Setting it to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_layers_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLayersSearchBinding bind(@NonNull View rootView) {
    // id holds whichever id was checked last, so the message after the labeled block names the
    // view that broke out.
    int id;
    missingId: {
      id = R.id.map_layer_search_commit;
      ImageView mapLayerSearchCommit = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerSearchCommit == null) {
        break missingId;
      }

      id = R.id.map_layer_search_edit;
      EditText mapLayerSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerSearchEdit == null) {
        break missingId;
      }

      id = R.id.map_layer_search_history;
      FlowLayout mapLayerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerSearchHistory == null) {
        break missingId;
      }

      id = R.id.map_layer_search_recycler;
      RecyclerView mapLayerSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerSearchRecycler == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentMapLayersSearchBinding((ConstraintLayout) rootView, mapLayerSearchCommit,
          mapLayerSearchEdit, mapLayerSearchHistory, mapLayerSearchRecycler);
    }
    // If the edit box and the history view are both absent, the edit check breaks first, so the
    // message ends in id/map_layer_search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
