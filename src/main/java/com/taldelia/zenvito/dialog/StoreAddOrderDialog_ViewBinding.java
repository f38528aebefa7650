/*
 * Binds the views of a StoreAddOrderDialog to its fields and wires five of them to the dialog's
 * onViewClicked method, then undoes both in unbind. The constructor looks up each view by id under
 * the given source view, so the source must already hold the dialog's inflated layout. The five
 * clickable views are also kept in this binding's own fields, because unbind still needs them
 * after the dialog's fields are nulled.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class StoreAddOrderDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private StoreAddOrderDialog target;

  /**
   * Holds the goods_summary view only so unbind can remove its click listener; the next four
   * fields do the same for iv_fork, iv_addCount, iv_subtractCount and tv_ensure.
   */
  private View view2131296900;

  private View view2131296580;

  private View view2131296695;

  private View view2131296693;

  private View view2131296723;

  /**
   * Each lookup fails with the quoted description if the id is absent or the view has the wrong
   * type, so a layout missing any of these thirteen ids stops construction with an exception
   * partway through.
   */
  public StoreAddOrderDialog_ViewBinding(final StoreAddOrderDialog target, View source) {
    this.target = target;

    View view;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'ivGoods'", ImageView.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellingPrice, "field 'tvSellingPrice'", TextView.class);
    target.tvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.tv_selectedGoods, "field 'tvSelectedGoods'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
    // Clickable views take four steps: find the view once, cast it for the dialog field, keep it
    // for unbind, then attach a listener; the same steps repeat for each of the five.
    view = Utils.findRequiredView(source, R.id.goods_summary, "field 'tvGoodsSummary' and method 'onViewClicked'");
    target.tvGoodsSummary = Utils.castView(view, R.id.goods_summary, "field 'tvGoodsSummary'", TextView.class);
    view2131296900 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the dialog must tell
    // the five views apart by the view it receives. The debouncing base filters rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fork, "field 'ivFork' and method 'onViewClicked'");
    target.ivFork = Utils.castView(view, R.id.iv_fork, "field 'ivFork'", ImageView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a type check, so vDivider stays a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvOrderGoodsCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderGoodsCountTitle, "field 'tvOrderGoodsCountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addCount, "field 'ivAddCount' and method 'onViewClicked'");
    target.ivAddCount = Utils.castView(view, R.id.iv_addCount, "field 'ivAddCount'", ImageView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subtractCount, "field 'ivSubtractCount' and method 'onViewClicked'");
    target.ivSubtractCount = Utils.castView(view, R.id.iv_subtractCount, "field 'ivSubtractCount'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_selectGoodsCount, "field 'tvSelectGoodsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsModelOpt = Utils.findRequiredViewAsType(source, R.id.ll_goodsModelOpt, "field 'llGoodsModelOpt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind throw instead of touching
    // the views twice.
    StoreAddOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its references to the layout's views.
    target.ivGoods = null;
    target.tvSellingPrice = null;
    target.tvSelectedGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSummary = null;
    target.ivFork = null;
    target.vDivider = null;
    target.tvOrderGoodsCountTitle = null;
    target.ivAddCount = null;
    target.ivSubtractCount = null;
    target.tvSelectGoodsCount = null;
    target.tvEnsure = null;
    target.llGoodsModelOpt = null;

    // Each anonymous listener holds the dialog, so removing it stops a view that outlives the
    // binding from keeping the dialog reachable.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
