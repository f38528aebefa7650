/*
 * Binds a layout with a LinearLayout root that holds a title and a cancel text view, a scroll view
 * and a linear layout for content. inflate creates the tree and delegates to bind. bind resolves
 * the children by id in a fixed order and throws on the first one it cannot find. The root is
 * exposed twice, once through getRoot and once as dialogLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogActionSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final LinearLayout dialogContentLayout;

  /**
   * Refers to the same LinearLayout as rootView; it is taken from the root rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ScrollView sLayoutContent;

  private DialogActionSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull LinearLayout dialogContentLayout,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull ScrollView sLayoutContent) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.sLayoutContent = sLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching waits for the
    // explicit addView below, so one path serves both values of the flag.
    View root = inflater.inflate(R.layout.dialog_action_sheet_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      LinearLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its previous value and a missing view can never be
      // reported for this field. The cast throws ClassCastException if the root is any other type.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.sLayout_content;
      ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutContent == null) {
        break missingId;
      }

      return new DialogActionSheetLayoutBinding((LinearLayout) rootView, dialogCancel,
          dialogContentLayout, dialogLayout, dialogTitle, sLayoutContent);
    }
    // Reached only through a break. id names the first view that was not found, checked in the
    // order cancel, content layout, title, scroll view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
