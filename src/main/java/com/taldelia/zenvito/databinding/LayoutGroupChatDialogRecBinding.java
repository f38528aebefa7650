/*
 * Binds the layout_group_chat_dialog_rec layout: a LinearLayout root with a GifImageView under
 * gi_audioGif and a TextView under txt_recdlg_label. It matches LayoutFullChatDialogRecBinding id
 * for id and differs only in the layout resource it inflates. The two bindings are still separate
 * types, so one cannot be passed where the other is expected.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutGroupChatDialogRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView giAudioGif;

  @NonNull
  public final TextView txtRecdlgLabel;

  private LayoutGroupChatDialogRecBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView giAudioGif, @NonNull TextView txtRecdlgLabel) {
    this.rootView = rootView;
    this.giAudioGif = giAudioGif;
    this.txtRecdlgLabel = txtRecdlgLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatDialogRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupChatDialogRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always uses layout_group_chat_dialog_rec, but bind does not check which layout a
    // view came from and accepts any LinearLayout root whose children carry both ids.
    View root = inflater.inflate(R.layout.layout_group_chat_dialog_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupChatDialogRecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gi_audioGif;
      GifImageView giAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (giAudioGif == null) {
        break missingId;
      }

      id = R.id.txt_recdlg_label;
      TextView txtRecdlgLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecdlgLabel == null) {
        break missingId;
      }

      return new LayoutGroupChatDialogRecBinding((LinearLayout) rootView, giAudioGif,
          txtRecdlgLabel);
    }
    // Reached only after a break: id holds gi_audioGif if the gif lookup failed, and
    // txt_recdlg_label otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
