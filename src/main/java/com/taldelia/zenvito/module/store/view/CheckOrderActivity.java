/*
 * Runs the order-confirmation screen. It reads either one goods id, model and count, or a string
 * of cart ids, from the intent. It then asks the server for a preview and renders the address,
 * goods rows and prices from the reply. Picking an address opens AddressManageActivity, and its
 * result triggers a fresh preview; the two pay rows flip one flag that sets the payment type.
 * Posting sends a prepay request, and the returned parameters go to Alipay or WeChat. A
 * payment-result event then may open the order detail, and the screen always closes.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTOrderPreviewRequest;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.api.frontend.response.FTOrderPreviewResponse;
import com.zenvito.api.frontend.response.FTPrepayResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.store.bean.GoodsInfoBean;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.MyOrderItemSingleGoodsView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.alipay.AlipayUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class CheckOrderActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_shippingAddress)
    TextView tvShippingAddress;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.ll_goodsContent)
    LinearLayout llGoodsContent;
    @BindView(R.id.tv_goodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freightPrice)
    TextView tvFreightPrice;
    @BindView(R.id.tv_payPrice)
    TextView tvPayPrice;
    @BindView(R.id.v_divider2)
    View vDivider2;
    @BindView(R.id.tv_orderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_aliPay)
    CheckBox cbAliPay;
    @BindView(R.id.bt_postOrder)
    Button btPostOrder;
    @BindView(R.id.hs_goodsList)
    HorizontalScrollView hsGoodsList;
    @BindView(R.id.rl_goodsList)
    RelativeLayout rlGoodsList;
    @BindView(R.id.ll_goodsListContent)
    LinearLayout llGoodsListContent;
    @BindView(R.id.rl_shippingAddress)
    FrameLayout rlShippingAddress;
    @BindView(R.id.rl_payWeChat)
    RelativeLayout rlPayWeChat;
    @BindView(R.id.rl_payAliPay)
    RelativeLayout rlPayAliPay;

    /**
     * KEY_SDAID is also the key read from the address screen's result intent in onActivityResult.
     */
    private static final String KEY_SGID = "sgid";
    private static final String KEY_SGMID = "sgmid";
    private static final String KEY_COUNT = "count";
    private static final String KEY_SCIDS = "scids";
    public static final String KEY_SDAID = "sdaid";

    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";

    private IWXAPI iwxapi;
    /**
     * WeChat is the initial choice. orderPrepay maps true to payment type 2 and false to 1.
     */
    private boolean isPayByWeChat = true;
    /**
     * Null means "not given": the intent values use -1 for missing, which becomes null, and sdaid
     * starts null until the preview reply or the address screen sets it.
     */
    private Long sgid, sgmid, sdaid;
    private Integer count;
    private String scids;
    /**
     * Sum of the row counts from the last preview; this, not the count extra, is sent as the
     * prepay count.
     */
    private int totalGoddsCount = 0;
    /**
     * Set from the preview reply. When true, the address row and freight line go to
     * showView(false, ...) and prepay may proceed without an sdaid.
     */
    private boolean disableAddr;
    private ArrayList<GoodsInfoBean> goodsInfoBeanArrayList;
    /**
     * orderNum and payType are set only after a successful prepay; the payment-result handler
     * passes them to the order detail screen.
     */
    private String orderNum;
    private Integer payType;

    /**
     * Buy-now path; scids stays null, and so does sgmid for goods without models.
     */
    public static void startInstance(Context context, long sgid, Long sgmid, int count) {
        Intent intent = new Intent(context, CheckOrderActivity.class);
        intent.putExtra(KEY_SGID, sgid);
        intent.putExtra(KEY_SGMID, sgmid);
        intent.putExtra(KEY_COUNT, count);
        context.startActivity(intent);
    }

    /**
     * Cart path: only scids is set, so the long and int extras fall back to -1 and become null in
     * getIntentMethod.
     */
    public static void startInstance(Context context, String scids) {
        Intent intent = new Intent(context, CheckOrderActivity.class);
        intent.putExtra(KEY_SCIDS, scids);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so the payment-result subscriber can receive events. The WeChat
        // API object is created last; it is used only when an order is posted with WeChat.
        registerEventBus();
        getIntentMethod();
        initView();
        preview();
        registerWeiXinPay();
    }

    private void getIntentMethod() {

        // Each numeric extra uses -1 as its missing marker. For example, the cart path leaves sgid
        // at -1, which the checks below turn into null before it is put in the request.
        sgid = getIntent().getLongExtra(KEY_SGID, -1);
        sgmid = getIntent().getLongExtra(KEY_SGMID, -1);
        count = getIntent().getIntExtra(KEY_COUNT, -1);
        scids = getIntent().getStringExtra(KEY_SCIDS);

        if (sgid == -1) sgid = null;
        if (sgmid == -1) sgmid = null;
        if (count == -1) count = null;


    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("订单确认");
        setSupportActionBar(toolbar);

        // The check boxes only mirror state; taps go to the surrounding rows, which call
        // setPayWay.
        cbWechat.setClickable(false);
        cbAliPay.setClickable(false);

        setPayWay(isPayByWeChat);

    }

    private void preview() {

        // The request is built from the current fields, so it serves both entry paths and picks up
        // a newly chosen sdaid; unset fields are passed as null.
        FTOrderPreviewRequest request = new FTOrderPreviewRequest();
        request.setCount(count);
        request.setScids(scids);
        request.setSdaid(sdaid);
        request.setSgmid(sgmid);
        request.setSgid(sgid);
        RequestManager.preview(request, new ZenviToCallback<ApiResponse<FTOrderPreviewResponse>, FTOrderPreviewResponse>() {
            @Override
            public void onResponse(FTOrderPreviewResponse previewResponse, int arg1) {
                if (previewResponse == null) {
                    return;
                }

                // sdaid is overwritten from each reply, so orderPrepay checks whatever the server
                // last returned.
                sdaid = previewResponse.getSdaid();
                disableAddr = previewResponse.disableAddr;

                // No call passes true to showView for these views, so once disableAddr has been
                // seen they stay in that state for the life of this screen.
                if (disableAddr) {
                    showView(false, rlShippingAddress, vDivider1);
                }

                SpannableStringBuilder builder = new SpannableStringBuilder();
                // A null receiver shows a prompt instead of an address. Otherwise the receiver
                // line is 14dp bold, followed by a blank line and plain phone and address lines.
                if (previewResponse.getReceiver() == null) {
                    builder.append("请填写收货信息");
                } else {
                    SpannableString spannableString = new SpannableString("收件人：" +
                            previewResponse.getReceiver());

                    spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length()
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SpannableString spannableString2 = new SpannableString("\n\n电话：" +
                            previewResponse.getPhone() +
                            "\n收货地址：" +
                            previewResponse.getAddress());
                    builder.append(spannableString).append(spannableString2);

                }
                tvShippingAddress.setText(builder);

                // Rows and the running total are reset first, because preview runs again after
                // address changes and new intents. Without this, rows and counts would pile up.
                // For example, goods with counts 2 and 3 give totalGoddsCount 5.
                llGoodsContent.removeAllViews();
                totalGoddsCount = 0;
                goodsInfoBeanArrayList = (ArrayList<GoodsInfoBean>) StoreTransverter
                        .getGoodsInfoBeanList(previewResponse.getGoodsInfos());

                for (GoodsInfoBean infoBean : goodsInfoBeanArrayList) {
                    totalGoddsCount += infoBean.getCount();
                    MyOrderItemSingleGoodsView itemSingleGoodsView = new MyOrderItemSingleGoodsView(CheckOrderActivity.this);
                    itemSingleGoodsView.loadData(infoBean);
                    llGoodsContent.addView(itemSingleGoodsView);
                }

                tvGoodsCount.setText(String.format(Locale.CHINESE, "共%d件", totalGoddsCount));
                tvTotalPrice.setText(String.format(Locale.CHINESE, "¥%s", previewResponse.getAmount()));
                tvFreightPrice.setText(String.format(Locale.CHINESE, "+  ¥ %s", previewResponse.getCarriage()));
                if (disableAddr) showView(false, tvFreightPrice, R.id.tv_freightPrice_label);

                // The pay line and the bottom order total both show needPay; the goods total shows
                // amount, and freight is listed separately with a plus sign.
                tvPayPrice.setText(String.format(Locale.CHINESE, "¥ %s", previewResponse.getNeedPay()));

                tvOrderPrice.setText(String.format(Locale.CHINESE, "¥ %s", previewResponse
                        .getNeedPay()));
            }
        });

    }

    private void registerWeiXinPay() {

        iwxapi = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        iwxapi.registerApp(WX_APPID);

    }

    /**
     * The payment choice changes only here: the WeChat box follows the flag and the Alipay box
     * shows its opposite, so exactly one is checked.
     */
    private void setPayWay(boolean isPayByWeChat) {
        this.isPayByWeChat = isPayByWeChat;
        cbWechat.setChecked(isPayByWeChat);
        cbAliPay.setChecked(!this.isPayByWeChat);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result of the shipping address selection
        if (requestCode == AddressManageActivity.REQUEST_CODE && resultCode == AddressManageActivity.RESULT_CODE) {
            // A missing id (-1) clears sdaid and restores the prompt text. Either way preview runs
            // again, so the screen is refreshed from the server with the new sdaid.
            sdaid = data.getLongExtra(KEY_SDAID, -1);
            if (sdaid == -1) {
                sdaid = null;
                tvShippingAddress.setText("请填写收货信息");
            }
            preview();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so getIntentMethod reads the new extras. sdaid is not reset, so a
        // chosen address carries over into the new preview.
        setIntent(intent);

        getIntentMethod();
        preview();

    }

    @OnClick({R.id.rl_shippingAddress, R.id.rl_payWeChat, R.id.bt_postOrder, R.id.rl_payAliPay,
            R.id.rl_goodsList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shippingAddress:
                AddressManageActivity.startInstance(this);
                break;
            case R.id.rl_payWeChat:
                setPayWay(true);
                break;
            case R.id.rl_payAliPay:
                setPayWay(false);
                break;
            case R.id.bt_postOrder:
                orderPrepay();
                break;
            case R.id.rl_goodsList:
                // Passes the list from the last preview; before the first reply arrives it is
                // still null.
                GoodsListActivity.startInstance(this, goodsInfoBeanArrayList);
                break;
        }
    }

    private void orderPrepay() {

        // An address is required unless the preview disabled it. For example, disableAddr false
        // with sdaid null stops here with a toast and sends no request.
        if (!disableAddr && sdaid == null) {
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        final FTPrepayRequest request = new FTPrepayRequest();
        // The count is the summed row total; scids, sgid and sgmid pass through unchanged from the
        // intent.
        request.setCount(totalGoddsCount);
        request.setScids(scids);
        request.setSdaid(sdaid);
        request.setSgid(sgid);
        request.setSgmid(sgmid);
        request.setPaymentType(isPayByWeChat ? 2 : 1);
        RequestManager.orderPrepay(request, new ZenviToCallback<ApiResponse<FTPrepayResponse>,
                FTPrepayResponse>() {

            @Override
            public void onResponse(FTPrepayResponse prepayResponse, int arg1) {
                if (prepayResponse == null) {
                    return;
                }

                orderNum = prepayResponse.getOrderNum();
                // payType comes from the request that produced this order. The cart-count event is
                // posted as soon as the order exists, before payment is tried.
                payType = request.getPaymentType();

                EventBus.post(new EventShoppingCartCountChange());
                // Type 1 is Alipay, the false branch of isPayByWeChat; any other value goes to
                // WeChat.
                if (request.getPaymentType() == 1) {
                    intentAliPay(prepayResponse);
                } else {
                    intentWeiChatPay(prepayResponse);
                }

            }
        });

    }

    private void intentAliPay(FTPrepayResponse prepayResponse) {

        AlipayUtil.startPay(this, prepayResponse.getAlipayOrderBody());

    }

    private void intentWeiChatPay(FTPrepayResponse prepayResponse) {
        PayReq req = new PayReq();
        // appId reuses WX_APPID, the id registered in registerWeiXinPay; every other field comes
        // from the server's wepayParams.
        req.appId = WX_APPID;
        req.partnerId = prepayResponse.getWepayParams().getPartnerid();
        req.prepayId = prepayResponse.getWepayParams().getPrepayid();
        req.packageValue = prepayResponse.getWepayParams().getPkg();
        req.nonceStr = prepayResponse.getWepayParams().getNoncestr();
        req.timeStamp = prepayResponse.getWepayParams().getTimestamp();
        req.sign = prepayResponse.getWepayParams().getSign();
        iwxapi.sendReq(req);

    }

    @Subscribe
    public void onEventMainThread(EventOrderPaymentResult result) {

        // SUCCESS has no break, so it shares CANCEL's branch: in both cases the order exists, and
        // the detail screen opens if orderNum is known. Every status ends in finish(), even when
        // no prepay has happened.
        switch (result.getPaymentStatus()) {
            case SUCCESS:
                //订单已支付
            case CANCEL:
                //订单虽然未支付，但是已经生成
                if (this.orderNum != null) {
                    OrderDetailActivity.startInstance(this, orderNum, payType);
                }
                break;
            default:
                break;
        }
        finish();

    }


}
