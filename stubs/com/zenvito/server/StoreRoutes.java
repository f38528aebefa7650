// Stand-in for the app's API server (a service that can't be had here): the store — goods, groups and the store's home page from data/store.json, each user's cart and delivery addresses.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvito.api.frontend.request.FTAddDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.request.FTDeliveryUpdateRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Goods are the rows of "goods" (sgid, name, img, imgs, price and original as text, sales, des,
 * htmlText, isDelete (1 once taken off sale), modelOpts, models {sgmid, model, price}; virtual
 * goods, the VIP cards, need no address and give vipDays of membership), grouped by "goodsGroups"
 * (id, name, thumbnail, img, columns, sgids); their pictures are PictureRoutes' paths. The service
 * account, storeSettings' servUid, is a row of "user" in data/store.json.
 * Cart rows are {scid, uid, sgid, sgmid, count, createTime}; addresses {sdaid, uid, name, phone,
 * prov, city, street, detail, isDefault}, one of a user's addresses the default.
 */
final class StoreRoutes implements Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.get("store/getHomepageData", this::homepage);
        server.get("store/getAllGoods", call -> list(goodsList(server.table("goods"), 0)));
        server.get("store/getGroupGoods", this::groupGoods);
        server.get("store/getGoodsInfo", this::goodsInfo);
        server.post("store/addToCart", this::addToCart);
        server.get("store/queryCart", this::queryCart);
        server.post("store/updateCart", this::updateCart);
        server.post("store/delCart", call -> {
            ObjectNode cart = cartRow(call, call.text("scid"));
            server.delete("cart", row -> row == cart);
            return ApiServer.ok();
        });
        server.post("store/addDeliveryAddr", this::addAddress);
        server.get("store/getDeliveryAddrs", call -> list(addresses(server, call.user().path("id").asLong())));
        server.post("store/updateDelivery", this::updateAddress);
        server.post("store/delDeliveryAddr", this::deleteAddress);
        // The pictures of goods, groups and slide shows are paths on this server, where PictureRoutes draws them
        String here = "http://localhost:" + server.port() + "/";
        for (ObjectNode goods : server.rows("goods", row -> true)) goods.put("img", here + goods.path("img").asText()).put("imgs", here + goods.path("imgs").asText());
        for (ObjectNode group : server.rows("goodsGroups", row -> true)) group.put("thumbnail", here + group.path("thumbnail").asText()).put("img", here + group.path("img").asText());
        for (JsonNode slide : server.data("storeHomepage").path("slideShows")) ((ObjectNode) slide).put("img", here + slide.path("img").asText());
    }

    /** The slide shows, the groups that the home page shows and the caller's cart count. */
    private Object homepage(Call call) {
        ObjectNode page = ApiServer.ok();
        page.set("slideShows", server.data("storeHomepage").get("slideShows"));
        ArrayNode groups = page.putArray("groups");
        for (JsonNode id : server.data("storeHomepage").path("groups")) groups.add(group(id.asLong()));
        return page.put("cartCount", cartCount(call.userOrNull()));
    }

    private Object groupGoods(Call call) {
        ObjectNode group = group(call.params.path("id").asLong());
        return ApiServer.ok().put("img", group.path("img").asText(null)).set("goods", group.get("goods"));
    }

    /** A group with its goods as GoodsDTO. */
    private ObjectNode group(long id) {
        ObjectNode group = server.row("goodsGroups", row -> row.path("id").asLong() == id);
        if (group == null) throw new ApiError(404, "分组不存在");
        ArrayNode goods = ApiServer.JSON.createArrayNode();
        for (JsonNode sgid : group.path("sgids")) goods.add(goods(server, sgid.asLong()));
        ObjectNode copy = group.deepCopy();
        copy.remove("sgids");
        copy.set("goods", goodsList(goods, group.path("columns").asInt()));
        return copy;
    }

    private static ArrayNode goodsList(ArrayNode goods, int columns) {
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode row : goods) {
            list.addObject().put("sgid", row.path("sgid").asLong()).put("name", row.path("name").asText())
                    .put("img", row.path("img").asText()).put("price", row.path("price").asText()).put("columns", columns);
        }
        return list;
    }

    private Object goodsInfo(Call call) {
        return goods(server, call.params.path("sgid").asLong()).deepCopy()
                .put("servUid", server.data("storeSettings").path("servUid").asLong())
                .put("cartCount", cartCount(call.userOrNull()));
    }

    /** Adds goods of a model, or with orderNum all the goods of that order, to the cart; the same goods and model add up. */
    private Object addToCart(Call call) {
        ObjectNode user = call.user();
        FTAddToCartRequest request = call.as(FTAddToCartRequest.class);
        if (request.getOrderNum() != null) {
            for (JsonNode goods : OrderRoutes.order(call, request.getOrderNum()).path("goodsInfos")) {
                add(user, goods.path("sgid").asLong(), goods.hasNonNull("sgmid") ? goods.path("sgmid").asLong() : null, goods.path("count").asInt());
            }
        } else {
            add(user, request.getSgid(), request.getSgmid(), request.getCount() == null ? 1 : request.getCount());
        }
        return ApiServer.ok().put("cartCount", cartCount(user));
    }

    private void add(ObjectNode user, Long sgid, Long sgmid, int count) {
        item(server, sgid, sgmid, count);
        long uid = user.path("id").asLong();
        ObjectNode row = server.row("cart", cart -> AccountRoutes.owned(cart, uid) && cart.path("sgid").asLong() == sgid
                && (sgmid == null ? !cart.hasNonNull("sgmid") : cart.path("sgmid").asLong() == sgmid));
        if (row != null) {
            row.put("count", row.path("count").asInt() + count);
        } else {
            server.table("cart").addObject().put("scid", server.nextId()).put("uid", uid).put("sgid", sgid)
                    .put("sgmid", sgmid).put("count", count).put("createTime", System.currentTimeMillis());
        }
    }

    /** The caller's cart, newest first, as StoreCartDTO. */
    private Object queryCart(Call call) {
        long uid = call.user().path("id").asLong();
        List<ObjectNode> rows = server.rows("cart", row -> AccountRoutes.owned(row, uid));
        Collections.reverse(rows);
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode row : rows) items.add(cartItem(server, row).put("scid", row.path("scid").asLong()).put("createTime", row.path("createTime").asLong()));
        return list(items);
    }

    private Object updateCart(Call call) {
        int count = call.params.path("count").asInt();
        if (count < 1) throw new ApiError(400, "数量不正确");
        cartRow(call, call.text("scid")).put("count", count);
        return ApiServer.ok();
    }

    /** The caller's row of the table whose field holds the value; 404 with the message for another's or none. */
    static ObjectNode own(Call call, String table, String field, String value, String missing) {
        long uid = call.user().path("id").asLong();
        ObjectNode row = call.server.row(table, candidate -> candidate.path(field).asText().equals(value) && AccountRoutes.owned(candidate, uid));
        if (row == null) throw new ApiError(404, missing);
        return row;
    }

    static ObjectNode cartRow(Call call, String scid) {
        return own(call, "cart", "scid", scid, "购物车中没有该商品");
    }

    static ObjectNode cartItem(ApiServer server, ObjectNode row) {
        return item(server, row.path("sgid").asLong(), row.hasNonNull("sgmid") ? row.path("sgmid").asLong() : null, row.path("count").asInt());
    }

    /** The sum of the counts in the user's cart; 0 when signed out. */
    private int cartCount(ObjectNode user) {
        int count = 0;
        if (user == null) return count;
        for (ObjectNode row : server.rows("cart", row -> AccountRoutes.owned(row, user.path("id").asLong()))) count += row.path("count").asInt();
        return count;
    }

    private Object addAddress(Call call) {
        long uid = call.user().path("id").asLong();
        ObjectNode row = server.table("deliveryAddr").addObject().put("sdaid", server.nextId()).put("uid", uid);
        setAddress(row, call.as(FTAddDeliveryAddrRequest.class));
        return ApiServer.ok().put("sdaid", row.path("sdaid").asLong());
    }

    private Object updateAddress(Call call) {
        FTDeliveryUpdateRequest request = call.as(FTDeliveryUpdateRequest.class);
        setAddress(address(call, call.text("sdaid")), request);
        return ApiServer.ok();
    }

    private Object deleteAddress(Call call) {
        ObjectNode row = address(call, call.text("sdaid"));
        server.delete("deliveryAddr", candidate -> candidate == row);
        List<ObjectNode> rest = addresses(server, row.path("uid").asLong());
        if (!rest.isEmpty()) setDefault(rest.get(0));
        return ApiServer.ok();
    }

    private void setAddress(ObjectNode row, FTAddDeliveryAddrRequest request) {
        row.put("name", request.getName()).put("phone", request.getPhone()).put("prov", request.getProv())
                .put("city", request.getCity()).put("street", request.getStreet()).put("detail", request.getDetail());
        boolean first = server.row("deliveryAddr", other -> other != row && AccountRoutes.owned(other, row.path("uid").asLong())) == null;
        if (first || Integer.valueOf(1).equals(request.getIsDefault())) setDefault(row);
        else row.put("isDefault", 0);
    }

    private void setDefault(ObjectNode row) {
        for (ObjectNode other : server.rows("deliveryAddr", other -> AccountRoutes.owned(other, row.path("uid").asLong()))) other.put("isDefault", 0);
        row.put("isDefault", 1);
    }

    /** The user's addresses, the default first, then the newest. */
    static List<ObjectNode> addresses(ApiServer server, long uid) {
        List<ObjectNode> rows = server.rows("deliveryAddr", row -> AccountRoutes.owned(row, uid));
        Collections.reverse(rows);
        rows.sort((a, b) -> b.path("isDefault").asInt() - a.path("isDefault").asInt());
        return rows;
    }

    static ObjectNode address(Call call, String sdaid) {
        return own(call, "deliveryAddr", "sdaid", sdaid, "收货地址不存在");
    }

    static ObjectNode goods(ApiServer server, long sgid) {
        ObjectNode goods = server.row("goods", row -> row.path("sgid").asLong() == sgid);
        if (goods == null) throw new ApiError(404, "商品不存在");
        return goods;
    }

    /**
     * A line of goods as GoodsInfo (sgid, sgmid, name, img, model, price, count); goods that come
     * in models need one of theirs, whose price counts.
     */
    static ObjectNode item(ApiServer server, Long sgid, Long sgmid, int count) {
        if (sgid == null || count < 1) throw new ApiError(400, "商品或数量不正确");
        ObjectNode goods = goods(server, sgid);
        ObjectNode item = ApiServer.JSON.createObjectNode().put("sgid", sgid).put("sgmid", sgmid)
                .put("name", goods.path("name").asText()).put("img", goods.path("img").asText())
                .put("price", goods.path("price").asText()).put("count", count);
        if (goods.path("models").size() > 0) {
            JsonNode model = null;
            for (JsonNode candidate : goods.path("models")) {
                if (sgmid != null && candidate.path("sgmid").asLong() == sgmid) model = candidate;
            }
            if (model == null) throw new ApiError(400, "请选择商品规格");
            item.put("model", model.path("model").asText()).put("price", model.path("price").asText());
        }
        return item;
    }

    static BigDecimal total(ObjectNode item) {
        return new BigDecimal(item.path("price").asText()).multiply(BigDecimal.valueOf(item.path("count").asInt()));
    }

    /** An amount as the data files keep prices: text with two decimals, which the app reads as BigDecimal. */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A list as FTPageResponse holds it, whole. */
    static ObjectNode list(Iterable<? extends JsonNode> rows) {
        ObjectNode list = ApiServer.ok();
        ArrayNode content = list.putArray("content");
        for (JsonNode row : rows) content.add(row);
        return list;
    }
}
