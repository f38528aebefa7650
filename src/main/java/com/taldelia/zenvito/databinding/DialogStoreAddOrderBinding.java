/*
 * Binds the dialog_store_add_order layout: a goods header with a rounded image, name and summary,
 * a scroll view and a linear container for model options, add and subtract count icons, an iv_fork
 * icon, several labels, and a divider. inflate hands the inflated root to bind, which resolves all
 * fourteen child ids in a fixed sequence. The binding is built only when each one is found. The
 * fields are public, final and set once in the private constructor, so callers read views directly
 * without findViewById and can rely on none of them being null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.round.RoundImageView;

import com.taldelia.zenvito.R;

public final class DialogStoreAddOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundImageView comes from the cn.drasadex widget library. bind casts the goods_image view to
   * it, so the layout must use that class or a subclass of it.
   */
  @NonNull
  public final RoundImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSummary;

  @NonNull
  public final ImageView ivAddCount;

  @NonNull
  public final ImageView ivFork;

  @NonNull
  public final ImageView ivSubtractCount;

  /**
   * llGoodsModelOpt and svGoodsModelOpt have separate ids and both must exist. bind does not check
   * how they are nested.
   */
  @NonNull
  public final LinearLayout llGoodsModelOpt;

  @NonNull
  public final ScrollView svGoodsModelOpt;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvOrderGoodsCountTitle;

  @NonNull
  public final TextView tvSelectGoodsCount;

  @NonNull
  public final TextView tvSelectedGoods;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final View vDivider;

  private DialogStoreAddOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsSummary, @NonNull ImageView ivAddCount, @NonNull ImageView ivFork,
      @NonNull ImageView ivSubtractCount, @NonNull LinearLayout llGoodsModelOpt,
      @NonNull ScrollView svGoodsModelOpt, @NonNull TextView tvEnsure,
      @NonNull TextView tvOrderGoodsCountTitle, @NonNull TextView tvSelectGoodsCount,
      @NonNull TextView tvSelectedGoods, @NonNull TextView tvSellingPrice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsSummary = goodsSummary;
    this.ivAddCount = ivAddCount;
    this.ivFork = ivFork;
    this.ivSubtractCount = ivSubtractCount;
    this.llGoodsModelOpt = llGoodsModelOpt;
    this.svGoodsModelOpt = svGoodsModelOpt;
    this.tvEnsure = tvEnsure;
    this.tvOrderGoodsCountTitle = tvOrderGoodsCountTitle;
    this.tvSelectGoodsCount = tvSelectGoodsCount;
    this.tvSelectedGoods = tvSelectedGoods;
    this.tvSellingPrice = tvSellingPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the layout_ attributes on the XML root are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. This makes inflate return
    // the inflated root instead of parent, so bind can look up ids under it.
    View root = inflater.inflate(R.layout.dialog_store_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreAddOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order. For example, if goods_image is found but goods_name is
      // not, the break leaves id at goods_name and no later lookups run.
      id = R.id.goods_image;
      RoundImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_summary;
      TextView goodsSummary = ViewBindings.findChildViewById(rootView, id);
      if (goodsSummary == null) {
        break missingId;
      }

      // The ids mix underscores and camel case, as in iv_addCount, so the R.id names must match
      // the layout spelling exactly.
      id = R.id.iv_addCount;
      ImageView ivAddCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCount == null) {
        break missingId;
      }

      id = R.id.iv_fork;
      ImageView ivFork = ViewBindings.findChildViewById(rootView, id);
      if (ivFork == null) {
        break missingId;
      }

      id = R.id.iv_subtractCount;
      ImageView ivSubtractCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtractCount == null) {
        break missingId;
      }

      id = R.id.ll_goodsModelOpt;
      LinearLayout llGoodsModelOpt = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsModelOpt == null) {
        break missingId;
      }

      id = R.id.sv_goodsModelOpt;
      ScrollView svGoodsModelOpt = ViewBindings.findChildViewById(rootView, id);
      if (svGoodsModelOpt == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_orderGoodsCountTitle;
      TextView tvOrderGoodsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_selectGoodsCount;
      TextView tvSelectGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_selectedGoods;
      TextView tvSelectedGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGoods == null) {
        break missingId;
      }

      id = R.id.tv_sellingPrice;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fourteen views were found.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. Several of them share the TextView
      // type, so a swap would still compile but bind the wrong label to a field.
      return new DialogStoreAddOrderBinding((ConstraintLayout) rootView, goodsImage, goodsName,
          goodsSummary, ivAddCount, ivFork, ivSubtractCount, llGoodsModelOpt, svGoodsModelOpt,
          tvEnsure, tvOrderGoodsCountTitle, tvSelectGoodsCount, tvSelectedGoods, tvSellingPrice,
          vDivider);
    }
    // getResourceName gives the full "package:type/entry" name, e.g.
    // "com.taldelia.zenvito:id/tv_ensure" when tv_ensure is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
