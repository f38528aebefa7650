// Stand-in for the app's API server (a service that can't be had here): the map — points and track labels by map block, label search and info, a user's points merged per zoom level, and footprints (the cities a user has been to).
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvito.api.frontend.request.FTGetMapRangeDataRequest;
import com.zenvito.api.frontend.request.FTGetMergePointsRequest;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Track labels stand at each public track's first waypoint, with the track's lid as id. The map
 * layer of recommended points (lyid 6, as the app names it) holds every point with an image; no
 * other layer has points here. A user's chosen cities are kept in the object "footprint" by uid.
 */
final class MapRoutes implements Area {

    private static final String RECOMMENDED = "6";
    /** A point or track start counts for the nearest city within this many metres. */
    private static final double CITY_RADIUS = 100_000;

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.get("map/getRangeData", this::rangeData);
        server.get("map/getLabelInfo", this::labelInfo);
        server.get("map/searchLocusLabel", this::searchLabels);
        server.get("point/getMergePoints", this::mergePoints);
        server.get("footprint/getCitys", this::cities);
        server.post("footprint/select", this::selectCities);
    }

    /** One block of blockSize pixels (x, y) at zoom z: each asked layer's points (lyids) and the track labels (locusTag). */
    private Object rangeData(Call call) {
        FTGetMapRangeDataRequest request = call.as(FTGetMapRangeDataRequest.class);
        if (request.getX() == null || request.getY() == null || request.getZ() == null) throw new ApiError(400, "缺少地图区块");
        int block = request.getBlockSize() == null ? 1024 : request.getBlockSize();
        double size = 256 * Math.pow(2, request.getZ());
        Predicate<JsonNode> inBlock = row -> {
            double[] pixel = pixel(row.path("lng").asDouble(), row.path("lat").asDouble(), size);
            return (int) (pixel[0] / block) == request.getX() && (int) (pixel[1] / block) == request.getY();
        };
        ObjectNode data = ApiServer.ok();
        if (request.getLyids() != null && !request.getLyids().isEmpty()) {
            ArrayNode layers = data.putArray("layerPoints");
            for (String lyid : request.getLyids().split(",")) {
                ArrayNode points = layers.addArray();
                if (lyid.trim().equals(RECOMMENDED)) {
                    points.addAll(server.rows("point", row -> !row.path("img").asText().isEmpty() && row.has("lat") && inBlock.test(row)));
                }
            }
        }
        if (Boolean.TRUE.equals(request.getLocusTag())) data.putArray("locusLabels").addAll(labels(inBlock));
        return data;
    }

    private Object labelInfo(Call call) {
        long lid = call.params.path("id").asLong();
        ObjectNode locus = server.row("locus", row -> row.path("lid").asLong() == lid && !LocusRoutes.isPrivate(row));
        if (locus == null) throw new ApiError(404, "路线不存在");
        ObjectNode owner = server.user(locus.path("uid").asLong());
        ObjectNode info = ApiServer.ok().put("lid", lid).put("lname", locus.path("title").asText()).put("uid", locus.path("uid").asLong());
        if (owner != null) info.put("uname", owner.path("name").asText()).set("uhead", owner.get("head"));
        return info;
    }

    private Object searchLabels(Call call) {
        String key = String.valueOf(call.text("key"));
        ObjectNode data = ApiServer.ok();
        data.set("list", call.slice(labels(label -> label.path("name").asText().contains(key))));
        return data;
    }

    /** The labels (id, name, lng, lat) of public tracks that have waypoints, newest first. */
    private List<ObjectNode> labels(Predicate<JsonNode> where) {
        List<ObjectNode> labels = new ArrayList<>();
        for (ObjectNode locus : server.rows("locus", row -> !LocusRoutes.isPrivate(row))) {
            double[] start = LocusRoutes.start(server, locus);
            if (start == null) continue;
            ObjectNode label = ApiServer.JSON.createObjectNode().put("id", locus.path("lid").asLong())
                    .put("name", locus.path("title").asText()).put("lng", start[0]).put("lat", start[1]);
            if (where.test(label)) labels.add(label);
        }
        Collections.reverse(labels);
        return labels;
    }

    /**
     * A user's points (uid, else the caller's) merged for each zoom level from 0 to maxZoom: a
     * point within maxDis pixels of a group's first point joins it (extPoints, count). newPoints
     * are those added today.
     */
    private Object mergePoints(Call call) {
        FTGetMergePointsRequest request = call.as(FTGetMergePointsRequest.class);
        long uid = request.getUid() != null ? request.getUid() : call.user().path("id").asLong();
        ObjectNode user = server.user(uid);
        if (user == null) throw new ApiError(404, "用户不存在");
        List<ObjectNode> points = server.rows("point", row -> AccountRoutes.owned(row, uid) && row.has("lat") && row.has("lng"));
        Collections.reverse(points);
        int maxDis = request.getMaxDis() == null ? 30 : request.getMaxDis();
        int tileSize = request.getTileSize() == null ? 256 : request.getTileSize();
        int minZoom = request.getMinZoom() == null ? 0 : request.getMinZoom();
        ObjectNode data = ApiServer.ok().put("disNum", user.path("disNum").asLong()).put("pointCount", points.size());
        ArrayNode content = data.putArray("content");
        for (int z = 0; z <= (request.getMaxZoom() == null ? 18 : request.getMaxZoom()); z++) {
            ArrayNode groups = content.addArray();
            if (z < minZoom) continue;
            double size = tileSize * Math.pow(2, z);
            List<double[]> firsts = new ArrayList<>();
            for (ObjectNode point : points) {
                double[] pixel = pixel(point.path("lng").asDouble(), point.path("lat").asDouble(), size);
                int i = 0;
                while (i < firsts.size() && Math.hypot(firsts.get(i)[0] - pixel[0], firsts.get(i)[1] - pixel[1]) > maxDis) i++;
                if (i == firsts.size()) {
                    firsts.add(pixel);
                    groups.add(merged(point));
                } else {
                    ObjectNode group = (ObjectNode) groups.get(i);
                    group.put("count", group.path("count").asInt() + 1).withArray("extPoints").add(merged(point));
                }
            }
        }
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ArrayNode newPoints = data.putArray("newPoints");
        for (ObjectNode point : points) {
            if (point.path("createTime").asLong() >= today) newPoints.add(merged(point));
        }
        return data;
    }

    private static ObjectNode merged(ObjectNode point) {
        ObjectNode merged = ApiServer.JSON.createObjectNode().put("count", 1);
        for (String field : new String[]{"pid", "img", "audio", "lng", "lat", "road"}) {
            if (point.has(field)) merged.set(field, point.get(field));
        }
        return merged;
    }

    /** The provinces and their cities, those the user chose or has points or tracks in selected. */
    private Object cities(Call call) {
        long uid = call.user().path("id").asLong();
        Set<String> chosen = new HashSet<>(Arrays.asList(server.object("footprint").path(String.valueOf(uid)).asText("").split(",")));
        List<ObjectNode> places = server.rows("point", row -> AccountRoutes.owned(row, uid) && row.has("lat"));
        for (ObjectNode locus : server.rows("locus", row -> AccountRoutes.owned(row, uid))) {
            double[] start = LocusRoutes.start(server, locus);
            if (start != null) places.add(ApiServer.JSON.createObjectNode().put("lng", start[0]).put("lat", start[1]));
        }
        for (ObjectNode place : places) {
            JsonNode nearest = null;
            double best = CITY_RADIUS;
            for (JsonNode province : server.data("footprintProvinces")) {
                for (JsonNode city : province.path("citys")) {
                    double metres = LocusRoutes.metres(place.path("lat").asDouble(), place.path("lng").asDouble(),
                            city.path("lat").asDouble(), city.path("lng").asDouble());
                    if (metres < best) {
                        best = metres;
                        nearest = city;
                    }
                }
            }
            if (nearest != null) chosen.add(nearest.path("name").asText());
        }
        ObjectNode data = ApiServer.ok();
        ArrayNode provinces = data.putArray("content");
        for (JsonNode province : server.data("footprintProvinces")) {
            ArrayNode cities = provinces.addObject().put("name", province.path("name").asText()).putArray("citys");
            for (JsonNode city : province.path("citys")) {
                cities.addObject().put("name", city.path("name").asText()).put("select", chosen.contains(city.path("name").asText()));
            }
        }
        return data;
    }

    /** Keeps the chosen cities ("A,B,"); shareImg is the picture of them that PictureRoutes draws. */
    private Object selectCities(Call call) {
        long uid = call.user().path("id").asLong();
        server.object("footprint").put(String.valueOf(uid), String.valueOf(call.text("citys")));
        return ApiServer.ok().put("shareImg", LocusRoutes.url("share/user?id=" + uid));
    }

    /** The pixel {x, y} of a point on a Web Mercator map size pixels wide (size 2^z gives tile numbers). */
    static double[] pixel(double lng, double lat, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return new double[]{(lng + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }
}
