// Stand-in for the app's API server (a service that can't be had here): notes from data/found.json — list and search, detail with their tracks, the latest, likes and visits.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Collections;
import java.util.List;

/**
 * A note is a row of "notes" (nid, title, author, des, tags, img, thumbImg, isRecommend,
 * createTime, lids: the tracks it tells of) counting likeNum and visitNum; likes are rows
 * {uid, nid} of "noteLike".
 */
final class NoteRoutes implements Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.get("note/getNoteList", this::list);
        server.get("note/getNoteInfo", this::info);
        server.get("note/getLatestNote", this::latest);
        server.post("note/like", this::like);
        server.get("note/visit", call -> {
            ObjectNode note = note(call);
            note.put("visitNum", note.path("visitNum").asInt() + 1);
            return ApiServer.ok();
        });
    }

    /** The notes whose title, text or tags hold the keywords, newest first, a page. */
    private Object list(Call call) {
        String keywords = call.text("keywords");
        ObjectNode page = call.page(newest(server.rows("notes", note -> keywords == null
                || (note.path("title").asText() + note.path("des").asText() + note.path("tags").asText()).contains(keywords))));
        ObjectNode viewer = call.userOrNull();
        for (JsonNode note : page.path("content")) ((ObjectNode) note).put("like", likes(viewer, note));
        return page;
    }

    /** The note, whether the caller likes it, and its tracks that are public as LocusDto. */
    private Object info(Call call) {
        ObjectNode note = note(call).deepCopy();
        ObjectNode viewer = call.userOrNull();
        note.put("like", likes(viewer, note));
        ArrayNode tracks = note.putArray("locusList");
        for (JsonNode lid : note.path("lids")) {
            ObjectNode locus = server.row("locus", row -> row.path("lid").asLong() == lid.asLong() && !LocusRoutes.isPrivate(row));
            if (locus == null) continue;
            tracks.add(LocusRoutes.view(server, locus, viewer == null ? -1 : viewer.path("id").asLong()));
        }
        return note;
    }

    /** The two newest notes, and the newest public track of those whom the caller follows. */
    private Object latest(Call call) {
        List<ObjectNode> notes = newest(server.rows("notes", note -> true));
        ObjectNode latest = ApiServer.ok();
        if (notes.size() > 0) latest.put("nid1", notes.get(0).path("nid").asLong());
        if (notes.size() > 1) latest.put("nid2", notes.get(1).path("nid").asLong());
        ObjectNode viewer = call.userOrNull();
        if (viewer != null) {
            List<ObjectNode> tracks = newest(server.rows("locus", row -> !LocusRoutes.isPrivate(row)
                    && PointRoutes.follows(server, viewer.path("id").asLong(), row.path("uid").asLong())));
            if (!tracks.isEmpty()) latest.put("lid", tracks.get(0).path("lid").asLong());
        }
        return latest;
    }

    /** Likes the note, or takes the caller's like back, and answers whether they like it now. */
    private Object like(Call call) {
        ObjectNode user = call.user();
        ObjectNode note = note(call);
        boolean like = !likes(user, note);
        if (like) server.table("noteLike").addObject().put("uid", user.path("id").asLong()).put("nid", note.path("nid").asLong());
        else server.delete("noteLike", row -> AccountRoutes.owned(row, user.path("id").asLong()) && row.path("nid").asLong() == note.path("nid").asLong());
        note.put("likeNum", note.path("likeNum").asInt() + (like ? 1 : -1));
        return ApiServer.ok().put("like", like);
    }

    private boolean likes(ObjectNode user, JsonNode note) {
        return user != null && server.row("noteLike", row -> AccountRoutes.owned(row, user.path("id").asLong())
                && row.path("nid").asLong() == note.path("nid").asLong()) != null;
    }

    private ObjectNode note(Call call) {
        long nid = call.params.path("nid").asLong();
        ObjectNode note = server.row("notes", row -> row.path("nid").asLong() == nid);
        if (note == null) throw new ApiError(404, "笔记不存在");
        return note;
    }

    /** Rows sorted newest first by createTime. */
    private static List<ObjectNode> newest(List<ObjectNode> rows) {
        rows.sort(Collections.reverseOrder((a, b) -> Long.compare(a.path("createTime").asLong(), b.path("createTime").asLong())));
        return rows;
    }
}
