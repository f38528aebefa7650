/*
 * Gives typed access to the views of layout_group_chat_edit_bar. Both inflate methods end in bind,
 * and bind also accepts a root that was inflated elsewhere. bind checks eight required children in
 * a fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first absent one.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.view.layout.GroupChatAudioInputView;

/**
 * Every field is final and set once by the private constructor, so each instance keeps exactly the
 * views that its one bind call found.
 */
public final class LayoutGroupChatEditBarBinding implements ViewBinding {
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

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final TextView sendEdt;

  @NonNull
  public final GroupChatAudioInputView tvAudio;

  private LayoutGroupChatEditBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInputAudio, @NonNull RelativeLayout layoutSendEdt,
      @NonNull LinearLayout linInputRight, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llCenter, @NonNull ImageView plusIv, @NonNull TextView sendEdt,
      @NonNull GroupChatAudioInputView tvAudio) {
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
  public static LayoutGroupChatEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupChatEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the root while still letting a non-null parent
    // supply its layout params. The add happens below only on request, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_group_chat_edit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupChatEditBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // findChildViewById is generic, so each result is cast to its variable's type. A view of the
    // wrong class under a right id therefore throws ClassCastException instead of taking the
    // break.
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
      TextView sendEdt = ViewBindings.findChildViewById(rootView, id);
      // Example: if send_edt is absent, the six earlier lookups succeed, id keeps R.id.send_edt,
      // and that resource name is appended to the message.
      if (sendEdt == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      GroupChatAudioInputView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is reached only after all eight children
      // were found.
      return new LayoutGroupChatEditBarBinding((LinearLayout) rootView, imgInputAudio,
          layoutSendEdt, linInputRight, llBottomContent, llCenter, plusIv, sendEdt, tvAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
