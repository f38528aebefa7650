/*
 * Connects a MyOrderItemView to its child views. The constructor looks up each required id and
 * stores the typed view in the target's fields. Clicks on six of them (pay, logistics, confirm
 * receipt, cancel, buy again and online service) go to the target's single onViewClicked method.
 * Those six views are also kept in private fields so unbind can later detach their listeners.
 * unbind may run only once: it clears the target's fields and the listeners, and a second call
 * throws.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MyOrderItemView_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; unbind uses that null to detect a repeated call.
     */
    private MyOrderItemView target;

    /**
     * Each of these six fields keeps one clickable view, so unbind can remove its listener even
     * after the target's own fields are nulled.
     */
    private View view7f0800a8;
    private View view7f0801bb;
    private View view7f0801d1;
    private View view7f0801d2;
    private View view7f0801da;
    private View view7f080257;

    /**
     * Uses the target itself as the root to search, so the item view's own inflated children must
     * contain every id below.
     */
    public MyOrderItemView_ViewBinding(MyOrderItemView target) {
        this(target, target);
    }

    public MyOrderItemView_ViewBinding(final MyOrderItemView target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found untyped first so the same reference
        // can be cast into the target field, saved for unbind and given a listener.
        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another class, so a layout that drops any of these ids makes construction fail.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        target.hsGoodsList = Utils.findRequiredViewAsType(source, R.id.hs_goodsList, "field 'hsGoodsList'", HorizontalScrollView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_totalGoodsCount, "field 'tvTotalGoodsCount'", TextView.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        view = Utils.findRequiredView(source, R.id.tv_payNow, "field 'tvPayNow' and method 'onViewClicked'");
        target.tvPayNow = Utils.castView(view, R.id.tv_payNow, "field 'tvPayNow'", TextView.class);
        view7f0801da = view;
        // All six listeners call the same onViewClicked with the clicked view, so that method must
        // tell the buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_checkLogistics, "field 'tvCheckLogistics' and method 'onViewClicked'");
        target.tvCheckLogistics = Utils.castView(view, R.id.tv_checkLogistics, "field 'tvCheckLogistics'", TextView.class);
        view7f0801bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirmReceipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
        target.tvConfirmReceipt = Utils.castView(view, R.id.tv_confirmReceipt, "field 'tvConfirmReceipt'", TextView.class);
        view7f0801d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancelOrder, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancelOrder, "field 'tvCancelOrder'", TextView.class);
        view7f0801d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buyAgain, "field 'tvBuyAgain' and method 'onViewClicked'");
        target.tvBuyAgain = Utils.castView(view, R.id.tv_buyAgain, "field 'tvBuyAgain'", TextView.class);
        view7f0800a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two containers are bound by type only and get no listener.
        target.llBtnContent = Utils.findRequiredViewAsType(source, R.id.ll_btnContent, "field 'llBtnContent'", LinearLayout.class);
        target.llGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goodsContent, "field 'llGoodsContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_online_service, "field 'ivOnlineService' and method 'onViewClicked'");
        target.ivOnlineService = Utils.castView(view, R.id.iv_online_service, "field 'ivOnlineService'", ImageView.class);
        view7f080257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderItemView target = this.target;
        // A second unbind finds target already null and throws rather than touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops referring to the item view.
        this.target = null;

        target.tvTime = null;
        target.tvOrderStatus = null;
        target.hsGoodsList = null;
        target.tvTotalPrice = null;
        target.tvTotalGoodsCount = null;
        target.vLine1 = null;
        target.tvPayNow = null;
        target.tvCheckLogistics = null;
        target.tvConfirmReceipt = null;
        target.tvCancelOrder = null;
        target.tvBuyAgain = null;
        target.llBtnContent = null;
        target.llGoodsContent = null;
        target.ivOnlineService = null;

        // Listeners are removed through the saved references because the target fields were just
        // set to null; each saved field is then dropped as well.
        view7f0801da.setOnClickListener(null);
        view7f0801da = null;
        view7f0801bb.setOnClickListener(null);
        view7f0801bb = null;
        view7f0801d2.setOnClickListener(null);
        view7f0801d2 = null;
        view7f0801d1.setOnClickListener(null);
        view7f0801d1 = null;
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
        view7f080257.setOnClickListener(null);
        view7f080257 = null;
    }
}
