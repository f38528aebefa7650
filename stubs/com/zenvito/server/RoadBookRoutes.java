// Stand-in for the app's API server (a service that can't be had here): road books (create, update, delete, read, list), topics from data/found.json with their road books, and the found tab's home page.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.request.FTRoadBookUpdateRequest;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A road book is a row of "roadbook": rbid, uid, createTime, title, cover, coverUrl, body (the
 * blocks as JSON text), tids (its topics' ids, comma-separated), isRecommend, shareText and the
 * counters readNum, likeNum, commentNum. Topics are the rows of "topics" (id, title, des, img,
 * createTime).
 */
final class RoadBookRoutes implements Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("roadbook/create", this::create);
        server.post("roadbook/update", this::update);
        server.post("roadbook/delete", this::delete);
        server.get("roadbook/getRoadBookInfo", this::info);
        server.get("roadbook/getRoadBooks", this::list);
        server.get("topic/getTopics", call -> StoreRoutes.list(topics(server.table("topics"))));
        server.get("topic/getTopicInfo", this::topicInfo);
        server.get("homepage/getHomePageData", this::homepage);
    }

    private Object create(Call call) throws IOException {
        ObjectNode row = server.table("roadbook").addObject().put("rbid", server.nextId()).put("uid", call.user().path("id").asLong())
                .put("isRecommend", 0).put("readNum", 0).put("likeNum", 0).put("commentNum", 0).put("createTime", System.currentTimeMillis());
        return write(row, call.as(FTRoadBookCreateRequest.class)).put("rbid", row.path("rbid").asLong());
    }

    private Object update(Call call) throws IOException {
        FTRoadBookUpdateRequest request = call.as(FTRoadBookUpdateRequest.class);
        return write(own(call, request.getRbid()), request);
    }

    /** Sets the road book's content and answers its cover and share text. */
    private ObjectNode write(ObjectNode row, FTRoadBookCreateRequest request) throws IOException {
        if (request.getTitle() == null || request.getTitle().trim().isEmpty()) throw new ApiError(400, "标题不能为空");
        row.put("title", request.getTitle()).put("cover", request.getCover()).put("coverUrl", request.getCoverUrl())
                .put("body", elements(request.getBody())).put("tids", request.getTids()).put("shareText", request.getTitle());
        return ApiServer.ok().put("cover", request.getCover()).put("coverUrl", request.getCoverUrl()).put("shareText", request.getTitle());
    }

    /**
     * The editor sends its blocks as {type, content}; readers get each block as the element of its
     * type: 1 text, 7 text and size, 2 an image (content: its url, width, height), 3 a video, 4 a
     * point, 5 a track and 6 goods (content: the id), the last three filled from their tables. A
     * block without content is an element already and is kept as it is.
     */
    private String elements(String body) throws IOException {
        if (body == null) return null;
        ArrayNode elements = ApiServer.JSON.createArrayNode();
        for (JsonNode item : ApiServer.JSON.readTree(body)) {
            if (!item.has("content")) {
                elements.add(item);
                continue;
            }
            int type = item.path("type").asInt();
            String content = item.path("content").asText("");
            ObjectNode element = elements.addObject().put("type", type);
            if (type == 1) element.put("text", content);
            else if (type == 3) element.put("video", content);
            else if (type == 7) element.setAll((ObjectNode) ApiServer.JSON.readTree(content));
            else if (type == 2) {
                JsonNode image = ApiServer.JSON.readTree(content);
                element.put("original", image.path("url").asText()).set("width", image.get("width"));
                element.set("height", image.get("height"));
            } else if (type >= 4 && type <= 6) {
                String[] table = {"point", "locus", "goods"}, key = {"pid", "lid", "sgid"};
                ObjectNode row = server.row(table[type - 4], candidate -> candidate.path(key[type - 4]).asText().equals(content));
                if (row != null) element.setAll(row.deepCopy().retain("pid", "img", "des", "lng", "lat", "lid", "uid", "title", "bgImg", "dis", "isPrivate", "sgid", "name", "price", "isDelete"));
                element.put(key[type - 4], Long.parseLong(content)).put("type", type);
            }
        }
        return elements.toString();
    }

    private Object delete(Call call) {
        ObjectNode row = own(call, call.params.path("rbid").asLong());
        server.delete("roadbook", candidate -> candidate == row);
        server.delete("favorite", favorite -> PointRoutes.refers(favorite, 3, row.path("rbid").asLong()));
        return ApiServer.ok();
    }

    /** The road book, read once more, with its author, topics and whether the caller keeps it. */
    private Object info(Call call) throws IOException {
        long rbid = call.params.path("rbid").asLong();
        ObjectNode row = server.row("roadbook", candidate -> candidate.path("rbid").asLong() == rbid);
        if (row == null) throw new ApiError(404, "路书不存在");
        row.put("readNum", row.path("readNum").asInt() + 1);
        ObjectNode viewer = call.userOrNull();
        ArrayNode topics = ApiServer.JSON.createArrayNode();
        List<String> tids = tids(row);
        for (JsonNode topic : server.table("topics")) if (tids.contains(topic.path("id").asText())) topics.add(topic);
        ObjectNode info = author(row).put("body", trackFiles(row.path("body").asText(null)));
        info.put("fav", viewer != null && PointRoutes.marked(server, "favorite", viewer.path("id").asLong(), 3, rbid));
        info.set("topics", topics(topics));
        return info;
    }

    /** Type 2: the road books of uid; else all; keyword filters titles; newest first, a page. */
    private Object list(Call call) {
        String keyword = call.text("keyword");
        boolean byUser = call.params.path("type").asInt() == 2;
        return call.page(newestFirst(server.rows("roadbook", row -> (!byUser || row.path("uid").asText().equals(call.text("uid")))
                && (keyword == null || row.path("title").asText().contains(keyword)))));
    }

    private Object topicInfo(Call call) {
        String tid = call.text("tid");
        ObjectNode topic = server.row("topics", row -> row.path("id").asText().equals(tid));
        if (topic == null) throw new ApiError(404, "话题不存在");
        List<ObjectNode> roadBooks = newestFirst(server.rows("roadbook", row -> tids(row).contains(tid)));
        ObjectNode info = topic.deepCopy().put("updateTime", (roadBooks.isEmpty() ? topic : roadBooks.get(0)).path("createTime").asLong());
        ArrayNode list = info.putArray("roadBooks");
        for (ObjectNode row : roadBooks) list.add(author(row));
        return info;
    }

    /** The found tab: its ads and a page each of the newest road books and of the topics. */
    private Object homepage(Call call) {
        ObjectNode page = server.data("foundHomepage").deepCopy();
        ArrayNode roadBooks = page.putArray("roadBooks");
        for (JsonNode row : call.slice(newestFirst(server.rows("roadbook", row -> true)))) roadBooks.add(author((ObjectNode) row));
        page.set("content", topics(call.slice(server.rows("topics", row -> true))));
        return page;
    }

    /** Copies of topics with rbCount, the number of road books in each. */
    private ArrayNode topics(ArrayNode topics) {
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode topic : topics) {
            String id = topic.path("id").asText();
            list.add(((ObjectNode) topic).deepCopy().put("rbCount", server.rows("roadbook", row -> tids(row).contains(id)).size()));
        }
        return list;
    }

    /** A copy of the road book with its author's name and head. */
    private ObjectNode author(ObjectNode row) {
        ObjectNode user = server.user(row.path("uid").asLong());
        return row.deepCopy().put("uname", user == null ? null : user.path("name").asText()).put("uhead", user == null ? null : user.path("head").asText(null));
    }

    /** The caller's road book; 404 for none, 403 for another's. */
    private ObjectNode own(Call call, Long rbid) {
        long uid = call.user().path("id").asLong();
        ObjectNode row = rbid == null ? null : server.row("roadbook", candidate -> candidate.path("rbid").asLong() == rbid);
        if (row == null) throw new ApiError(404, "路书不存在");
        if (!AccountRoutes.owned(row, uid)) throw new ApiError(403, "不能修改他人的路书");
        return row;
    }

    /** The body with each track block's file address (wpurl), from which the road book's map draws it. */
    private String trackFiles(String body) throws IOException {
        if (body == null) return null;
        JsonNode blocks = ApiServer.JSON.readTree(body);
        for (JsonNode block : blocks) {
            ObjectNode locus = block.path("type").asInt() != 5 ? null : server.row("locus", row -> row.path("lid").asLong() == block.path("lid").asLong());
            if (locus != null) ((ObjectNode) block).put("wpurl", LocusRoutes.view(server, locus, -1).path("key").asText());
        }
        return blocks.toString();
    }

    private static List<String> tids(ObjectNode row) {
        return Arrays.asList(row.path("tids").asText("").split(","));
    }

    private static List<ObjectNode> newestFirst(List<ObjectNode> rows) {
        Collections.reverse(rows);
        return rows;
    }
}
