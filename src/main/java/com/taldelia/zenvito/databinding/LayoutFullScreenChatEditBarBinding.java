/*
 * Binds the layout_full_screen_chat_edit_bar layout, rooted at a LinearLayout, to two ImageViews,
 * four layouts, an EditText and a FullScreenChatAudioInputView. Callers get an instance from
 * either inflate overload, which pass the inflated root to bind, or by calling bind directly on an
 * existing tree. bind looks up eight ids in order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.view.layout.FullScreenChatAudioInputView;

public final class LayoutFullScreenChatEditBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInputAudio;

  @NonNull
  public final RelativeLayout layoutSendEdt;

  @NonNull
  public final LinearLayout linInputRight;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * ImageView here, while LayoutEditBarBinding types its plus_iv view as TextView; both use the
   * same R.id.plus_iv, so code shared between the two bars cannot treat plusIv as a single type.
   */
  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final EditText sendEdt;

  /**
   * A FullScreenChatAudioInputView, not the AudioInputView that LayoutEditBarBinding uses for the
   * same tv_audio id.
   */
  @NonNull
  public final FullScreenChatAudioInputView tvAudio;

  private LayoutFullScreenChatEditBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInputAudio, @NonNull RelativeLayout layoutSendEdt,
      @NonNull LinearLayout linInputRight, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llCenter, @NonNull ImageView plusIv, @NonNull EditText sendEdt,
      @NonNull FullScreenChatAudioInputView tvAudio) {
    this.rootView = rootView;
    this.imgInputAudio = imgInputAudio;
    this.layoutSendEdt = layoutSendEdt;
    this.linInputRight = linInputRight;
    this.llBottomContent = llBottomContent;
    this.llCenter = llCenter;
    this.plusIv = plusIv;
    this.sendEdt = sendEdt;
    this.tvAudio = tvAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenChatEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's LayoutParams stay unset until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenChatEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_screen_chat_edit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenChatEditBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records each id just before its lookup, so the first null result
    // leaves id pointing at that view. Example: with img_input_audio and layout_send_edt present
    // but lin_input_right absent, the break happens with id = R.id.lin_input_right, and the
    // remaining five ids are never tried.
    missingId: {
      id = R.id.img_input_audio;
      ImageView imgInputAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgInputAudio == null) {
        break missingId;
      }

      id = R.id.layout_send_edt;
      RelativeLayout layoutSendEdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendEdt == null) {
        break missingId;
      }

      id = R.id.lin_input_right;
      LinearLayout linInputRight = ViewBindings.findChildViewById(rootView, id);
      if (linInputRight == null) {
        break missingId;
      }

      id = R.id.ll_bottomContent;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.send_edt;
      EditText sendEdt = ViewBindings.findChildViewById(rootView, id);
      if (sendEdt == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      // As with every lookup here, the result is cast to the variable's type; a view of another
      // class under tv_audio fails with ClassCastException instead of the NullPointerException
      // below.
      FullScreenChatAudioInputView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      return new LayoutFullScreenChatEditBarBinding((LinearLayout) rootView, imgInputAudio,
          layoutSendEdt, linInputRight, llBottomContent, llCenter, plusIv, sendEdt, tvAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
