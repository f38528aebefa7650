/*
 * Holds typed references to the activity_map_changer layout's root LinearLayout and fifteen
 * required children. These are a GridLayout from cn.drasadex.widget, the app's own wrapper
 * RecyclerView rather than the androidx one, an ImageButton, an ImageView, six LinearLayouts, four
 * TextViews and a plain View. The inflate overloads produce the view tree and pass it to bind.
 * bind searches the fifteen IDs in the order the fields are declared. It stops at the first absent
 * ID and throws with its resource name, or else hands all views to the private constructor.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.GridLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityMapChangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final ImageButton ibTileFile;

  @NonNull
  public final ImageView ivOfflineIcon;

  @NonNull
  public final LinearLayout mapChangeDark;

  @NonNull
  public final LinearLayout mapChangeFlat;

  @NonNull
  public final TextView mapChangeFlatName;

  @NonNull
  public final LinearLayout mapChangeHighSate;

  @NonNull
  public final LinearLayout mapChangeNormalSate;

  @NonNull
  public final LinearLayout mapChangeTerrain;

  @NonNull
  public final LinearLayout mapChangeTmap;

  /**
   * Typed as com.taldelia.zenvito.widget.wrapper.RecyclerView, so the view under R.id.recyclerView
   * must be that class; an androidx RecyclerView there would fail the cast in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvOfflineState;

  @NonNull
  public final TextView tvTileFileSize;

  /**
   * Declared as plain View, so any view class under v_offLine_back satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View vOffLineBack;

  /**
   * Takes the root and all fifteen children, already checked non-null by bind, in the same order
   * as the fields.
   */
  private ActivityMapChangerBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gridView,
      @NonNull ImageButton ibTileFile, @NonNull ImageView ivOfflineIcon,
      @NonNull LinearLayout mapChangeDark, @NonNull LinearLayout mapChangeFlat,
      @NonNull TextView mapChangeFlatName, @NonNull LinearLayout mapChangeHighSate,
      @NonNull LinearLayout mapChangeNormalSate, @NonNull LinearLayout mapChangeTerrain,
      @NonNull LinearLayout mapChangeTmap, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOffLine, @NonNull TextView tvOfflineState,
      @NonNull TextView tvTileFileSize, @NonNull View vOffLineBack) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ibTileFile = ibTileFile;
    this.ivOfflineIcon = ivOfflineIcon;
    this.mapChangeDark = mapChangeDark;
    this.mapChangeFlat = mapChangeFlat;
    this.mapChangeFlatName = mapChangeFlatName;
    this.mapChangeHighSate = mapChangeHighSate;
    this.mapChangeNormalSate = mapChangeNormalSate;
    this.mapChangeTerrain = mapChangeTerrain;
    this.mapChangeTmap = mapChangeTmap;
    this.recyclerView = recyclerView;
    this.tvOffLine = tvOffLine;
    this.tvOfflineState = tvOfflineState;
    this.tvTileFileSize = tvTileFileSize;
    this.vOffLineBack = vOffLineBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument overload when the root's
    // layout_ attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root itself, which bind needs; passing true
    // would return parent instead, and bind would then search and cast parent.
    View root = inflater.inflate(R.layout.activity_map_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapChangerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the right view. If
    // tv_offlineState is absent, twelve lookups have succeeded, tv_tileFileSize and v_offLine_back
    // are never searched, and the message names tv_offlineState.
    missingId: {
      id = R.id.gridView;
      // findChildViewById returns null when nothing under rootView has this ID. Its result is cast
      // to the declared type, so a view of another class here throws ClassCastException rather
      // than taking the missing-view path.
      GridLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ib_tileFile;
      ImageButton ibTileFile = ViewBindings.findChildViewById(rootView, id);
      if (ibTileFile == null) {
        break missingId;
      }

      id = R.id.iv_offlineIcon;
      ImageView ivOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineIcon == null) {
        break missingId;
      }

      id = R.id.map_change_dark;
      LinearLayout mapChangeDark = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeDark == null) {
        break missingId;
      }

      id = R.id.map_change_flat;
      LinearLayout mapChangeFlat = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeFlat == null) {
        break missingId;
      }

      id = R.id.map_change_flat_name;
      TextView mapChangeFlatName = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeFlatName == null) {
        break missingId;
      }

      id = R.id.map_change_high_sate;
      LinearLayout mapChangeHighSate = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeHighSate == null) {
        break missingId;
      }

      id = R.id.map_change_normal_sate;
      LinearLayout mapChangeNormalSate = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeNormalSate == null) {
        break missingId;
      }

      id = R.id.map_change_terrain;
      LinearLayout mapChangeTerrain = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeTerrain == null) {
        break missingId;
      }

      id = R.id.map_change_tmap;
      LinearLayout mapChangeTmap = ViewBindings.findChildViewById(rootView, id);
      if (mapChangeTmap == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_offLine;
      TextView tvOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLine == null) {
        break missingId;
      }

      id = R.id.tv_offlineState;
      TextView tvOfflineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineState == null) {
        break missingId;
      }

      id = R.id.tv_tileFileSize;
      TextView tvTileFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTileFileSize == null) {
        break missingId;
      }

      id = R.id.v_offLine_back;
      View vOffLineBack = ViewBindings.findChildViewById(rootView, id);
      if (vOffLineBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even after all
      // fifteen children were found.
      return new ActivityMapChangerBinding((LinearLayout) rootView, gridView, ibTileFile,
          ivOfflineIcon, mapChangeDark, mapChangeFlat, mapChangeFlatName, mapChangeHighSate,
          mapChangeNormalSate, mapChangeTerrain, mapChangeTmap, recyclerView, tvOffLine,
          tvOfflineState, tvTileFileSize, vOffLineBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
