/*
 * Shows one store order and offers the actions that fit its status. startInstance packs the order
 * number and an optional pay type into the intent. onCreate and onNewIntent read them back and
 * call requestData, which fetches the order and redraws the status, buttons, address, goods list,
 * prices and payment type. Clicks go to sign-for, buy-again, cancel, logistics, pay or chat.
 * Sign-for and a payment-result event reload the page; cancel posts an event and closes it. An
 * unpaid order runs a once-a-minute countdown that shares infoResponse and timeDis with the load
 * code, and onDestroy disposes it.
 */
package com.taldelia.zenvito.module.store.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.request.FTGetOrderInfoRequest;
import com.zenvito.api.frontend.request.FTOrderCancelRequest;
import com.zenvito.api.frontend.request.FTOrderSignForRequest;
import com.zenvito.api.frontend.response.FTAddToCartResponse;
import com.zenvito.api.frontend.response.FTGetOrderInfoResponse;
import com.zenvito.api.frontend.response.FTOrderCancelResponse;
import com.zenvito.api.frontend.response.FTOrderSignForResponse;
import com.zenvito.common.type.OrderStatus;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;
import com.taldelia.zenvito.eventbus.EventOrderStatusChange;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.store.bean.GoodsInfoBean;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.OrderDetailGoodsItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单详情页
 *
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Extra keys used by startInstance to write and by onCreate and onNewIntent to read; all three
     * must use the same names.
     */
    private static final String KEY_ORDERNUM = "orderNum";
    private static final String KEY_PAYTYPE = "payType";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.tv_orderStatus)
    /*订单状态*/ TextView tvOrderStatus;
    @BindView(R.id.tv_DHL)
    /*DHL的内容*/ TextView tvDHL;
    @BindView(R.id.tv_checkOrderTime)
    /*下单时间*/ TextView tvCheckOrderTime;
    @BindView(R.id.tv_addressee)
    /*收件人*/ TextView tvAddressee;
    @BindView(R.id.tv_addresseePhone)
    /*收件人手机*/ TextView tvAddresseePhone;
    @BindView(R.id.tv_consigneeAddress)
    /*收货地址*/ TextView tvConsigneeAddress;

    /**
     * requestData keeps the last two children of this layout and puts the goods item views in
     * front of them.
     */
    @BindView(R.id.ll_goodsContent)
    LinearLayout llGoodsContent;
    /* 商品信息根布局 */

    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freightPrice)
    TextView tvFreightPrice;
    @BindView(R.id.tv_payPrice)
    TextView tvPayPrice;
    @BindView(R.id.tv_orderNumber)
    /*订单编号*/ TextView tvOrderNumber;
    @BindView(R.id.tv_payWay)
    /*支付方式*/ TextView tvPayWay;

    @BindView(R.id.ll_bottomContent)
    LinearLayout llBottomContent;
    @BindView(R.id.bt_checkLogistics)
    Button btCheckLogistics;
    @BindView(R.id.bt_confirmReceipt)
    Button btConfirmReceipt;
    @BindView(R.id.bt_bugAgain)
    Button btBugAgain;
    @BindView(R.id.bt_bugNow)
    Button btBugNow;
    @BindView(R.id.bt_cancelOrder)
    Button btCancelOrder;

    /**
     * Set from the intent in onCreate and onNewIntent; every request in this class is sent for
     * this order number.
     */
    private String orderNum;
    /**
     * Null when the intent carried no pay type; it goes to the order info request as is.
     */
    private Integer payType;

    public static void startInstance(Context context, String orderNum, Integer payType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(KEY_ORDERNUM, orderNum);
        intent.putExtra(KEY_PAYTYPE, payType);
        // A push opens it from the application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerEventBus();

        orderNum = getIntent().getStringExtra(KEY_ORDERNUM);
        // A missing extra gives -1, which the next line turns into null, so a caller passing -1
        // gets the same result as passing null.
        payType = getIntent().getIntExtra(KEY_PAYTYPE, -1);
        payType = payType == -1 ? null : payType;

        initView();

        requestData();
    }

    /**
     * Hides all five action buttons so none shows before the order status is known; requestData
     * shows the ones that apply.
     */
    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("订单详情");
        setSupportActionBar(toolbar);

        btBugAgain.setVisibility(View.GONE);
        btCheckLogistics.setVisibility(View.GONE);
        btConfirmReceipt.setVisibility(View.GONE);
        btBugNow.setVisibility(View.GONE);
        btCancelOrder.setVisibility(View.GONE);
    }


    /**
     * Called on create, on a new intent, after a sign-for and on a payment-result event, so each
     * load first resets what an earlier load set. A null response returns at once and leaves the
     * page as it was.
     */
    private void requestData() {

        FTGetOrderInfoRequest orderInfoRequest = new FTGetOrderInfoRequest();
        orderInfoRequest.setOrderNum(orderNum);
        orderInfoRequest.setPaymentType(payType);

        RequestManager.getOrderInfo(
                orderInfoRequest,
                new ZenviToCallback<ApiResponse<FTGetOrderInfoResponse>, FTGetOrderInfoResponse>() {
                    @Override
                    public void onResponse(FTGetOrderInfoResponse response, int code) {

                        if (response == null) return;

                        // Kept for the countdown observer, which reads the deadline and amount
                        // from it, and for the chat icon, which needs the service account.
                        infoResponse = response;

                        // A reload starts, as create does, with every button hidden, and with the
                        // logistics button that the paid state made a label a button again.
                        showView(false, btBugAgain, btCheckLogistics, btConfirmReceipt, btBugNow, btCancelOrder);
                        btCheckLogistics.setText("查看物流");
                        btCheckLogistics.setClickable(true);
                        // Stops the countdown of the load before; an unpaid order starts its own below.
                        if (timeDis != null) timeDis.dispose();

                        // If getStatus returns null, requireNonNull throws here, and the address,
                        // goods and prices below are not filled.
                        switch (Objects.requireNonNull(OrderStatus.getStatus(response.getStatus()))) {
                            case CREATE:
                                tvOrderStatus.setText("待支付");
                                btBugNow.setVisibility(View.VISIBLE);
                                btCancelOrder.setVisibility(View.VISIBLE);
                                ((RelativeLayout.LayoutParams) tvDHL.getLayoutParams()).removeRule(RelativeLayout.ALIGN_BOTTOM);
                                ((RelativeLayout.LayoutParams) tvDHL.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
                                // Subscribing calls onSubscribe first, which stores the handle in
                                // timeDis and computes the deadline from infoResponse, so
                                // infoResponse must already be set. The interval has no initial
                                // delay, so the text appears at once and then updates every
                                // minute.
                                timeObservable.subscribe(timeObserver);
                                break;
                            case PAID:
                                tvOrderStatus.setText("待发货");
                                btCheckLogistics.setVisibility(View.VISIBLE);
                                // While the order waits for shipment the logistics button only
                                // shows text and does not react to taps; the next reload restores
                                // its text and clickability.
                                btCheckLogistics.setText("等待发货");
                                btCheckLogistics.setClickable(false);
                                btConfirmReceipt.setVisibility(View.VISIBLE);
                                tvDHL.setText(response.getExpressType());

                                // A paid order with an empty address is shown as completed, with
                                // no logistics or receipt button; the same empty address also
                                // hides the address block further down.
                                if (TextUtils.isEmpty(response.getAddress())) {
                                    tvOrderStatus.setText("已完成");
                                    btCheckLogistics.setVisibility(View.GONE);
                                    btConfirmReceipt.setVisibility(View.GONE);
                                }

                                break;
                            case DELIVERY:
                                tvOrderStatus.setText("待签收");
                                btCheckLogistics.setVisibility(View.VISIBLE);
                                btConfirmReceipt.setVisibility(View.VISIBLE);
                                tvDHL.setText(response.getExpressType());
                                break;
                            case SIGN_FOR:
                                tvOrderStatus.setText("已签收");
                                btCheckLogistics.setVisibility(View.VISIBLE);
                                btBugAgain.setVisibility(View.VISIBLE);
                                tvDHL.setText(response.getExpressType());
                                break;
                            case CANCEL:
                                tvOrderStatus.setText("已取消");
                                btBugAgain.setVisibility(View.VISIBLE);
                                tvDHL.setText(response.getExpressType());
                                break;
                            default:
                                break;
                        }


                        tvAddressee.setText(String.format(Locale.CHINESE, "收件人：%s", response.getReceiver()));
                        tvAddresseePhone.setText(String.format(Locale.CHINESE, "电话：%s", response.getPhone()));
                        tvConsigneeAddress.setText(String.format(Locale.CHINESE, "收货地址：%s", response.getAddress()));

                        // Each item view is inserted at index 0, so reversing the list first keeps
                        // the server order. Example: [A, B, C] becomes [C, B, A]; adding C, then B
                        // in front of it, then A gives A, B, C.
                        List<GoodsInfoBean> goodsInfoBeanList = StoreTransverter.getGoodsInfoBeanList(response.getGoodsInfos());
                        Collections.reverse(goodsInfoBeanList);

                        // Removes every child except the last two, which takes away the goods
                        // views added by an earlier load.
                        llGoodsContent.removeViews(0, llGoodsContent.getChildCount() - 2);

                        for (GoodsInfoBean goodsInfoBean : goodsInfoBeanList) {
                            OrderDetailGoodsItemView orderDetailGoodsItemView = new OrderDetailGoodsItemView(OrderDetailActivity.this);
                            orderDetailGoodsItemView.show(goodsInfoBean);
                            llGoodsContent.addView(orderDetailGoodsItemView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }

                        // String.valueOf turns a null amount into the text "null"; a null freight
                        // is instead handled below by hiding its label and value.
                        tvTotalPrice.setText(String.format(Locale.CHINESE, "¥%s", String.valueOf(response.getAmount())));
                        tvFreightPrice.setText(String.format(Locale.CHINESE, "+  ¥ %s", String.valueOf(response.getCarriage())));

                        if (response.getCarriage() == null) {
                            showView(false, R.id.tv_freightPrice_label, R.id.tv_freightPrice);
                        }

                        tvPayPrice.setText(String.format(Locale.CHINESE, "¥ %s", String.valueOf(response.getNeedPay())));
                        tvOrderNumber.setText(String.format(Locale.CHINESE, "订单编号：%s", response.getOrderNum()));
                        // getCreateTime must not be null here, because the format call needs a
                        // date.
                        tvCheckOrderTime.setText(String.format(Locale.CHINESE, "下单时间：%s", new SimpleDateFormat("yyyy-MM-dd     HH:mm").format(response.getCreateTime())));

                        if (TextUtils.isEmpty(response.getAddress())) {
                            showView(false, R.id.address_layout, R.id.address_layout_line);
                        }


                        // Type 1 shows the first label and any other non-null value shows the
                        // second; a null type hides the row.
                        if (response.getPaymentType() != null) {
                            tvPayWay.setText(String.format(Locale.CHINESE, "支付方式：%s",
                                    response.getPaymentType() == 1 ? "支付宝支付" : "微信支付"));
                            tvPayWay.setVisibility(View.VISIBLE);
                        } else {
                            tvPayWay.setVisibility(View.GONE);
                        }

                    }
                }
        );

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new order is read from the new intent and loaded, as at create.
        setIntent(intent);

        orderNum = getIntent().getStringExtra(KEY_ORDERNUM);
        payType = getIntent().getIntExtra(KEY_PAYTYPE, -1);
        payType = payType == -1 ? null : payType;
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    /**
     * A single handler serves the five action buttons and the online service icon, and chooses the
     * action by view id.
     */
    @OnClick({R.id.bt_checkLogistics, R.id.bt_confirmReceipt,
            R.id.bt_bugAgain, R.id.bt_bugNow, R.id.bt_cancelOrder,
            R.id.iv_online_service
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_checkLogistics:

                CheckLogisticsActivity.startInstance(this, orderNum);

                break;
            case R.id.bt_confirmReceipt:

                orderSignFor();

                break;
            case R.id.bt_bugAgain:

                addToCart();

                break;
            case R.id.bt_bugNow:

                // Passes the displayed pay price text, for example "¥ 12.5" as formatted in
                // requestData, and not the raw amount.
                PayNowActivity.startInstance(this, orderNum, tvPayPrice.getText().toString());

                break;
            case R.id.bt_cancelOrder:

                orderCancel();

                break;
            case R.id.iv_online_service:
                // The service's account comes with the order's info; a tap before it does nothing.
                if (infoResponse != null) ChatActivity.startInstance(this, infoResponse.getServUid(), null, "客服");
                break;
        }
    }

    /**
     * 确认签收
     */
    private void orderSignFor() {

        FTOrderSignForRequest signForRequest = new FTOrderSignForRequest();
        signForRequest.setOrderNum(orderNum);

        RequestManager.orderSignFor(signForRequest,
                new ZenviToCallback<ApiResponse<FTOrderSignForResponse>, FTOrderSignForResponse>() {
                    @Override
                    public void onResponse(FTOrderSignForResponse response, int code) {

                        if (response == null) return;

                        Toast.makeText(OrderDetailActivity.this, "订单确认成功", Toast.LENGTH_SHORT).show();
                        // The reload redraws the buttons for the new status, and the event lets
                        // other listeners refresh their views of the order.
                        requestData();
                        EventBus.post(new EventOrderStatusChange());
                    }
                }
        );

    }

    /**
     * 再来一单
     */
    private void addToCart() {

        FTAddToCartRequest addToCartRequest = new FTAddToCartRequest();
        addToCartRequest.setOrderNum(orderNum);

        RequestManager.addToCart(addToCartRequest,
                new ZenviToCallback<ApiResponse<FTAddToCartResponse>, FTAddToCartResponse>() {
                    @Override
                    public void onResponse(FTAddToCartResponse response, int code) {

                        if (response == null) return;

                        // The cart count event is posted before the cart page opens.
                        EventBus.post(new EventShoppingCartCountChange());
                        ShoppingCartActivity.startInstance(OrderDetailActivity.this);

                    }
                }
        );
    }

    /**
     * 取消订单
     */
    private void orderCancel() {

        FTOrderCancelRequest cancelRequest = new FTOrderCancelRequest();
        cancelRequest.setOrderNum(orderNum);

        RequestManager.orderCancel(
                cancelRequest,
                new ZenviToCallback<ApiResponse<FTOrderCancelResponse>, FTOrderCancelResponse>() {
                    @Override
                    public void onResponse(FTOrderCancelResponse response, int code) {
                        if (response == null) return;

                        Toast.makeText(OrderDetailActivity.this, "订单已取消", Toast.LENGTH_SHORT).show();
                        EventBus.post(new EventOrderStatusChange());
                        // After a cancel this page closes instead of reloading.
                        finish();
                    }
                }
        );
    }

    /**
     * 倒计时相关
     */
    private Observable timeObservable = Observable
            .interval(0, 1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread());
    /**
     * One observer serves every subscription; each subscribe replaces timeDis and recomputes the
     * deadline from the current infoResponse.
     */
    private Observer<Long> timeObserver = new Observer<Long>() {

        // Payment deadline in epoch milliseconds: the create time plus getMaxExpireDuration
        // minutes. For example, an order created at 10:00 with a duration of 30 is due at 10:30.
        private long finalTime;

        @Override
        public void onSubscribe(Disposable d) {
            OrderDetailActivity.this.timeDis = d;
            this.finalTime = infoResponse.getCreateTime().getTime() + (infoResponse.getMaxExpireDuration() * 1000 * 60);
        }

        @Override
        public void onNext(Long along) {
            // Example: 5,400,000 ms left gives h = 1 and m = (5,400,000 − 3,600,000) / 60,000 =
            // 30, shown as 1 hour 30 minutes. Zero or less shows the timeout text, and ticks keep
            // coming until the subscription is disposed.
            long distance = finalTime - System.currentTimeMillis();
            String timeStr;
            if (distance > 0) {
                long h = distance / 1000 / 60 / 60;
                long m = (distance - h * 60 * 60 * 1000) / 1000 / 60;
                timeStr = String.format(Locale.CHINESE, "%d小时%d分", h, m);
            } else {
                timeStr = "已超时";
            }
            // Replaces the label each minute with the time left and the amount due.
            tvDHL.setText(String.format(Locale.CHINESE, "剩余：%s\n需付款： ¥%s", timeStr, String.valueOf(infoResponse.getNeedPay())));
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    };
    /**
     * Handle of the running countdown; requestData disposes it before each new load and onDestroy
     * disposes it at the end.
     */
    private Disposable timeDis;
    private FTGetOrderInfoResponse infoResponse;

    /**
     * Reloads the order after a payment result so the status, buttons and countdown match the new
     * state.
     */
    @Subscribe
    public void onEventMainThread(EventOrderPaymentResult result) {
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the once-a-minute callback, which would otherwise keep writing to this
        // page's views after it is destroyed.
        if (timeDis != null && !timeDis.isDisposed()) {
            timeDis.dispose();
        }
    }
}
