/*
 * Binds the layout_full_chat_dialog_rec layout: a LinearLayout root holding a GifImageView and a
 * TextView. It is used on its own through inflate, or, as in LayoutFullScreenChatBinding, by
 * calling bind on a view that already sits inside a larger tree. In both cases bind resolves both
 * children or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutFullChatDialogRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the GifImageView of the pl.droidsonroids.gif library, so the view under gi_audioGif
   * must be of that class or a subclass.
   */
  @NonNull
  public final GifImageView giAudioGif;

  @NonNull
  public final TextView txtRecdlgLabel;

  private LayoutFullChatDialogRecBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFullChatDialogRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullChatDialogRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_chat_dialog_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullChatDialogRecBinding bind(@NonNull View rootView) {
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

      // When this is called from LayoutFullScreenChatBinding, rootView is the view found under
      // layout_record_hint, so that view itself must be a LinearLayout for this cast to pass.
      return new LayoutFullChatDialogRecBinding((LinearLayout) rootView, giAudioGif,
          txtRecdlgLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
