/*
 * Renders one order in the order list and runs the actions that order offers. loadData sets the
 * status label, shows only the buttons that the order's OrderStatus allows, fills a horizontal
 * strip with one MyOrderItemSingleGoodsView per goods item, and writes the item count and price.
 * The row and each goods view open OrderDetailActivity when tapped. Button clicks either open
 * another activity or send a request through RequestManager; on a non-null response they post an
 * EventBus event rather than redraw this row. Every click path reads orderBean, so loadData must
 * come first.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.request.FTOrderCancelRequest;
import com.zenvito.api.frontend.request.FTOrderSignForRequest;
import com.zenvito.api.frontend.response.FTAddToCartResponse;
import com.zenvito.api.frontend.response.FTOrderCancelResponse;
import com.zenvito.api.frontend.response.FTOrderSignForResponse;
import com.zenvito.common.type.OrderStatus;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderStatusChange;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.store.bean.GoodsInfoBean;
import com.taldelia.zenvito.module.store.bean.OrderBean;
import com.taldelia.zenvito.module.store.view.CheckLogisticsActivity;
import com.taldelia.zenvito.module.store.view.OrderDetailActivity;
import com.taldelia.zenvito.module.store.view.PayNowActivity;
import com.taldelia.zenvito.module.store.view.ShoppingCartActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * <p>描述：我的订单界面，列表的每个项</p>
 */
public class MyOrderItemView extends LinearLayout {
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.hs_goodsList)
    HorizontalScrollView hsGoodsList;
    @BindView(R.id.ll_goodsContent)
    LinearLayout llGoodsContent;
    @BindView(R.id.tv_totalGoodsCount)
    TextView tvTotalGoodsCount;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_payNow)
    TextView tvPayNow;
    @BindView(R.id.tv_checkLogistics)
    TextView tvCheckLogistics;
    @BindView(R.id.tv_confirmReceipt)
    TextView tvConfirmReceipt;
    @BindView(R.id.tv_cancelOrder)
    TextView tvCancelOrder;
    @BindView(R.id.tv_buyAgain)
    TextView tvBuyAgain;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.ll_btnContent)
    LinearLayout llBtnContent;
    @BindView(R.id.iv_online_service)
    ImageView ivOnlineService;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd     HH:mm", Locale.CHINESE);

    public MyOrderItemView(Context context) {
        this(context, null);
    }

    public MyOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_myorder_item, this);
        ButterKnife.bind(this, MyOrderItemView.this);
    }

    /**
     * Set by loadData and read by every click handler and by onClickListener.
     */
    private OrderBean orderBean;

    public void loadData(OrderBean orderBean) {
        this.orderBean = orderBean;
        tvTime.setText(timeFormat.format(orderBean.getCreateTime()));
        // All five buttons start hidden so that buttons shown for an earlier order in this same
        // view don't stay visible; each status case then turns on its own set.
        tvPayNow.setVisibility(GONE);
        tvCheckLogistics.setVisibility(GONE);
        tvConfirmReceipt.setVisibility(GONE);
        tvCancelOrder.setVisibility(GONE);
        tvBuyAgain.setVisibility(GONE);
        // Objects.requireNonNull throws NullPointerException when getStatus maps the code to no
        // OrderStatus.
        switch (Objects.requireNonNull(OrderStatus.getStatus(orderBean.getStatus()))) {
            case CREATE:
                tvOrderStatus.setText("待支付");
                tvPayNow.setVisibility(VISIBLE);
                tvCancelOrder.setVisibility(VISIBLE);
                break;
            case PAID:
                tvOrderStatus.setText("待发货");
                tvCheckLogistics.setVisibility(VISIBLE);
                tvConfirmReceipt.setVisibility(VISIBLE);
                // In PAID this button only shows a waiting label; the click handler opens
                // logistics for DELIVERY and SIGN_FOR only.
                tvCheckLogistics.setText("等待发货");
                // A paid order with disableAddr set is shown as completed and offers neither
                // logistics nor receipt confirmation.
                if (orderBean.disableAddr) {
                    tvOrderStatus.setText("已完成");
                    tvConfirmReceipt.setVisibility(GONE);
                    tvCheckLogistics.setVisibility(GONE);
                }
                break;
            case DELIVERY:
                tvOrderStatus.setText("待签收");
                tvCheckLogistics.setVisibility(VISIBLE);
                tvConfirmReceipt.setVisibility(VISIBLE);
                tvCheckLogistics.setText("查看物流");
                break;
            case SIGN_FOR:
                tvOrderStatus.setText("已签收");
                tvCheckLogistics.setVisibility(VISIBLE);
                tvCheckLogistics.setText("查看物流");
                tvBuyAgain.setVisibility(VISIBLE);
                break;
            case CANCEL:
                tvOrderStatus.setText("已取消");
                tvBuyAgain.setVisibility(VISIBLE);
                break;
        }

        // Cleared first because every call adds a new goods view per item.
        llGoodsContent.removeAllViews();
        int totalCount = 0;
        for (GoodsInfoBean goodsInfoBean : this.orderBean.getGoodsInfos()) {
            MyOrderItemSingleGoodsView singleGoodsView = new MyOrderItemSingleGoodsView(getContext());
            // With more than one item, each goods view is a compact thumbnail in the horizontal
            // strip. For a list of one item, size() != 1 is false, so that item gets the full
            // screen width with its name and model.
            singleGoodsView.loadData(goodsInfoBean, this.orderBean.getGoodsInfos().size() != 1);
            // The goods views share the row's listener, so tapping a thumbnail opens the order
            // detail too.
            singleGoodsView.setOnClickListener(onClickListener);
            llGoodsContent.addView(singleGoodsView);
            // For two items with counts 2 and 3, totalCount ends at 5 and the label reads "共5件商品
            // 需支付：".
            totalCount += goodsInfoBean.getCount();
        }
        tvTotalGoodsCount.setText(String.format(Locale.CHINESE, "共%d件商品   需支付：", totalCount));
        tvTotalPrice.setText(String.format(Locale.CHINESE, "¥%s", String.valueOf(orderBean.getAmount())));
        // Checked after the status switch, so disableRebuy hides buy-again even where the SIGN_FOR
        // or CANCEL case showed it.
        if (orderBean.disableRebuy)
            tvBuyAgain.setVisibility(GONE);
        // Attached here rather than in the constructor, so a row click can only happen once
        // orderBean is set.
        setOnClickListener(onClickListener);
    }

    /**
     * Opens the order detail by order number; the row and all its goods views share this one
     * listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrderDetailActivity.startInstance(MyOrderItemView.this.getContext(), MyOrderItemView.this.orderBean.getNumber(), null);
        }
    };

    @OnClick({R.id.tv_payNow, R.id.tv_checkLogistics, R.id.tv_confirmReceipt, R.id.tv_buyAgain, R.id.tv_cancelOrder, R.id.iv_online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_online_service: {
                ChatActivity.startInstance(getContext(), orderBean.getServUid(), null, "客服");
                break;
            }
            case R.id.tv_payNow: {
                // The price passed on is the displayed text, ¥ sign included, not the raw amount.
                PayNowActivity.startInstance(getContext(), orderBean.getNumber(), tvTotalPrice.getText().toString());
                break;
            }
            case R.id.tv_checkLogistics: {
                if (OrderStatus.getStatus(orderBean.getStatus()) == OrderStatus.DELIVERY
                        || OrderStatus.getStatus(orderBean.getStatus()) == OrderStatus.SIGN_FOR)
                    CheckLogisticsActivity.startInstance(getContext(), orderBean.getNumber());
                break;
            }
            case R.id.tv_confirmReceipt: {
                // Sends the request at once, with no confirmation step.
                orderSignFor();
                break;
            }
            case R.id.tv_buyAgain: {
                addToCart();
                break;
            }
            case R.id.tv_cancelOrder: {
                orderCancel();
                break;
            }
        }
    }

    private void orderSignFor() {
        FTOrderSignForRequest orderSignForRequest = new FTOrderSignForRequest();
        orderSignForRequest.setOrderNum(orderBean.getNumber());
        // A null response ends the callback with no message. On success this row is not changed
        // here; EventOrderStatusChange is posted so that whatever listens for it can reload the
        // orders.
        RequestManager.orderSignFor(orderSignForRequest, new ZenviToCallback<ApiResponse<FTOrderSignForResponse>, FTOrderSignForResponse>() {
            @Override
            public void onResponse(FTOrderSignForResponse ftOrderSignForResponse, int i) {
                if (ftOrderSignForResponse == null) return;
                Toast.makeText(MyOrderItemView.this.getContext(), "订单确认成功", Toast.LENGTH_SHORT).show();
                EventBus.post(new EventOrderStatusChange());
            }
        });
    }

    private void orderCancel() {
        FTOrderCancelRequest orderCancelRequest = new FTOrderCancelRequest();
        orderCancelRequest.setOrderNum(orderBean.getNumber());
        // Same flow as orderSignFor, with a cancel request and its own toast.
        RequestManager.orderCancel(orderCancelRequest, new ZenviToCallback<ApiResponse<FTOrderCancelResponse>, FTOrderCancelResponse>() {
            @Override
            public void onResponse(FTOrderCancelResponse ftOrderCancelResponse, int i) {
                if (ftOrderCancelResponse == null) return;
                Toast.makeText(MyOrderItemView.this.getContext(), "订单已取消", Toast.LENGTH_SHORT).show();
                EventBus.post(new EventOrderStatusChange());
            }
        });
    }

    private void addToCart() {
        FTAddToCartRequest addToCartRequest = new FTAddToCartRequest();
        addToCartRequest.setOrderNum(orderBean.getNumber());
        // Only for a non-null response, the cart count event is posted first and
        // ShoppingCartActivity is opened after it.
        RequestManager.addToCart(addToCartRequest, new ZenviToCallback<ApiResponse<FTAddToCartResponse>, FTAddToCartResponse>() {
            @Override
            public void onResponse(FTAddToCartResponse ftAddToCartResponse, int i) {
                if (ftAddToCartResponse == null) return;
                EventBus.post(new EventShoppingCartCountChange());
                ShoppingCartActivity.startInstance(MyOrderItemView.this.getContext());
            }
        });
    }
}
