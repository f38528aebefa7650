/*
 * Gives typed access to a layout with a LinearLayout root that holds title, cancel and ok text
 * views and a LinearPicker. Both inflate overloads funnel into bind. bind resolves the four
 * children by id in field order and throws NullPointerException naming the first one missing, so a
 * returned binding never holds a null field.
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

import cn.drasadex.widget.piker.LinearPicker;

import com.taldelia.zenvito.R;

public final class DialogAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearPicker linearPicker;

  private DialogAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull TextView dialogTitle,
      @NonNull LinearPicker linearPicker) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.linearPicker = linearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. With dialog_cancel and dialog_ok
    // present but dialog_title missing, the break leaves id at R.id.dialog_title even if
    // linear_picker is also missing.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.linear_picker;
      // The result type is inferred from this variable, so a view with this id that is not a
      // LinearPicker throws ClassCastException at this assignment.
      LinearPicker linearPicker = ViewBindings.findChildViewById(rootView, id);
      if (linearPicker == null) {
        break missingId;
      }

      return new DialogAddressSelectBinding((LinearLayout) rootView, dialogCancel, dialogOk,
          dialogTitle, linearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
