/*
 * Holds typed references to the views of the layout_edit_bar layout, which has a LinearLayout at
 * its root. Both inflate methods build the view tree from that layout and pass it to bind. bind
 * looks up fifteen child views by id and, only when every lookup succeeds, passes them with the
 * cast root to the private constructor. A binding therefore never exists with a null field: the
 * first lookup that fails ends bind with a NullPointerException naming that id. After construction
 * the object holds no changing state.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutEditBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final ImageView imgInputAudio;

  @NonNull
  public final ImageView imgInputEmoji;

  @NonNull
  public final ImageView imgInputMore;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShoot;

  @NonNull
  public final LinearLayout linInputRight;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as a TextView here, while LayoutFullScreenChatEditBarBinding types its plus_iv view
   * as ImageView; the lookup in bind casts to the declared type, so the view under plus_iv in this
   * layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView plusIv;

  @NonNull
  public final EditText sendEdt;

  @NonNull
  public final AudioInputView tvAudio;

  @NonNull
  public final ViewPager vpEmoji;

  private LayoutEditBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmoji,
      @NonNull ImageView imgInputAudio, @NonNull ImageView imgInputEmoji,
      @NonNull ImageView imgInputMore, @NonNull ImageView ivPicture, @NonNull ImageView ivShoot,
      @NonNull LinearLayout linInputRight, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llMore,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView plusIv, @NonNull EditText sendEdt,
      @NonNull AudioInputView tvAudio, @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.flEmoji = flEmoji;
    this.imgInputAudio = imgInputAudio;
    this.imgInputEmoji = imgInputEmoji;
    this.imgInputMore = imgInputMore;
    this.ivPicture = ivPicture;
    this.ivShoot = ivShoot;
    this.linInputRight = linInputRight;
    this.llBottomContent = llBottomContent;
    this.llCenter = llCenter;
    this.llMore = llMore;
    this.magicIndicator = magicIndicator;
    this.plusIv = plusIv;
    this.sendEdt = sendEdt;
    this.tvAudio = tvAudio;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root; they stay unset until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a given parent still supplies the root's LayoutParams; attaching is then done
    // by hand below. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id, so when a lookup returns null and
    // the break leaves the block, id still names that view. Example: if fl_emoji through
    // lin_input_right are found but ll_bottomContent is not, id holds R.id.ll_bottomContent, the
    // message below names it, and the later ids are never tried.
    missingId: {
      id = R.id.fl_emoji;
      FrameLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.img_input_audio;
      ImageView imgInputAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgInputAudio == null) {
        break missingId;
      }

      id = R.id.img_input_emoji;
      ImageView imgInputEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgInputEmoji == null) {
        break missingId;
      }

      id = R.id.img_input_more;
      ImageView imgInputMore = ViewBindings.findChildViewById(rootView, id);
      if (imgInputMore == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_shoot;
      ImageView ivShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivShoot == null) {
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

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under magic_indicator throws ClassCastException here rather than the NullPointerException
      // below.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      TextView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.send_edt;
      EditText sendEdt = ViewBindings.findChildViewById(rootView, id);
      if (sendEdt == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      AudioInputView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      ViewPager vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new LayoutEditBarBinding((LinearLayout) rootView, flEmoji, imgInputAudio, imgInputEmoji,
          imgInputMore, ivPicture, ivShoot, linInputRight, llBottomContent, llCenter, llMore,
          magicIndicator, plusIv, sendEdt, tvAudio, vpEmoji);
    }
    // getResourceName gives the full name, of the form package:id/ll_bottomContent, so the message
    // shows the id's name rather than its number; it throws Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
