/*
 * Binds the layout_dialog_rec layout: a LinearLayout root with an icon image, a voice image and a
 * label text. inflate passes the inflated root to bind, which looks up the three children in that
 * order. It builds the instance only when all are present, and otherwise throws with the name of
 * the first one missing.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class LayoutDialogRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecdlgIcon;

  @NonNull
  public final ImageView imgRecdlgVoice;

  @NonNull
  public final TextView txtRecdlgLabel;

  private LayoutDialogRecBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecdlgIcon, @NonNull ImageView imgRecdlgVoice,
      @NonNull TextView txtRecdlgLabel) {
    this.rootView = rootView;
    this.imgRecdlgIcon = imgRecdlgIcon;
    this.imgRecdlgVoice = imgRecdlgVoice;
    this.txtRecdlgLabel = txtRecdlgLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, if given, only
    // shapes its layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.layout_dialog_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRecBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Lookups run icon, voice, label, so a layout missing both images reports only
    // img_recdlg_icon.
    missingId: {
      id = R.id.img_recdlg_icon;
      ImageView imgRecdlgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRecdlgIcon == null) {
        break missingId;
      }

      id = R.id.img_recdlg_voice;
      ImageView imgRecdlgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgRecdlgVoice == null) {
        break missingId;
      }

      id = R.id.txt_recdlg_label;
      TextView txtRecdlgLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecdlgLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new LayoutDialogRecBinding((LinearLayout) rootView, imgRecdlgIcon, imgRecdlgVoice,
          txtRecdlgLabel);
    }
    // Example: icon and voice found but label not, so id holds txt_recdlg_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
