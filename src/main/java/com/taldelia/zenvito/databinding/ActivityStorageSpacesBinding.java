/*
 * Binds the storage spaces layout, a LinearLayout root holding two clear buttons and two size
 * labels, to typed fields. Callers get an instance only through inflate or bind. bind checks all
 * four children in a fixed order before calling the private constructor.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityStorageSpacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOtherFileClear;

  @NonNull
  public final Button btnTileFileClear;

  @NonNull
  public final TextView tvOtherFileSize;

  @NonNull
  public final TextView tvTileFileSize;

  private ActivityStorageSpacesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOtherFileClear, @NonNull Button btnTileFileClear,
      @NonNull TextView tvOtherFileSize, @NonNull TextView tvTileFileSize) {
    this.rootView = rootView;
    this.btnOtherFileClear = btnOtherFileClear;
    this.btnTileFileClear = btnTileFileClear;
    this.tvOtherFileSize = tvOtherFileSize;
    this.tvTileFileSize = tvTileFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the parent supply layout params, yet still
    // returns the layout root itself, so bind can search under it.
    View root = inflater.inflate(R.layout.activity_storage_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageSpacesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. Because id is updated before
    // each one, the exception after this block reports exactly the first absent view, for example
    // R.id.btn_tileFileClear when only that button is missing.
    missingId: {
      id = R.id.btn_otherFileClear;
      Button btnOtherFileClear = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherFileClear == null) {
        break missingId;
      }

      id = R.id.btn_tileFileClear;
      Button btnTileFileClear = ViewBindings.findChildViewById(rootView, id);
      if (btnTileFileClear == null) {
        break missingId;
      }

      id = R.id.tv_otherFileSize;
      TextView tvOtherFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFileSize == null) {
        break missingId;
      }

      id = R.id.tv_tileFileSize;
      TextView tvTileFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTileFileSize == null) {
        break missingId;
      }

      return new ActivityStorageSpacesBinding((LinearLayout) rootView, btnOtherFileClear,
          btnTileFileClear, tvOtherFileSize, tvTileFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding returned, so callers never
    // receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
