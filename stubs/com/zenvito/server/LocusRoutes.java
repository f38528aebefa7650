// Stand-in for the app's API server (a service that can't be had here): tracks (locus) — uploads, live updates and state, lists, info, statistics, map tiles to download, tracking, deletion — and each track's file, served AES-encrypted as the app decrypts it.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.request.FTPubUpdatesRequest;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A track is a row of "locus" (lid, uid, title, type, isPrivate, liveStatus, tags, upState, dis in
 * metres, readNum, isRecommend, createTime, endTime, sign: the secret in its key); its file is the
 * row of "locusPath" {lid, path}, "lng,lat,asl,time,speed" items joined by ";" as the app's
 * TrackUtils reads them; its points are the rows of "point" with its lid; "tracking" holds {uid,
 * lid} for those who track it.
 */
final class LocusRoutes implements Area {

    /** The bytes one downloaded tile is reckoned at: its base and road images together. */
    private static final int TILE_BYTES = 40_000;

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("locus/upload", this::upload);
        server.post("locus/pubUpdates", this::pubUpdates);
        server.post("locus/changeStatus", this::changeStatus);
        server.get("locus/getUpState", call -> ApiServer.ok().put("upState", own(call).path("upState").asText("")));
        server.post("locus/tracking", this::tracking);
        server.post("locus/deleteLocus", this::delete);
        server.get("locus/getLocusList", this::list);
        server.get("locus/getLocusInfo", this::info);
        server.get("locus/getStatisticData", this::statistics);
        server.get("locus/getDownloadInfo", this::downloadInfo);
        server.get("locus/getPoints", this::points);
        server.post("locus/updateLocus", call -> {
            own(call).put("title", call.text("title"));
            return ApiServer.ok();
        });
        // The file alone, not in the envelope; a refusal comes in the envelope. The key's sign opens
        // it without a token, as the app fetches keys with no headers.
        server.get("locus/getWaypoints", call -> {
            ObjectNode locus = found(call);
            if (!locus.path("sign").asText().equals(call.text("sign"))) visible(call);
            return ApiServer.encrypt(path(server, locus)).getBytes(StandardCharsets.UTF_8);
        });
    }

    /** A new track with its first waypoints and points (a live track starts with none). */
    private Object upload(Call call) throws IOException {
        ObjectNode user = call.user();
        FTLocusUploadRequest request = call.as(FTLocusUploadRequest.class);
        long lid = server.nextId();
        ObjectNode locus = server.table("locus").addObject().put("lid", lid).put("uid", user.path("id").asLong())
                .put("title", request.getTitle()).put("type", or0(request.getType()))
                .put("isPrivate", or0(request.getIsPrivate())).put("liveStatus", or0(request.getLiveStatus()))
                .put("tags", request.getTags()).put("dis", 0).put("readNum", 0).put("isRecommend", 0)
                .put("sign", UUID.randomUUID().toString())
                .put("createTime", request.getStartTime() != null ? request.getStartTime() : System.currentTimeMillis())
                .put("endTime", request.getEndTime());
        server.table("locusPath").addObject().put("lid", lid).put("path", "");
        user.put("locusNum", user.path("locusNum").asInt() + 1);
        List<ObjectNode> points = extend(locus, user, request.getWaypoints(), request.getPoints());
        return answer(locus, points, user);
    }

    /** A live track's next waypoints and points, with the state the app resumes from. */
    private Object pubUpdates(Call call) throws IOException {
        ObjectNode locus = own(call);
        FTPubUpdatesRequest request = call.as(FTPubUpdatesRequest.class);
        if (request.getTitle() != null && !request.getTitle().trim().isEmpty()) locus.put("title", request.getTitle());
        if (request.getUpState() != null) locus.put("upState", request.getUpState());
        if (request.isFinish()) locus.put("liveStatus", 3).put("endTime", request.getEndTime());
        ObjectNode user = call.user();
        List<ObjectNode> points = extend(locus, user, request.getWaypoints(), request.getPoints());
        ObjectNode answer = answer(locus, points, user);
        ArrayNode pids = answer.putArray("pids");
        for (ObjectNode point : points) pids.add(point.get("pid"));
        return answer;
    }

    private Object changeStatus(Call call) {
        ObjectNode locus = own(call);
        FTChangeLiveStatusRequest request = call.as(FTChangeLiveStatusRequest.class);
        if (request.getLiveStatus() != null) locus.put("liveStatus", request.getLiveStatus());
        if (request.getIsPrivate() != null) locus.put("isPrivate", request.getIsPrivate());
        if (request.getEndTime() != null) locus.put("endTime", request.getEndTime());
        long lid = locus.path("lid").asLong();
        return answer(locus, server.rows("point", row -> row.path("lid").asLong() == lid), call.user());
    }

    /** The caller follows the track on the map; counted once per user, and told to its owner. */
    private Object tracking(Call call) {
        long uid = call.user().path("id").asLong();
        ObjectNode locus = visible(call);
        long lid = locus.path("lid").asLong();
        if (server.row("tracking", row -> row.path("uid").asLong() == uid && row.path("lid").asLong() == lid) == null) {
            server.table("tracking").addObject().put("uid", uid).put("lid", lid);
            MessageRoutes.tell(server, call.user(), locus.path("uid").asLong(), 2004, "新循迹", "循迹了你的路线", String.valueOf(lid));
        }
        return ApiServer.ok();
    }

    private Object delete(Call call) {
        ObjectNode locus = own(call);
        ObjectNode user = call.user();
        long lid = locus.path("lid").asLong();
        for (ObjectNode point : server.rows("point", row -> row.path("lid").asLong() == lid)) {
            PointRoutes.remove(server, point);
        }
        server.delete("locus", row -> row == locus);
        server.delete("locusPath", row -> row.path("lid").asLong() == lid);
        server.delete("tracking", row -> row.path("lid").asLong() == lid);
        server.delete("favorite", row -> PointRoutes.refers(row, 2, lid));
        server.delete("comment", row -> PointRoutes.refers(row, 1, lid));
        user.put("locusNum", user.path("locusNum").asInt() - 1)
                .put("disNum", user.path("disNum").asLong() - locus.path("dis").asLong());
        return ApiServer.ok();
    }

    /**
     * t 2: the caller's favourites; 3: tracks of those the caller follows; 5: titles holding the
     * keywords; 6: nearest to lng, lat first; otherwise (4) every public track, newest first.
     */
    private Object list(Call call) {
        FTQueryLocusListRequest request = call.as(FTQueryLocusListRequest.class);
        int t = request.getT() == null ? 4 : request.getT();
        ObjectNode viewer = t == 2 || t == 3 ? call.user() : call.userOrNull();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        List<ObjectNode> rows;
        if (t == 2) {
            rows = new ArrayList<>();
            for (ObjectNode favourite : server.rows("favorite", row -> AccountRoutes.owned(row, me) && row.path("type").asInt() == 2)) {
                ObjectNode locus = locus(favourite.path("refId").asLong());
                if (locus != null && (!isPrivate(locus) || AccountRoutes.owned(locus, me))) rows.add(locus);
            }
        } else if (t == 3) {
            rows = server.rows("locus", row -> !isPrivate(row) && PointRoutes.follows(server, me, row.path("uid").asLong()));
        } else if (t == 5) {
            String keywords = request.getKeywords() == null ? "" : request.getKeywords();
            rows = server.rows("locus", row -> !isPrivate(row) && row.path("title").asText().contains(keywords));
        } else {
            rows = server.rows("locus", row -> !isPrivate(row));
        }
        Collections.reverse(rows);
        if (t == 6 && request.getLat() != null && request.getLng() != null) {
            double lat = request.getLat().doubleValue(), lng = request.getLng().doubleValue();
            rows.removeIf(row -> start(server, row) == null);
            rows.sort(Comparator.comparingDouble(row -> metres(lat, lng, start(server, row)[1], start(server, row)[0])));
        }
        ObjectNode answer = ApiServer.ok().put("locusCount", rows.size());
        ArrayNode locuses = answer.putArray("locuses");
        for (JsonNode row : call.slice(rows)) locuses.add(view(server, (ObjectNode) row, me));
        return answer;
    }

    /** The track with its points (marks); each reading counts. */
    private Object info(Call call) {
        ObjectNode locus = visible(call);
        locus.put("readNum", locus.path("readNum").asInt() + 1);
        ObjectNode viewer = call.userOrNull();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        ObjectNode info = view(server, locus, me);
        ArrayNode marks = info.putArray("marks");
        long lid = locus.path("lid").asLong();
        for (ObjectNode point : server.rows("point", row -> row.path("lid").asLong() == lid)) {
            marks.add(PointRoutes.view(server, point, me));
        }
        return info;
    }

    /** The track of locusId with its author and points, as its detail screen shows them. */
    private Object points(Call call) {
        call.params.put("lid", call.params.path("locusId").asText());
        ObjectNode locus = visible(call);
        long lid = locus.path("lid").asLong();
        ObjectNode viewer = call.userOrNull();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        ObjectNode answer = view(server, locus, me).put("follow", PointRoutes.follows(server, me, locus.path("uid").asLong()));
        ArrayNode points = answer.putArray("points");
        for (ObjectNode point : server.rows("point", row -> row.path("lid").asLong() == lid)) {
            points.add(PointRoutes.view(server, point, me));
        }
        return answer;
    }

    /** Distance in km, duration in seconds and speeds in km/h, from the track's waypoints. */
    private Object statistics(Call call) {
        List<double[]> waypoints = waypoints(path(server, visible(call)));
        double km = distance(waypoints) / 1000;
        long seconds = waypoints.size() < 2 ? 0 : (long) (waypoints.get(waypoints.size() - 1)[3] - waypoints.get(0)[3]) / 1000;
        double maxSpeed = 0;
        for (double[] waypoint : waypoints) maxSpeed = Math.max(maxSpeed, waypoint[4] * 3.6);
        return ApiServer.ok().put("dis", round(km)).put("duration", seconds)
                .put("avgSpeed", seconds == 0 ? 0 : round(km / (seconds / 3600.0))).put("maxSpeed", round(maxSpeed));
    }

    /** For each zoom asked for ("1,2,3"), the tiles ("zoom,x,y|...") that the track crosses. */
    private Object downloadInfo(Call call) {
        ObjectNode locus = visible(call);
        List<double[]> waypoints = waypoints(path(server, locus));
        ObjectNode info = ApiServer.ok().put("title", locus.path("title").asText())
                .put("createTime", locus.path("createTime").asLong())
                .put("trackSize", ApiServer.encrypt(path(server, locus)).length());
        info.set("img", locus.get("bgImg"));
        ArrayNode tileInfos = info.putArray("tileInfos");
        for (String zoom : String.valueOf(call.text("zooms")).split(",")) {
            if (!zoom.trim().matches("\\d+")) continue;
            int z = Integer.parseInt(zoom.trim());
            Set<String> tiles = new LinkedHashSet<>();
            for (double[] waypoint : waypoints) {
                double[] tile = MapRoutes.pixel(waypoint[0], waypoint[1], Math.pow(2, z));
                tiles.add(z + "," + (int) tile[0] + "," + (int) tile[1]);
            }
            if (!tiles.isEmpty()) {
                tileInfos.addObject().put("tiles", String.join("|", tiles)).put("size", tiles.size() * TILE_BYTES);
            }
        }
        return info;
    }

    /** Adds the waypoints ("a|b|c") to the track's file and the points (JSON PointDO list); returns the new point rows. */
    private List<ObjectNode> extend(ObjectNode locus, ObjectNode user, String waypoints, String points) throws IOException {
        long lid = locus.path("lid").asLong();
        if (waypoints != null && !waypoints.isEmpty()) {
            ObjectNode file = server.row("locusPath", row -> row.path("lid").asLong() == lid);
            String path = file.path("path").asText();
            file.put("path", (path.isEmpty() ? "" : path + ";") + waypoints.replace('|', ';'));
            long dis = Math.round(distance(waypoints(file.path("path").asText())));
            user.put("disNum", user.path("disNum").asLong() + dis - locus.path("dis").asLong());
            locus.put("dis", dis);
        }
        List<ObjectNode> added = new ArrayList<>();
        if (points != null && !points.trim().isEmpty()) {
            for (JsonNode point : ApiServer.JSON.readTree(points)) {
                added.add(PointRoutes.add(server, user.path("id").asLong(), lid, point));
                // The track's cover is its first image.
                if (!locus.hasNonNull("bgImg") && point.hasNonNull("img")) locus.set("bgImg", point.get("img"));
            }
        }
        return added;
    }

    private ObjectNode answer(ObjectNode locus, List<ObjectNode> points, ObjectNode viewer) {
        ObjectNode answer = ApiServer.ok();
        answer.set("locus", view(server, locus, viewer.path("id").asLong()));
        answer.putArray("points").addAll(points);
        return answer;
    }

    /** The track as LocusDTO, LocusDto and FTGetLocusInfoResponse read it, seen by the viewer (-1: nobody). */
    static ObjectNode view(ApiServer server, ObjectNode locus, long viewer) {
        long lid = locus.path("lid").asLong();
        ObjectNode view = locus.deepCopy();
        ObjectNode owner = server.user(locus.path("uid").asLong());
        if (owner != null) view.put("uname", owner.path("name").asText()).set("uhead", owner.get("head"));
        boolean store = PointRoutes.marked(server, "favorite", viewer, 2, lid);
        int trackNum = server.rows("tracking", row -> row.path("lid").asLong() == lid).size();
        return view.put("id", lid).put("key", url("locus/getWaypoints?type=1&lid=" + lid + "&sign=" + locus.path("sign").asText()))
                .put("disNum", locus.path("dis").asLong())
                .put("markNum", server.rows("point", row -> row.path("lid").asLong() == lid).size())
                .put("store", store).put("isStore", store ? 1 : 0)
                .put("storeNum", PointRoutes.count(server, "favorite", 2, lid)).put("likeNum", PointRoutes.count(server, "like", 2, lid))
                .put("trackNum", trackNum).put("visited", trackNum);
    }

    /** A url on this server, as the app reaches it (the setting zenvito.api.url). */
    static String url(String path) {
        return System.getProperty("zenvito.api.url", "http://localhost:8480/") + path;
    }

    /** The track of the call's lid, which only its owner may change (403 for others). */
    private ObjectNode own(Call call) {
        ObjectNode locus = found(call);
        if (!AccountRoutes.owned(locus, call.user().path("id").asLong())) throw new ApiError(403, "不能修改他人的路线");
        return locus;
    }

    /** The track of the call's lid, if it is public or the caller's own (403 otherwise). */
    private ObjectNode visible(Call call) {
        ObjectNode locus = found(call);
        if (isPrivate(locus)) {
            ObjectNode viewer = call.userOrNull();
            if (viewer == null || !AccountRoutes.owned(locus, viewer.path("id").asLong())) throw new ApiError(403, "该路线未公开");
        }
        return locus;
    }

    private ObjectNode found(Call call) {
        ObjectNode locus = locus(call.params.path("lid").asLong());
        if (locus == null) throw new ApiError(404, "路线不存在");
        return locus;
    }

    private ObjectNode locus(long lid) {
        return server.row("locus", row -> row.path("lid").asLong() == lid);
    }

    static boolean isPrivate(ObjectNode locus) {
        return locus.path("isPrivate").asInt() == 1;
    }

    /** The track's file: "lng,lat,asl,time,speed" items joined by ";". */
    static String path(ApiServer server, ObjectNode locus) {
        long lid = locus.path("lid").asLong();
        ObjectNode file = server.row("locusPath", row -> row.path("lid").asLong() == lid);
        return file == null ? "" : file.path("path").asText();
    }

    /** The track's first waypoint, or null before it has one. */
    static double[] start(ApiServer server, ObjectNode locus) {
        List<double[]> waypoints = waypoints(path(server, locus));
        return waypoints.isEmpty() ? null : waypoints.get(0);
    }

    /** The file's waypoints as {lng, lat, asl, time, speed}. */
    static List<double[]> waypoints(String path) {
        List<double[]> waypoints = new ArrayList<>();
        for (String item : path.split(";")) {
            if (item.isEmpty()) continue;
            String[] values = item.split(",");
            double[] waypoint = new double[5];
            for (int i = 0; i < values.length && i < 5; i++) waypoint[i] = Double.parseDouble(values[i]);
            waypoints.add(waypoint);
        }
        return waypoints;
    }

    static double distance(List<double[]> waypoints) {
        double metres = 0;
        for (int i = 1; i < waypoints.size(); i++) {
            metres += metres(waypoints.get(i - 1)[1], waypoints.get(i - 1)[0], waypoints.get(i)[1], waypoints.get(i)[0]);
        }
        return metres;
    }

    /** The great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static int or0(Integer value) {
        return value == null ? 0 : value;
    }
}
