// Stand-in for the app's API server (a service that can't be had here): messages between two users, their chats with unread counts, each user's notices, and the users near a place.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.zenvito.api.frontend.dto.MessageDTO;
import com.zenvito.api.frontend.dto.NearUserDTO;
import com.zenvito.api.frontend.request.FTSendMsgRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables:
 * - "chat": cfid, uids (the two users), hiddenFor (users who deleted it; a new message shows it
 *   again), lastUpdateTime, lastUpdateContent; a user's notices are the chat of groupType 0 with
 *   that user alone.
 * - "message": cmid, cfid, fromUid, toUid, contentType (1 text, 2 image, 3 voice, 5 a shared
 *   track, kept as its card), content, createTime, read; a notice has title, notifyType and extraData. Each unread message
 *   counts in its recipient's "unread".
 * A user's place is the lat and lng of their row, as their last getNearUser gave it. A message
 * and each notice go to their user as a push too (NotifyDataDTO's JSON, as the app's push handler
 * reads it).
 */
final class MessageRoutes implements Area {

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.get("message/getChatFrames", this::chats);
        server.get("message/queryMessage", this::messages);
        server.post("message/sendMsg", this::send);
        server.post("message/deleteChat", this::delete);
        server.get("location/getNearUser", this::near);
    }

    /** The user's chats, latest first. */
    private Object chats(Call call) {
        long me = call.user().path("id").asLong();
        List<ObjectNode> chats = server.rows("chat", chat -> has(chat.path("uids"), me) && !has(chat.path("hiddenFor"), me));
        chats.sort(Comparator.comparingLong(chat -> -chat.path("lastUpdateTime").asLong()));
        List<JsonNode> frames = new ArrayList<>();
        for (ObjectNode chat : chats) {
            int groupType = chat.path("groupType").asInt(1);
            ObjectNode other = groupType == 0 ? ApiServer.JSON.createObjectNode().put("name", "消息通知") : other(chat, me);
            ChatFrameDTO frame = new ChatFrameDTO();
            frame.setCfid(chat.path("cfid").asLong());
            frame.setType(1);
            frame.setGroupType(groupType);
            frame.setName(other.path("name").asText(null));
            frame.setImg(other.path("head").asText(null));
            frame.setLastUpdateContent(chat.path("lastUpdateContent").asText());
            frame.setLastUpdateTime(new Date(chat.path("lastUpdateTime").asLong()));
            frame.setUnread(unread(chat, me).size());
            frames.add(ApiServer.JSON.valueToTree(frame));
        }
        return call.page(frames);
    }

    /** A chat's messages, newest first, up to cmidLtEq when given; the user has read them all. */
    private Object messages(Call call) {
        long me = call.user().path("id").asLong();
        ObjectNode chat = chat(call, me, false);
        if (chat == null) return call.page(List.of());
        read(chat, me);
        long upTo = call.params.hasNonNull("cmidLtEq") ? call.params.path("cmidLtEq").asLong() : Long.MAX_VALUE;
        List<ObjectNode> rows = server.rows("message", row -> row.path("cfid").asLong() == chat.path("cfid").asLong()
                && row.path("cmid").asLong() <= upTo);
        Collections.reverse(rows);
        List<JsonNode> messages = new ArrayList<>();
        for (ObjectNode row : rows) {
            ObjectNode from = user(row.path("fromUid").asLong());
            MessageDTO message = new MessageDTO();
            message.setCmid(row.path("cmid").asLong());
            message.setFromUid(row.path("fromUid").asLong());
            message.setFromUname(from.path("name").asText(null));
            message.setFromUhead(from.path("head").asText(null));
            message.setTitle(row.path("title").asText(""));
            message.setContent(row.path("content").asText(null));
            message.setContentType(row.path("contentType").asInt());
            message.setNotifyType(row.path("notifyType").asInt(1001));
            message.setExtraData(row.path("extraData").asText(""));
            message.setCreateTime(new Date(row.path("createTime").asLong()));
            messages.add(ApiServer.JSON.valueToTree(message));
        }
        return call.page(messages);
    }

    /** Sends to the other user of cfid, or to toUid, starting their chat. */
    private Object send(Call call) {
        long me = call.user().path("id").asLong();
        FTSendMsgRequest request = call.as(FTSendMsgRequest.class);
        if (request.getContentType() == null || request.getContentType() < 1) throw new ApiError(400, "消息类型不能为空");
        ObjectNode chat = chat(call, me, true);
        long to = other(chat, me).path("id").asLong();
        long now = System.currentTimeMillis();
        long cmid = server.nextId();
        server.table("message").addObject().put("cmid", cmid).put("cfid", chat.path("cfid").asLong()).put("fromUid", me)
                .put("toUid", to).put("contentType", request.getContentType())
                .put("content", request.getContentType() == 5 ? card(request.getContent()) : request.getContent())
                .put("createTime", now).put("read", false);
        String[] labels = {"[图片]", "[语音]"};
        chat.put("lastUpdateTime", now).put("lastUpdateContent", request.getContentType() == 1 ? request.getContent()
                : request.getContentType() <= 3 ? labels[request.getContentType() - 2] : "[分享]");
        chat.putArray("hiddenFor");
        ObjectNode recipient = user(to);
        recipient.put("unread", recipient.path("unread").asInt() + 1);
        push(to, call.user().path("name").asText(), chat.path("lastUpdateContent").asText(), 1001,
                ApiServer.JSON.createObjectNode().put("cfid", chat.path("cfid").asLong()).toString());
        return ApiServer.JSON.createObjectNode().put("cmid", cmid).put("createTime", now);
    }

    /** Adds a notice to the user's notices, which show again if the user deleted them. */
    static void notify(ApiServer server, long uid, int notifyType, String title, String content, String extraData) {
        ObjectNode chat = server.row("chat", row -> row.path("groupType").asInt(1) == 0 && has(row.path("uids"), uid));
        if (chat == null) {
            chat = server.table("chat").addObject().put("cfid", server.nextId()).put("groupType", 0);
            chat.putArray("uids").add(uid);
        }
        long now = System.currentTimeMillis();
        server.table("message").addObject().put("cmid", server.nextId()).put("cfid", chat.path("cfid").asLong()).put("toUid", uid)
                .put("contentType", 1).put("content", content).put("title", title).put("notifyType", notifyType)
                .put("extraData", extraData).put("createTime", now).put("read", false);
        chat.put("lastUpdateTime", now).put("lastUpdateContent", content).putArray("hiddenFor");
        ObjectNode user = server.user(uid);
        user.put("unread", user.path("unread").asInt() + 1);
        push(uid, title, content, notifyType, extraData);
    }

    /** Notifies the user of what the actor did to something of theirs, unless the actor is that user. */
    static void tell(ApiServer server, ObjectNode actor, long uid, int notifyType, String title, String what, String extraData) {
        if (uid != actor.path("id").asLong() && server.user(uid) != null) {
            notify(server, uid, notifyType, title, actor.path("name").asText() + what, extraData);
        }
    }

    /** Sends the user a push through the push service, to the alias that their login answers with (their id). */
    private static void push(long uid, String title, String text, int notifyType, String notifyData) {
        UMessage push = new UMessage();
        push.title = title;
        push.text = text;
        push.custom = ApiServer.JSON.createObjectNode().put("notifyType", notifyType).put("notifyData", notifyData).toString();
        ApiServer.log("push " + notifyType + " to " + uid + (PushAgent.send(String.valueOf(uid), push) ? "" : ": no app here has set that alias"));
    }

    /** A shared track, whose lid is sent, as its card (LocusMsgDTO's JSON); the lid as sent when there is no such track. */
    private String card(String lid) {
        ObjectNode locus = server.row("locus", row -> row.path("lid").asText().equals(lid));
        if (locus == null) return lid;
        return ApiServer.JSON.createObjectNode().put("lid", locus.path("lid").asLong()).put("title", locus.path("title").asText())
                .put("img", locus.path("img").asText(null)).put("uname", user(locus.path("uid").asLong()).path("name").asText(null))
                .put("disNum", locus.path("dis").asLong()).toString();
    }

    /** Hides the chat from the user until a new message comes; its messages count as read. */
    private Object delete(Call call) {
        long me = call.user().path("id").asLong();
        ObjectNode chat = chat(call, me, false);
        if (chat == null) throw new ApiError(404, "会话不存在");
        read(chat, me);
        if (!has(chat.path("hiddenFor"), me)) chat.withArray("hiddenFor").add(me);
        return ApiServer.ok();
    }

    /** Keeps the user's place and pages the other placed users by distance, within distance metres when above 0. */
    private Object near(Call call) {
        ObjectNode user = call.user();
        if (!call.params.hasNonNull("lat") || !call.params.hasNonNull("lng")) throw new ApiError(400, "无法获取位置");
        double lat = call.params.path("lat").asDouble(), lng = call.params.path("lng").asDouble();
        user.put("lat", lat).put("lng", lng);
        int within = call.params.path("distance").asInt();
        long me = user.path("id").asLong();
        List<NearUserDTO> near = new ArrayList<>();
        for (ObjectNode other : server.rows("user", row -> row.has("lat") && row.path("id").asLong() != me)) {
            int distance = (int) Math.round(LocusRoutes.metres(lat, lng, other.path("lat").asDouble(), other.path("lng").asDouble()));
            if (within > 0 && distance > within) continue;
            NearUserDTO dto = new NearUserDTO();
            dto.setuId(other.path("id").asLong());
            dto.setuName(other.path("name").asText(null));
            dto.setuHead(other.path("head").asText(null));
            dto.setDis((int) other.path("disNum").asLong());
            dto.setDistance(distance);
            dto.setIsFollow(PointRoutes.follows(server, me, dto.getuId()) ? 1 : 0);
            near.add(dto);
        }
        near.sort(Comparator.comparingInt(NearUserDTO::getDistance));
        List<JsonNode> rows = new ArrayList<>();
        for (NearUserDTO dto : near) rows.add(ApiServer.JSON.valueToTree(dto));
        return call.page(rows);
    }

    /**
     * The user's chat that cfid names, else the one with toUid; with start, a missing chat with
     * toUid is begun. Null when there is none.
     */
    private ObjectNode chat(Call call, long me, boolean start) {
        if (call.params.hasNonNull("cfid")) {
            long cfid = call.params.path("cfid").asLong();
            ObjectNode chat = server.row("chat", row -> row.path("cfid").asLong() == cfid && has(row.path("uids"), me));
            if (chat == null) throw new ApiError(404, "会话不存在");
            return chat;
        }
        long to = call.params.path("toUid").asLong();
        ObjectNode chat = server.row("chat", row -> has(row.path("uids"), me) && has(row.path("uids"), to));
        if (chat != null || !start) return chat;
        if (to == me || server.user(to) == null) throw new ApiError(400, "接收人不存在");
        chat = server.table("chat").addObject().put("cfid", server.nextId());
        chat.putArray("uids").add(me).add(to);
        return chat;
    }

    private List<ObjectNode> unread(ObjectNode chat, long me) {
        return server.rows("message", row -> row.path("cfid").asLong() == chat.path("cfid").asLong()
                && row.path("toUid").asLong() == me && !row.path("read").asBoolean());
    }

    private void read(ObjectNode chat, long me) {
        List<ObjectNode> unread = unread(chat, me);
        for (ObjectNode message : unread) message.put("read", true);
        ObjectNode user = user(me);
        user.put("unread", Math.max(0, user.path("unread").asInt() - unread.size()));
    }

    /** The other user of the chat, or an empty row for a deleted account. */
    private ObjectNode other(ObjectNode chat, long me) {
        JsonNode uids = chat.path("uids");
        long other = uids.get(0).asLong() == me ? uids.get(1).asLong() : uids.get(0).asLong();
        ObjectNode user = user(other);
        return user.has("id") ? user : user.put("id", other);
    }

    private ObjectNode user(long id) {
        ObjectNode user = server.user(id);
        return user != null ? user : ApiServer.JSON.createObjectNode();
    }

    private static boolean has(JsonNode uids, long uid) {
        for (JsonNode id : uids) if (id.asLong() == uid) return true;
        return false;
    }
}
