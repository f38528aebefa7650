// Stand-in for the app's API server (a service that can't be had here): orders — preview, prepay with a stand-in for the payment service (an order stays unpaid unless a test calls markPaid), cancel, sign-for, the order list and detail, and the order's timeline as its express info.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvito.common.type.OrderStatus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * An order is a row of "order" in the shape of FTGetOrderInfoResponse (orderNum, uid, status as
 * OrderStatus codes, amount, carriage, needPay, paymentType, receiver, phone, address,
 * goodsInfos, createTime, ...) with disableAddr for VIP cards, which need no delivery, and
 * timelines, its steps newest first. Carriage, the minutes an order waits for payment and the
 * service account come from "storeSettings".
 */
public final class OrderRoutes implements Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("order/preview", this::draft);
        server.post("order/prepay", this::prepay);
        server.get("order/query", this::query);
        server.get("order/getOrderInfo", call -> order(call, call.text("orderNum")).deepCopy());
        server.get("order/getExpressInfo", call -> order(call, call.text("orderNum")).deepCopy());
        server.post("order/cancel", call -> change(call, OrderStatus.CANCEL, "订单已取消", OrderStatus.CREATE));
        server.post("order/signFor", call -> change(call, OrderStatus.SIGN_FOR, "已签收", OrderStatus.PAID, OrderStatus.DELIVERY));
    }

    /**
     * The order that the call asks for, not yet placed: the cart rows of scids, or count of the
     * goods sgid in model sgmid; the address sdaid, else the user's default, unless all goods are
     * virtual; amount, carriage and needPay.
     */
    private ObjectNode draft(Call call) {
        long uid = call.user().path("id").asLong();
        List<ObjectNode> items = new ArrayList<>();
        String scids = call.text("scids");
        if (scids != null && !scids.isEmpty()) {
            for (String scid : scids.split(",")) items.add(StoreRoutes.cartItem(server, StoreRoutes.cartRow(call, scid.trim())));
        } else {
            items.add(StoreRoutes.item(server, id(call, "sgid"), id(call, "sgmid"), call.params.hasNonNull("count") ? call.params.path("count").asInt() : 1));
        }
        boolean virtual = true;
        BigDecimal amount = BigDecimal.ZERO;
        for (ObjectNode item : items) {
            virtual &= StoreRoutes.goods(server, item.path("sgid").asLong()).path("virtual").asBoolean();
            amount = amount.add(StoreRoutes.total(item));
        }
        ObjectNode draft = ApiServer.ok().put("amount", StoreRoutes.money(amount)).put("disableAddr", virtual);
        if (!virtual) {
            List<ObjectNode> addresses = StoreRoutes.addresses(server, uid);
            ObjectNode address = call.params.hasNonNull("sdaid") ? StoreRoutes.address(call, call.text("sdaid"))
                    : addresses.isEmpty() ? null : addresses.get(0);
            if (address != null) {
                draft.put("sdaid", address.path("sdaid").asLong()).put("receiver", address.path("name").asText())
                        .put("phone", address.path("phone").asText()).put("address", address.path("prov").asText("")
                                + address.path("city").asText("") + address.path("street").asText("") + address.path("detail").asText(""));
            }
            BigDecimal carriage = new BigDecimal(server.data("storeSettings").path("carriage").asText());
            draft.put("carriage", StoreRoutes.money(carriage));
            amount = amount.add(carriage);
        }
        draft.put("needPay", StoreRoutes.money(amount)).putArray("goodsInfos").addAll(items);
        return draft;
    }

    /**
     * Places the order that the call asks for (its cart rows leave the cart), or takes the
     * caller's unpaid order orderNum, and answers what the payment app would be handed. The
     * order stays unpaid: payment is a service that isn't here.
     */
    private Object prepay(Call call) {
        ObjectNode user = call.user();
        int paymentType = call.params.path("paymentType").asInt();
        if (paymentType != 1 && paymentType != 2) throw new ApiError(400, "支付方式不正确");
        ObjectNode order;
        if (call.text("orderNum") != null) {
            order = order(call, call.text("orderNum"));
            if (order.path("status").asInt() != OrderStatus.CREATE.getCode()) throw new ApiError(400, "订单已支付或已取消");
        } else {
            order = draft(call);
            if (!order.path("disableAddr").asBoolean() && !order.has("sdaid")) throw new ApiError(400, "请选择收货地址");
            String scids = "," + call.text("scids") + ",";
            server.delete("cart", row -> AccountRoutes.owned(row, user.path("id").asLong()) && scids.contains("," + row.path("scid").asText() + ","));
            order.put("orderNum", new SimpleDateFormat("yyyyMMdd").format(new Date()) + server.nextId())
                    .put("uid", user.path("id").asLong()).put("status", OrderStatus.CREATE.getCode())
                    .put("maxExpireDuration", server.data("storeSettings").path("maxExpireDuration").asInt())
                    .put("servUid", server.data("storeSettings").path("servUid").asLong())
                    .put("createTime", System.currentTimeMillis());
            step(order, "订单已提交");
            server.table("order").add(order);
        }
        order.put("paymentType", paymentType);
        String orderNum = order.path("orderNum").asText();
        ObjectNode answer = ApiServer.ok().put("orderNum", orderNum);
        if (paymentType == 2) {
            answer.putObject("wepayParams").put("partnerid", "stand-in").put("prepayid", "wx" + orderNum).put("pkg", "Sign=WXPay")
                    .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "unsigned");
        } else {
            answer.put("alipayOrderBody", "out_trade_no=" + orderNum + "&total_amount=" + order.path("needPay").asText());
        }
        ApiServer.log("order " + orderNum + " awaits payment, which no service here makes");
        return answer;
    }

    /**
     * Marks the unpaid order paid, as the payment service's notice would: for a test's own call,
     * no route reaches it. A VIP card makes its buyer a member for its vipDays, on top of any
     * membership left.
     */
    public static void markPaid(ApiServer server, String orderNum) {
        ObjectNode order = server.row("order", row -> row.path("orderNum").asText().equals(orderNum));
        if (order == null || order.path("status").asInt() != OrderStatus.CREATE.getCode()) throw new IllegalStateException("no unpaid order " + orderNum);
        order.put("status", OrderStatus.PAID.getCode());
        step(order, "订单已支付");
        MessageRoutes.notify(server, order.path("uid").asLong(), 2401, "订单状态", "订单已支付", orderNum);
        ObjectNode user = server.user(order.path("uid").asLong());
        for (JsonNode item : order.path("goodsInfos")) {
            long days = StoreRoutes.goods(server, item.path("sgid").asLong()).path("vipDays").asLong() * item.path("count").asInt();
            if (days > 0) {
                long from = Math.max(System.currentTimeMillis(), user.path("vipExpTime").asLong());
                user.put("isVip", 1).put("vipExpTime", from + days * 86_400_000L);
            }
        }
    }

    /** The caller's orders of a status (all without one), newest first, a page as OrderDTO. */
    private Object query(Call call) {
        long uid = call.user().path("id").asLong();
        int status = call.params.path("status").asInt();
        List<ObjectNode> rows = server.rows("order", row -> AccountRoutes.owned(row, uid) && (status == 0 || row.path("status").asInt() == status));
        Collections.reverse(rows);
        ObjectNode page = call.page(rows);
        for (JsonNode order : page.path("content")) {
            ((ObjectNode) order).put("number", order.path("orderNum").asText()).put("pay", order.path("needPay").asText())
                    .put("disableRebuy", order.path("disableAddr").asBoolean());
        }
        return page;
    }

    private Object change(Call call, OrderStatus to, String step, OrderStatus... from) {
        ObjectNode order = order(call, call.text("orderNum"));
        for (OrderStatus status : from) {
            if (order.path("status").asInt() == status.getCode()) {
                step(order.put("status", to.getCode()), step);
                MessageRoutes.notify(server, order.path("uid").asLong(), 2401, "订单状态", step, order.path("orderNum").asText());
                return ApiServer.ok();
            }
        }
        throw new ApiError(400, "订单状态不允许该操作");
    }

    private static void step(ObjectNode order, String status) {
        ArrayNode timelines = order.withArray("timelines");
        timelines.insertObject(0).put("status", status).put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    static ObjectNode order(Call call, String orderNum) {
        return StoreRoutes.own(call, "order", "orderNum", orderNum, "订单不存在");
    }

    private static Long id(Call call, String name) {
        return call.params.hasNonNull(name) ? call.params.path(name).asLong() : null;
    }
}
