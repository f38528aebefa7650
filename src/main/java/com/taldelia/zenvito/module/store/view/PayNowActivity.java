/*
 * Lets the user pick WeChat Pay or Alipay for an existing order and starts that payment.
 * startInstance passes the order number and display price as extras; onCreate reads them, sets up
 * the toolbar and price, preselects WeChat and registers the WeChat API. Tapping a payment row
 * only flips the choice. The confirm button sends a prepay request and, on a response, hands the
 * returned data to the chosen payment SDK. The screen closes when an order payment result event
 * arrives.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.api.frontend.response.FTPrepayResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.alipay.AlipayUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

/**
 * 选择支付方式
 */
public class PayNowActivity extends BaseActivity {

  //支付方式
  @BindView(R.id.cb_wechat)
  CheckBox cbWechat;
  @BindView(R.id.cb_aliPay)
  CheckBox cbAliPay;

  //总金额
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.rl_payWeChat)
  RelativeLayout rlPayWeChat;
  @BindView(R.id.rl_payAliPay)
  RelativeLayout rlPayAliPay;
  @BindView(R.id.toolbarTitle)
  TextView toolbarTitle;
  @BindView(R.id.bt_makeSure)
  Button btMakeSure;

  /**
   * Intent extra keys shared by startInstance and onCreate.
   */
  private static final String KEY_Price = "KEY_Price";

  private static final String KEY_ORDERNUM = "KEY_ORDERNUM";

  /**
   * The same id registers the WeChat API and is written into every PayReq.
   */
  private static final String WECHAT_PAY_APP_ID = "YOUR_WECHAT_APP_ID";

  private String price;
  private String orderNum;
  /**
   * True selects WeChat, and it starts true, so WeChat is preselected.
   */
  private boolean isPayByWeChat = true;
  private IWXAPI iwxapi;

  /**
   * The price is passed as a string and shown unchanged in tvPrice.
   */
  public static void startInstance(Context context, String orderNum, String price) {
    Intent intent = new Intent(context, PayNowActivity.class);
    intent.putExtra(KEY_ORDERNUM, orderNum);
    intent.putExtra(KEY_Price, price);
    context.startActivity(intent);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.with(this).setColor(Common.getColor(this, R.color.color_keep)).init();
    registerEventBus();
    orderNum = getIntent().getStringExtra(KEY_ORDERNUM);
    price = getIntent().getStringExtra(KEY_Price);
    initView();
    registerWeiXinPay();
  }

  private void initView() {
    toolbar.setNavigationIcon(R.drawable.btn_back);
    toolbar.setTitle("");
    toolbarTitle.setText("支付方式");
    toolbar.setBackgroundColor(Common.getColor(this, R.color.color_keep));
    setSupportActionBar(toolbar);

    tvPrice.setText(price);
    //根据之前的选择来设置选择状态
    cbWechat.setClickable(false);
    // Both boxes ignore direct taps. The rows' clicks go through setPayWay, which checks one box
    // and clears the other.
    cbAliPay.setClickable(false);
    setPayWay(isPayByWeChat);
  }

  private void registerWeiXinPay() {
    iwxapi = WXAPIFactory.createWXAPI(PayNowActivity.this, WECHAT_PAY_APP_ID, true);
    iwxapi.registerApp(WECHAT_PAY_APP_ID);
  }

  private void setPayWay(boolean isPayByWeChat) {
    this.isPayByWeChat = isPayByWeChat;
    cbWechat.setChecked(this.isPayByWeChat);
    cbAliPay.setChecked(!this.isPayByWeChat);
  }

  @OnClick({R.id.rl_payWeChat, R.id.rl_payAliPay, R.id.bt_makeSure})
  public void onViewClicked(View view) {
    // Ids other than these three fall through without any action.
    switch (view.getId()) {
      case R.id.rl_payWeChat:
        setPayWay(true);
        break;
      case R.id.rl_payAliPay:
        setPayWay(false);
        break;
      case R.id.bt_makeSure:
        orderPrepay();
        break;
    }
  }

  /**
   * 构造请求的参数
   */
  private void orderPrepay() {
    FTPrepayRequest ftPrepayRequest = new FTPrepayRequest();
    ftPrepayRequest.setOrderNum(orderNum);
    // 2 = WeChat Pay, 1 = Alipay
    ftPrepayRequest.setPaymentType(isPayByWeChat ? 2 : 1);
    RequestManager.orderPrepay(ftPrepayRequest, new ZenviToCallback<ApiResponse<FTPrepayResponse>, FTPrepayResponse>() {
      @Override
      public void onResponse(FTPrepayResponse response, int httpStatusCode) {
        if (response == null) {
          return;
        }
        // The order number is replaced with the one the server returns.
        orderNum = response.getOrderNum();
        EventBus.post(new EventShoppingCartCountChange());
        // Branches on the payment type that was sent, not on the current isPayByWeChat, so a
        // choice changed while the request was in flight does not switch SDKs.
        if (ftPrepayRequest.getPaymentType() == 1) {
          intentAliPay(response);
        } else {
          intentWeiChatPay(response);
        }
      }
    });
  }

  //开始支付宝支付
  private void intentAliPay(FTPrepayResponse response) {
    AlipayUtil.startPay(this, response.getAlipayOrderBody());
  }


  //开始微信支付
  private void intentWeiChatPay(FTPrepayResponse response) {
    // Every PayReq field except appId is copied from the server's wepayParams; sendReq then hands
    // the request to the WeChat app.
    PayReq payReq = new PayReq();
    payReq.appId = WECHAT_PAY_APP_ID;
    payReq.partnerId = response.getWepayParams().getPartnerid();
    payReq.prepayId = response.getWepayParams().getPrepayid();
    payReq.packageValue = response.getWepayParams().getPkg();
    payReq.nonceStr = response.getWepayParams().getNoncestr();
    payReq.timeStamp = response.getWepayParams().getTimestamp();
    payReq.sign = response.getWepayParams().getSign();
    iwxapi.sendReq(payReq);
  }

  @Subscribe
  public void onEventMainThread(EventOrderPaymentResult eventPaymentResult) {
    // Any payment result event closes this screen, whatever outcome it carries.
    this.finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pay_now;
  }

}
