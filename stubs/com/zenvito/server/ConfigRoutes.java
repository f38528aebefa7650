// Stand-in for the app's API server (a service that can't be had here): settings and lists from data/config.json, the user's offline data, upload keys and tokens for Qiniu, feedback.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class ConfigRoutes implements Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("config/getConfig", this::config);
        server.get("map/getConfig", this::mapConfig);
        server.get("map/getMapStyle", call -> server.data("mapStyle"));
        server.get("homepage/getStartupAds", call -> server.data("startupAds"));
        server.get("config/getTagTree", call -> server.data("tagTree"));
        server.get("config/getRoadTypeList", call -> server.data("roadTypes"));
        server.get("config/getOfflineData", this::offlineData);
        server.post("upload/getPreUploadInfo", this::preUploadInfo);
        server.post("feedback/upload", this::feedback);
    }

    /** The setting of the given type, as text (type 1: the hot search words, a JSON array). */
    private Object config(Call call) {
        JsonNode value = server.data("config").get(String.valueOf(call.text("type")));
        if (value == null) throw new ApiError(400, "没有该配置");
        return ApiServer.ok().put("value", value.asText());
    }

    /** The map settings, with the signed-in user's distance and point count. */
    private Object mapConfig(Call call) {
        ObjectNode config = server.data("mapConfig").deepCopy();
        ObjectNode user = call.userOrNull();
        if (user != null) {
            long uid = user.path("id").asLong();
            config.put("disNum", user.path("disNum").asLong())
                    .put("pointCount", server.rows("point", row -> AccountRoutes.owned(row, uid)).size());
        }
        return config;
    }

    /** The user's own points, tracks and road books and those they keep as favourites (types 1, 2, 3). */
    private Object offlineData(Call call) {
        long uid = call.user().path("id").asLong();
        ObjectNode data = ApiServer.ok();
        data.putArray("points").addAll(server.rows("point", row -> AccountRoutes.owned(row, uid)));
        data.putArray("locus").addAll(server.rows("locus", row -> AccountRoutes.owned(row, uid)));
        data.putArray("roadBooks").addAll(server.rows("roadbook", row -> AccountRoutes.owned(row, uid)));
        data.putArray("favpoints").addAll(favourites(uid, 1, "point", "pid"));
        data.putArray("favlocus").addAll(favourites(uid, 2, "locus", "lid"));
        data.putArray("favRoadBooks").addAll(favourites(uid, 3, "roadbook", "rbid"));
        return data;
    }

    private List<ObjectNode> favourites(long uid, int type, String table, String idField) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode favourite : server.rows("favorite", row -> AccountRoutes.owned(row, uid) && row.path("type").asInt() == type)) {
            long id = favourite.path("refId").asLong();
            ObjectNode row = server.row(table, candidate -> candidate.path(idField).asLong() == id);
            if (row != null) rows.add(row);
        }
        return rows;
    }

    /**
     * One key and upload token per entry of keyTypes ("2,3"), with the matching suffix of
     * keySuffixs ("jpg,aac"); both comma-separated, as the app splits them.
     */
    private Object preUploadInfo(Call call) {
        call.user();
        String[] types = String.valueOf(call.text("keyTypes")).split(",");
        String[] suffixes = String.valueOf(call.text("keySuffixs")).split(",");
        List<String> keys = new ArrayList<>();
        List<String> tokens = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            String key = types[i] + "_" + UUID.randomUUID().toString().replace("-", "")
                    + (i < suffixes.length && !suffixes[i].equals("null") ? "." + suffixes[i] : "");
            keys.add(key);
            tokens.add(server.files.grant(key));
        }
        return ApiServer.ok().put("keys", String.join(",", keys)).put("uploadTokens", String.join(",", tokens));
    }

    private Object feedback(Call call) {
        ObjectNode user = call.userOrNull();
        ObjectNode row = server.table("feedback").addObject().put("id", server.nextId())
                .put("createTime", System.currentTimeMillis());
        row.setAll(call.params);
        if (user != null) row.put("uid", user.path("id").asLong());
        ApiServer.log("feedback " + row);
        return ApiServer.ok();
    }
}
