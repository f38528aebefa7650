// Stand-in for the app's API server (a service that can't be had here): points — adding, editing, deleting, info, lists and finds — with likes, favourites and comments.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.request.FTUpdatePointRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A point is a row of "point" (pid, uid, lid of its track if any, refId of the point it was
 * picked from, name, des, img, audio, lng, lat, evt, dis, road, time, readCount, createTime).
 * Likes are rows {uid, type (1 point, 3 note), refId} of "like", favourites {uid, type (1 point,
 * 2 track, 3 road book, 4 map layer), refId} of "favorite", comments {id, type (1 track, 2 point,
 * 3 note, 4 topic, 5 road book), refId, uid, replyUid, content, createTime} of "comment".
 */
final class PointRoutes implements Area {

    /** The fields a new point takes from FTAddPointRequest or from a PointDO of a track. */
    private static final String[] FIELDS = {"name", "des", "img", "audio", "lng", "lat", "evt", "dis", "road", "time"};
    /** The notifyType of a comment on an item of comment types 1 to 4 (track, point, note, topic), and of a reply; 0: none, as notes and topics have no owner among the users. */
    private static final int[][] COMMENT_NOTICES = {{2002, 2003}, {2102, 2103}, {0, 1201}, {0, 2301}};
    /** The tables that favourites of types 1, 2 and 3 refer to, with their id fields. */
    private static final String[][] FAVOURED = {{"point", "pid"}, {"locus", "lid"}, {"roadbook", "rbid"}};

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("point/add", this::add);
        server.post("point/batchAdd", this::batchAdd);
        server.post("point/delete", call -> remove(server, own(call)));
        server.post("locus/updatePoint", this::update);
        server.get("point/getPointInfo", this::info);
        server.get("point/getPointList", this::list);
        server.get("point/getFindPoints", this::find);
        server.post("like/like", this::like);
        server.get("like/getLikeInfo", this::likers);
        server.post("favorite/add", this::favorite);
        server.post("comment/add", this::comment);
        server.get("comment/getComments", this::comments);
        server.post("comment/delete", this::deleteComment);
    }

    private Object add(Call call) {
        ObjectNode point = add(server, call.user().path("id").asLong(), null, call.params);
        ObjectNode answer = ApiServer.ok().put("pid", point.path("pid").asLong());
        answer.set("point", point);
        return answer;
    }

    /** Points added to one of the caller's tracks, a JSON list of PointDO. */
    private Object batchAdd(Call call) throws Exception {
        long uid = call.user().path("id").asLong();
        long lid = call.params.path("lid").asLong();
        ObjectNode locus = server.row("locus", row -> row.path("lid").asLong() == lid);
        if (locus == null || !AccountRoutes.owned(locus, uid)) throw new ApiError(403, "不能给他人的路线添加打点");
        for (JsonNode point : ApiServer.JSON.readTree(String.valueOf(call.text("points")))) add(server, uid, lid, point);
        return ApiServer.ok();
    }

    static ObjectNode add(ApiServer server, long uid, Long lid, JsonNode fields) {
        ObjectNode point = server.table("point").addObject().put("pid", server.nextId()).put("uid", uid);
        if (lid != null) point.put("lid", lid);
        for (String field : FIELDS) {
            if (fields.hasNonNull(field)) point.set(field, fields.get(field));
        }
        if (fields.hasNonNull("refPid")) point.set("refId", fields.get("refPid"));
        return point.put("readCount", 0).put("createTime", System.currentTimeMillis());
    }

    /** For each of name, des, img and audio: "" keeps it, "null" clears it, any other text replaces it. */
    private Object update(Call call) {
        ObjectNode point = own(call);
        FTUpdatePointRequest request = call.as(FTUpdatePointRequest.class);
        if (request.getIsDelete() != null && request.getIsDelete() == 1) return remove(server, point);
        String[][] changes = {{"name", request.getName()}, {"des", request.getDes()}, {"img", request.getImg()}, {"audio", request.getAudio()}};
        for (String[] change : changes) {
            if ("null".equals(change[1])) point.remove(change[0]);
            else if (change[1] != null && !change[1].isEmpty()) point.put(change[0], change[1]);
        }
        return ApiServer.ok();
    }

    /** Deletes the point with its likes, favourites and comments. */
    static ObjectNode remove(ApiServer server, ObjectNode point) {
        long pid = point.path("pid").asLong();
        ObjectNode owner = server.user(point.path("uid").asLong());
        if (owner != null) owner.put("likeCount", owner.path("likeCount").asInt() - count(server, "like", 1, pid));
        server.delete("point", row -> row == point);
        server.delete("like", row -> refers(row, 1, pid));
        server.delete("favorite", row -> refers(row, 1, pid));
        server.delete("comment", row -> refers(row, 2, pid));
        return ApiServer.ok();
    }

    /** The point with its author, likes, favourites, comments, track, neighbours and points nearby; each reading counts. */
    private Object info(Call call) {
        ObjectNode point = found(call);
        point.put("readCount", point.path("readCount").asInt() + 1);
        ObjectNode viewer = call.userOrNull();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        long pid = point.path("pid").asLong();
        long uid = point.path("uid").asLong();
        ObjectNode info = view(server, point, me).put("follow", follows(server, me, uid));
        List<ObjectNode> own = server.rows("point", row -> AccountRoutes.owned(row, uid));
        int index = own.indexOf(point);
        if (index > 0) info.set("prevPid", own.get(index - 1).get("pid"));
        if (index < own.size() - 1) info.set("nextPid", own.get(index + 1).get("pid"));
        ObjectNode locus = server.row("locus", row -> point.has("lid") && row.path("lid").asLong() == point.path("lid").asLong());
        if (locus != null && (!LocusRoutes.isPrivate(locus) || AccountRoutes.owned(locus, me))) {
            info.set("locusInfo", LocusRoutes.view(server, locus, me));
        }
        ArrayNode likeUsers = info.putArray("likeUsers");
        for (ObjectNode like : server.rows("like", row -> refers(row, 1, pid))) likeUsers.add(user(server, server.user(like.path("uid").asLong()), me));
        ArrayNode comments = info.putArray("comments");
        for (ObjectNode comment : newestFirst(server.rows("comment", row -> refers(row, 2, pid)))) comments.add(comment(comment));
        List<ObjectNode> others = server.rows("point", row -> row != point && row.has("lat") && row.has("lng"));
        others.sort(Comparator.comparingDouble(row -> LocusRoutes.metres(point.path("lat").asDouble(), point.path("lng").asDouble(),
                row.path("lat").asDouble(), row.path("lng").asDouble())));
        info.putArray("arroundPoints").addAll(others.subList(0, Math.min(10, others.size())));
        return info;
    }

    /** The caller's favourite points (favFlag) or own points, newest first. */
    private Object list(Call call) {
        long uid = call.user().path("id").asLong();
        List<ObjectNode> points = new ArrayList<>();
        if (call.params.path("favFlag").asBoolean()) {
            for (ObjectNode favourite : server.rows("favorite", row -> AccountRoutes.owned(row, uid) && row.path("type").asInt() == 1)) {
                long pid = favourite.path("refId").asLong();
                points.add(server.row("point", row -> row.path("pid").asLong() == pid));
            }
        } else {
            points = server.rows("point", row -> AccountRoutes.owned(row, uid));
        }
        ObjectNode answer = ApiServer.ok().put("favpointsTotal", points.size());
        answer.set("favpoints", call.slice(newestFirst(points)));
        return answer;
    }

    /** Points with an image: t 2 and 3 nearest to lng, lat first, t 4 those whose text holds the keyword, otherwise (1) newest first. */
    private Object find(Call call) {
        ObjectNode viewer = call.userOrNull();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        FTGetFindPointsRequest request = call.as(FTGetFindPointsRequest.class);
        int t = request.getT() == null ? 1 : request.getT();
        String keyword = request.getKeyword() == null ? "" : request.getKeyword();
        List<ObjectNode> points = newestFirst(server.rows("point", row -> !row.path("img").asText().isEmpty()
                && (t != 4 || (row.path("name").asText() + " " + row.path("des").asText()).contains(keyword))));
        if ((t == 2 || t == 3) && request.getLat() != null && request.getLng() != null) {
            double lat = request.getLat().doubleValue(), lng = request.getLng().doubleValue();
            points.sort(Comparator.comparingDouble(row -> LocusRoutes.metres(lat, lng, row.path("lat").asDouble(), row.path("lng").asDouble())));
        }
        ObjectNode page = ApiServer.ok();
        ArrayNode content = page.putArray("content");
        for (JsonNode point : call.slice(points)) content.add(view(server, (ObjectNode) point, me));
        return page;
    }

    /** Likes or takes back the like; likeUnames names the latest likeLimit likers. */
    private Object like(Call call) {
        long uid = call.user().path("id").asLong();
        int type = call.params.path("type").asInt();
        long refId = call.params.path("refId").asLong();
        ObjectNode owner = null;
        if (type == 1) {
            ObjectNode point = server.row("point", row -> row.path("pid").asLong() == refId);
            if (point == null) throw new ApiError(404, "打点不存在");
            owner = server.user(point.path("uid").asLong());
        }
        boolean like = !marked(server, "like", uid, type, refId);
        if (like) server.table("like").addObject().put("uid", uid).put("type", type).put("refId", refId);
        else server.delete("like", row -> AccountRoutes.owned(row, uid) && refers(row, type, refId));
        if (owner != null) owner.put("likeCount", owner.path("likeCount").asInt() + (like ? 1 : -1));
        if (owner != null && like) MessageRoutes.tell(server, call.user(), owner.path("id").asLong(), 2101, "新点赞", "赞了你的打点", String.valueOf(refId));
        List<String> names = new ArrayList<>();
        int limit = call.params.has("likeLimit") ? call.params.path("likeLimit").asInt() : 10;
        for (ObjectNode row : newestFirst(server.rows("like", row -> refers(row, type, refId)))) {
            if (names.size() < limit) names.add(server.user(row.path("uid").asLong()).path("name").asText());
        }
        return ApiServer.ok().put("like", like).put("likeUnames", String.join(",", names));
    }

    private Object likers(Call call) {
        ObjectNode viewer = call.userOrNull();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        int type = call.params.path("type").asInt();
        long refId = call.params.path("refId").asLong();
        List<ObjectNode> users = new ArrayList<>();
        for (ObjectNode like : newestFirst(server.rows("like", row -> refers(row, type, refId)))) {
            users.add(user(server, server.user(like.path("uid").asLong()), me));
        }
        return call.page(users);
    }

    /** Keeps or lets go of a favourite; result tells whether it is kept now. */
    private Object favorite(Call call) {
        long uid = call.user().path("id").asLong();
        int type = call.params.path("type").asInt();
        long refId = call.params.path("refId").asLong();
        if (type >= 1 && type <= FAVOURED.length) {
            String[] table = FAVOURED[type - 1];
            if (server.row(table[0], row -> row.path(table[1]).asLong() == refId) == null) throw new ApiError(404, "收藏的内容不存在");
        }
        boolean kept = toggleFavourite(server, uid, type, refId);
        if (kept && type == 2) MessageRoutes.tell(server, call.user(), owner("locus", "lid", refId), 2001, "新收藏", "收藏了你的路线", String.valueOf(refId));
        return ApiServer.ok().put("result", kept);
    }

    static boolean toggleFavourite(ApiServer server, long uid, int type, long refId) {
        boolean keep = !marked(server, "favorite", uid, type, refId);
        if (keep) server.table("favorite").addObject().put("uid", uid).put("type", type).put("refId", refId);
        else server.delete("favorite", row -> AccountRoutes.owned(row, uid) && refers(row, type, refId));
        return keep;
    }

    private Object comment(Call call) {
        long uid = call.user().path("id").asLong();
        FTAddCommentRequest request = call.as(FTAddCommentRequest.class);
        if (request.getContent() == null || request.getContent().trim().isEmpty()) throw new ApiError(400, "评论内容不能为空");
        ObjectNode comment = server.table("comment").addObject().put("id", server.nextId()).put("type", request.getType())
                .put("refId", request.getRefId()).put("uid", uid).put("content", request.getContent())
                .put("createTime", System.currentTimeMillis());
        if (request.getReplyUid() != null) comment.put("replyUid", request.getReplyUid());
        int type = request.getType() == null ? 0 : request.getType();
        if (type >= 1 && type <= COMMENT_NOTICES.length) {
            boolean reply = request.getReplyUid() != null;
            long to = reply ? request.getReplyUid() : type <= 2 ? owner(type == 1 ? "locus" : "point", type == 1 ? "lid" : "pid", request.getRefId()) : -1;
            MessageRoutes.tell(server, call.user(), to, COMMENT_NOTICES[type - 1][reply ? 1 : 0], "新评论",
                    (reply ? "回复了你：" : "评论了你：") + request.getContent(), String.valueOf(request.getRefId()));
        }
        return ApiServer.ok();
    }

    /** The uid of the row of table whose idField is id; -1 when there is none. */
    private long owner(String table, String idField, long id) {
        ObjectNode row = server.row(table, candidate -> candidate.path(idField).asLong() == id);
        return row == null ? -1 : row.path("uid").asLong();
    }

    /** The comments on an item, newest first. */
    private Object comments(Call call) {
        int type = call.params.path("type").asInt();
        long refId = call.params.path("refId").asLong();
        List<ObjectNode> comments = new ArrayList<>();
        for (ObjectNode comment : newestFirst(server.rows("comment", row -> refers(row, type, refId)))) comments.add(comment(comment));
        return call.page(comments);
    }

    /** Only its author deletes a comment. */
    private Object deleteComment(Call call) {
        long uid = call.user().path("id").asLong();
        long id = call.params.path("id").asLong();
        ObjectNode comment = server.row("comment", row -> row.path("id").asLong() == id);
        if (comment == null) throw new ApiError(404, "评论不存在");
        if (!AccountRoutes.owned(comment, uid)) throw new ApiError(403, "不能删除他人的评论");
        server.delete("comment", row -> row == comment);
        return ApiServer.ok();
    }

    /** The point as the app's point DTOs read it, seen by the viewer (-1: nobody). */
    static ObjectNode view(ApiServer server, ObjectNode point, long viewer) {
        long pid = point.path("pid").asLong();
        ObjectNode view = point.deepCopy();
        ObjectNode owner = server.user(point.path("uid").asLong());
        if (owner != null) view.put("uname", owner.path("name").asText()).set("uhead", owner.get("head"));
        int[] size = server.files.size(point.path("img").asText());
        if (size != null) view.put("width", size[0]).put("height", size[1]);
        return view.put("like", marked(server, "like", viewer, 1, pid)).put("likeCount", count(server, "like", 1, pid))
                .put("fav", marked(server, "favorite", viewer, 1, pid)).put("favCount", count(server, "favorite", 1, pid))
                .put("commentCount", count(server, "comment", 2, pid));
    }

    /** A comment as CommentDTO reads it. */
    private ObjectNode comment(ObjectNode comment) {
        ObjectNode view = comment.deepCopy();
        ObjectNode author = server.user(comment.path("uid").asLong());
        if (author != null) view.put("uname", author.path("name").asText()).set("uhead", author.get("head"));
        ObjectNode replied = comment.has("replyUid") ? server.user(comment.path("replyUid").asLong()) : null;
        if (replied != null) view.put("replyUname", replied.path("name").asText());
        return view;
    }

    /** A user's row as UserDTO reads it, seen by the viewer (-1: nobody). */
    static ObjectNode user(ApiServer server, ObjectNode user, long viewer) {
        long uid = user.path("id").asLong();
        return ApiServer.JSON.createObjectNode().put("uid", uid).put("uname", user.path("name").asText())
                .put("uhead", user.path("head").asText(null)).put("dis", user.path("disNum").asLong())
                .put("follow", follows(server, viewer, uid));
    }

    /** The caller's own point of the call's pid (403 for another's). */
    private ObjectNode own(Call call) {
        ObjectNode point = found(call);
        if (!AccountRoutes.owned(point, call.user().path("id").asLong())) throw new ApiError(403, "不能修改他人的打点");
        return point;
    }

    private ObjectNode found(Call call) {
        long pid = call.params.path("pid").asLong();
        ObjectNode point = server.row("point", row -> row.path("pid").asLong() == pid);
        if (point == null) throw new ApiError(404, "打点不存在");
        return point;
    }

    static boolean follows(ApiServer server, long uid, long followUid) {
        return server.row("follow", row -> row.path("uid").asLong() == uid && row.path("followUid").asLong() == followUid) != null;
    }

    static boolean refers(ObjectNode row, int type, long refId) {
        return row.path("type").asInt() == type && row.path("refId").asLong() == refId;
    }

    static int count(ApiServer server, String table, int type, long refId) {
        return server.rows(table, row -> refers(row, type, refId)).size();
    }

    static boolean marked(ApiServer server, String table, long uid, int type, long refId) {
        return server.row(table, row -> AccountRoutes.owned(row, uid) && refers(row, type, refId)) != null;
    }

    private static List<ObjectNode> newestFirst(List<ObjectNode> rows) {
        Collections.reverse(rows);
        return rows;
    }
}
