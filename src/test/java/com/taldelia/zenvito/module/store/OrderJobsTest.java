package com.taldelia.zenvito.module.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.store.view.AddressEditOrAddActivity;
import com.taldelia.zenvito.module.store.view.AddressManageActivity;
import com.taldelia.zenvito.module.store.view.CheckOrderActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.taldelia.zenvito.module.store.view.CheckLogisticsActivity;
import com.taldelia.zenvito.module.store.view.MyOrderActivity;
import com.taldelia.zenvito.module.store.view.OrderDetailActivity;
import com.taldelia.zenvito.module.store.view.PayNowActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.zenvito.api.frontend.request.FTOrderSignForRequest;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.common.type.OrderStatus;
import com.zenvito.server.OrderRoutes;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class OrderJobsTest extends ScreenTest {

    /** An order with no address asks for one; the address added there becomes the order's, and an edit is kept. */
    @Test
    public void addressAddedFromTheOrderBecomesItsAndIsEdited() {
        long uid = login("Eve").getId();
        CheckOrderActivity.startInstance(host(), 101, 1011L, 1);
        CheckOrderActivity check = next(CheckOrderActivity.class);
        text(check.findViewById(R.id.tv_shippingAddress), "请填写收货信息");
        click(check.findViewById(R.id.rl_shippingAddress));
        AddressManageActivity manage = next(AddressManageActivity.class);
        click(manage.findViewById(R.id.menu_add));
        AddressEditOrAddActivity add = next(AddressEditOrAddActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("Eve");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_detailedAddress)).setText("一号楼");
        click(add.findViewById(R.id.tv_provinceSelect));
        click(dialog().findViewById(R.id.dialog_ok));
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);
        back(manage);
        View row = row(text(manage.getWindow().getDecorView(), "收件人：Eve"));
        click(row.findViewById(R.id.iv_editAddress));
        AddressEditOrAddActivity edit = next(AddressEditOrAddActivity.class);
        ((EditText) edit.findViewById(R.id.et_detailedAddress)).setText("二号楼");
        click(edit.findViewById(R.id.tv_save));
        await(edit::isFinishing);
        ObjectNode address = server.row("deliveryAddr", a -> a.path("uid").asLong() == uid);
        assertEquals("二号楼", address.path("detail").asText());
        manage.onBackPressed();
        assertEquals(AddressManageActivity.RESULT_CODE, shadowOf(manage).getResultCode());
        shadowOf(check).receiveResult(manage.getIntent(), shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        text(check.findViewById(R.id.tv_shippingAddress), "二号楼");
    }

    /** An unpaid order is listed as such, opens its detail, goes to payment by Alipay and is cancelled. */
    @Test
    public void unpaidOrderIsPaidForAgainOrCancelled() {
        login("Fay");
        String orderNum = placeOrder();
        MyOrderActivity.startInstance(host());
        MyOrderActivity orders = next(MyOrderActivity.class);
        text(orders.findViewById(R.id.tv_waitPayLabel), "1");
        // The 待支付 page beside 全部 lists the order too, off the screen, and may load first.
        click(text(((ViewGroup) orders.findViewById(R.id.vp_order)).getChildAt(0), "待支付"));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        text(detail.findViewById(R.id.tv_DHL), "需付款： ¥99.00");
        click(detail.findViewById(R.id.bt_bugNow));
        PayNowActivity pay = next(PayNowActivity.class);
        text(pay.findViewById(R.id.tv_price), "¥ 99.00");
        click(pay.findViewById(R.id.rl_payAliPay));
        click(pay.findViewById(R.id.bt_makeSure));
        await(() -> order(orderNum).path("paymentType").asInt() == 1);
        assertEquals(OrderStatus.CREATE.getCode(), order(orderNum).path("status").asInt());
        click(detail.findViewById(R.id.bt_cancelOrder));
        await(detail::isFinishing);
        assertEquals(OrderStatus.CANCEL.getCode(), order(orderNum).path("status").asInt());
    }

    /**
     * Once the payment service's notice marks it paid (a test's own call), the order is signed
     * for from the list, and its detail shows the logistics' steps.
     */
    @Test
    public void paidOrderIsSignedForAndShowsItsSteps() {
        login("Gil");
        String orderNum = placeOrder();
        OrderRoutes.markPaid(server, orderNum);
        MyOrderActivity.startInstance(host());
        MyOrderActivity orders = next(MyOrderActivity.class);
        click(text(orders.findViewById(R.id.vp_order), "确认收货"));
        await(() -> order(orderNum).path("status").asInt() == OrderStatus.SIGN_FOR.getCode());
        click(text(orders.findViewById(R.id.vp_order), "已签收"));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        click(text(detail.getWindow().getDecorView(), "查看物流"));
        View steps = next(CheckLogisticsActivity.class).getWindow().getDecorView();
        text(steps, "已签收");
        text(steps, "订单已提交");
    }

    /** A paid order's receipt confirmed on its detail leaves it with the signed-for buttons only, its logistics among them. */
    @Test
    public void receiptConfirmedOnTheDetailLeavesTheSignedForButtons() {
        login("Kay");
        String orderNum = placeOrder();
        OrderRoutes.markPaid(server, orderNum);
        OrderDetailActivity.startInstance(host(), orderNum, null);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        click(text(detail.findViewById(R.id.bt_confirmReceipt), "确认收货"));
        text(detail.findViewById(R.id.tv_orderStatus), "已签收");
        assertFalse(detail.findViewById(R.id.bt_confirmReceipt).isShown());
        click(text(detail.findViewById(R.id.bt_checkLogistics), "查看物流"));
        next(CheckLogisticsActivity.class);
    }

    /** An unpaid order's detail, reloaded once the order is paid, no longer counts down the time left to pay. */
    @Test
    public void paidOrderStopsItsPaymentCountdown() {
        login("Lou");
        String orderNum = placeOrder();
        OrderDetailActivity.startInstance(host(), orderNum, null);
        // The detail's minute ticks come from this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        OrderDetailActivity detail;
        try {
            detail = next(OrderDetailActivity.class);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        text(detail.findViewById(R.id.tv_orderStatus), "待支付");
        clock.triggerActions();
        text(detail.findViewById(R.id.tv_DHL), "需付款");
        OrderRoutes.markPaid(server, orderNum);
        // What AlipayUtil posts when the payment app answers.
        EventBus.post(new EventOrderPaymentResult(EventOrderPaymentResult.Status.SUCCESS));
        text(detail.findViewById(R.id.tv_orderStatus), "待发货");
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        settle();
        assertFalse(((TextView) detail.findViewById(R.id.tv_DHL)).getText().toString().contains("需付款"));
    }

    /** The service icon tapped before the order has come opens nothing; once it has come, the service's chat. */
    @Test
    public void serviceIconOpensTheChatOnceTheOrderHasCome() {
        login("Mo");
        String orderNum = placeOrder();
        Semaphore info = hold("getOrderInfo");
        OrderDetailActivity.startInstance(host(), orderNum, null);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        try {
            click(detail.findViewById(R.id.iv_online_service));
        } finally {
            info.release();
        }
        text(detail.findViewById(R.id.tv_orderNumber), orderNum);
        click(detail.findViewById(R.id.iv_online_service));
        started(ChatActivity.class);
    }

    /** An order opened by a push while another order's detail shows is loaded in its place. */
    @Test
    public void detailShowsTheOrderOfANewIntent() {
        login("Jon");
        String first = placeOrder(), second = placeOrder();
        OrderDetailActivity.startInstance(host(), first, null);
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, started(OrderDetailActivity.class)).setup();
        text(detail.get().findViewById(R.id.tv_orderNumber), first);
        OrderDetailActivity.startInstance(RuntimeEnvironment.getApplication(), second, null);
        detail.newIntent(started(OrderDetailActivity.class));
        text(detail.get().findViewById(R.id.tv_orderNumber), second);
    }

    /** A signed-for order's 查看物流 in the order list opens the logistics' steps. */
    @Test
    public void signedForOrderOpensItsLogisticsFromTheList() {
        login("Ida");
        String orderNum = placeOrder();
        OrderRoutes.markPaid(server, orderNum);
        FTOrderSignForRequest signFor = new FTOrderSignForRequest();
        signFor.setOrderNum(orderNum);
        send(callback -> RequestManager.orderSignFor(signFor, callback));
        MyOrderActivity.startInstance(host());
        MyOrderActivity orders = next(MyOrderActivity.class);
        click(text(orders.findViewById(R.id.vp_order), "查看物流"));
        text(next(CheckLogisticsActivity.class).getWindow().getDecorView(), "已签收");
    }

    /**
     * The VIP cards are listed and a tap chooses one; upgrading orders that card, and since the
     * payment stand-in answers unpaid, its buyer is no member.
     */
    @Test
    public void upgradeOrdersTheChosenCardButMakesNoMemberUnpaid() {
        long uid = login("Hal").getId();
        MemberCenterActivity.startInstance(host());
        MemberCenterActivity center = next(MemberCenterActivity.class);
        text(center.findViewById(R.id.tv_price), "15.00");
        RecyclerView cards = center.findViewById(R.id.rv_vip_cards);
        click(cards.getChildAt(2));
        text(center.findViewById(R.id.tv_price), "128.00");
        click(center.findViewById(R.id.btn_upgrade));
        await(() -> server.row("order", row -> row.path("uid").asLong() == uid) != null);
        ObjectNode order = server.row("order", row -> row.path("uid").asLong() == uid);
        assertEquals(143, order.path("goodsInfos").path(0).path("sgid").asInt());
        assertEquals(OrderStatus.CREATE.getCode(), order.path("status").asInt());
        assertEquals(0, server.user(uid).path("isVip").asInt());
    }

    /** Places an order for a lamp with a new default address, to be paid by WeChat. */
    private static String placeOrder() {
        addAddress("收件人");
        FTPrepayRequest request = new FTPrepayRequest();
        request.setSgid(101L);
        request.setSgmid(1011L);
        request.setCount(1);
        request.setPaymentType(2);
        send(callback -> RequestManager.orderPrepay(request, callback));
        return server.table("order").get(server.table("order").size() - 1).path("orderNum").asText();
    }

    private static ObjectNode order(String orderNum) {
        return server.row("order", row -> row.path("orderNum").asText().equals(orderNum));
    }
}
