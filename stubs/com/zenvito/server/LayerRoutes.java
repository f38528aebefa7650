// Stand-in for the app's API server (a service that can't be had here): map layers from data/map.json — lists (recommended, the user's own, bought, favourites), a layer's points and tracks, the goods that buy it, favourites.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of "mapLayers" is bought with its goods (goods.id, modelOpts, models): it counts as
 * paid once the user has an "order" row {uid, sgid, status} of that goods with status 2 to 4
 * (paid, delivered, signed for). A priced layer that isn't paid shows its points locked (pid 0,
 * no audio) and no tracks. Favourite layers are "favorite" rows of type 4.
 */
final class LayerRoutes implements Area {

    private ApiServer server;

    private interface Filter {
        boolean test(ObjectNode layer, long uid);
    }

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.get("layer/getLayerInfo", this::layer);
        server.get("layer/getStoreInfo", this::storeInfo);
        server.post("layer/favorite", call -> ApiServer.ok().put("result", PointRoutes.toggleFavourite(server,
                call.user().path("id").asLong(), 4, found(call).path("mapId").asLong())));
        server.get("layer/getRecList", call -> list(call, call.userOrNull(), (layer, uid) -> true));
        server.get("layer/getMineList", call -> list(call, call.user(), AccountRoutes::owned));
        server.get("layer/getPaidList", call -> list(call, call.user(), (layer, uid) -> price(layer) > 0 && paid(layer, uid)));
        server.get("layer/getFavList", call -> list(call, call.user(),
                (layer, uid) -> PointRoutes.marked(server, "favorite", uid, 4, layer.path("mapId").asLong())));
    }

    /** type "view": any layer; "mine": one of the caller's own. */
    private Object layer(Call call) {
        ObjectNode layer = found(call);
        ObjectNode viewer = call.userOrNull();
        long uid = viewer == null ? -1 : viewer.path("id").asLong();
        if ("mine".equals(call.text("type")) && !AccountRoutes.owned(layer, uid)) throw new ApiError(403, "不是你的图层");
        ObjectNode view = view(layer, uid);
        if (price(layer) > 0 && !paid(layer, uid) && !AccountRoutes.owned(layer, uid)) {
            for (JsonNode point : view.withArray("pointList")) ((ObjectNode) point).put("pid", 0).remove("audio");
            view.remove("locusList");
        }
        return view;
    }

    private Object storeInfo(Call call) {
        ObjectNode layer = found(call);
        if (!layer.has("goods")) throw new ApiError(404, "该图层无需购买");
        ObjectNode info = ApiServer.ok();
        info.set("goods", layer.get("goods"));
        info.set("modelOpts", layer.get("modelOpts"));
        info.set("models", layer.get("models"));
        return info;
    }

    /** A page of the layers the filter takes, without their points and tracks; totalCount counts them all. */
    private Object list(Call call, ObjectNode viewer, Filter filter) {
        long uid = viewer == null ? -1 : viewer.path("id").asLong();
        List<ObjectNode> layers = new ArrayList<>();
        for (JsonNode layer : server.data("mapLayers")) {
            if (filter.test((ObjectNode) layer, uid)) {
                ObjectNode view = view((ObjectNode) layer, uid);
                view.remove(List.of("pointList", "locusList", "geometryList"));
                layers.add(view);
            }
        }
        ObjectNode page = ApiServer.ok().put("totalCount", layers.size());
        page.set("content", call.slice(layers));
        return page;
    }

    private ObjectNode view(ObjectNode layer, long uid) {
        ObjectNode view = layer.deepCopy();
        view.remove(List.of("goods", "modelOpts", "models"));
        return view.put("pointCounts", layer.path("pointList").size()).put("paid", paid(layer, uid))
                .put("fav", PointRoutes.marked(server, "favorite", uid, 4, layer.path("mapId").asLong()));
    }

    private boolean paid(ObjectNode layer, long uid) {
        long sgid = layer.path("goods").path("id").asLong(-1);
        return server.row("order", row -> AccountRoutes.owned(row, uid) && row.path("sgid").asLong() == sgid
                && row.path("status").asInt() >= 2 && row.path("status").asInt() <= 4) != null;
    }

    private static double price(ObjectNode layer) {
        return layer.path("price").asDouble();
    }

    private ObjectNode found(Call call) {
        long id = call.params.path("mapId").asLong();
        for (JsonNode layer : server.data("mapLayers")) {
            if (layer.path("mapId").asLong() == id) return (ObjectNode) layer;
        }
        throw new ApiError(404, "图层不存在");
    }
}
