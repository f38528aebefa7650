// Stand-in for the app's API server (a service that can't be had here): accounts and users — SMS codes (written to the log), sign-in, logins, passwords, phone binding, user info and pages, follows, account deletion, and each account as IM shows it; WeChat sign-in is refused.
package com.zenvito.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tencent.imsdk.v2.ServerApi;
import com.zenvito.api.frontend.request.FTBindPhoneRequest;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTLoginByCodeRequest;
import com.zenvito.api.frontend.request.FTLoginByPwdRequest;
import com.zenvito.api.frontend.request.FTResetPwdRequest;
import com.zenvito.api.frontend.request.FTSignInRequest;
import com.zenvito.api.frontend.request.FTUserInfoUpdateRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * A user is a row of the table "user": id, name, phone, password, token, head, bg, gender, the
 * address fields, and counters that other areas keep up to date (disNum, locusNum,
 * locusRecommendNum, followerNum, likeCount, unread, isVip, vipExpTime, flag). Follows are rows
 * {uid, followUid} of "follow"; sent SMS codes stand in the object "vcode" by phone.
 */
final class AccountRoutes implements Area {

    private final Random random = new Random();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("login/sendVcode", this::sendVcode);
        server.post("login/signIn", this::signIn);
        server.post("login/loginByPwd", this::loginByPwd);
        server.post("login/loginByCode", this::loginByCode);
        server.post("login/loginByWx", call -> refuseWx());
        server.post("login/bindWx", call -> refuseWx());
        server.post("login/bindPhone", this::bindPhone);
        server.post("login/resetPwd", this::resetPwd);
        server.get("user/getUserInfo", call -> {
            ObjectNode user = profile(call.user());
            // The mine tab's maps of the places been to, China's and the world's, that PictureRoutes draws
            String map = LocusRoutes.url("share/user?id=" + user.path("id").asLong());
            return user.put("img", map).put("worldImg", map + "&world=1");
        });
        server.get("user/getUserPageData", this::pageData);
        server.get("user/getUsers", this::users);
        server.post("user/update", this::update);
        server.get("user/follow", this::follow);
        server.get("user/genUserSig", call -> ApiServer.JSON.createObjectNode()
                .put("userSig", call.user().path("id").asText() + ":" + UUID.randomUUID()));
        server.post("user/deleteUser", this::deleteUser);
    }

    private Object sendVcode(Call call) {
        String phone = call.text("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        server.object("vcode").put(phone, code);
        ApiServer.log("SMS code " + code + " sent to " + phone);
        return ApiServer.ok();
    }

    private Object signIn(Call call) {
        FTSignInRequest request = call.as(FTSignInRequest.class);
        if (blank(request.getPhone()) || blank(request.getPassword())) throw new ApiError(400, "手机号和密码不能为空");
        if (byPhone(request.getPhone()) != null) throw new ApiError(400, "该手机号已注册");
        useCode(request.getPhone(), request.getCode());
        ObjectNode user = server.table("user").addObject().put("id", server.nextId())
                .put("name", blank(request.getName()) ? "用户" + request.getPhone().substring(7) : request.getName())
                .put("phone", request.getPhone()).put("password", request.getPassword()).put("gender", 0)
                .put("isVip", 0).put("vipExpTime", 0).put("flag", 0).put("bindWx", false).put("bindAddr", false)
                .put("disNum", 0).put("locusNum", 0).put("locusRecommendNum", 0).put("followerNum", 0)
                .put("likeCount", 0).put("unread", 0).put("createTime", System.currentTimeMillis());
        return login(user);
    }

    private Object loginByPwd(Call call) {
        FTLoginByPwdRequest request = call.as(FTLoginByPwdRequest.class);
        ObjectNode user = byPhone(request.getPhone());
        if (user == null || !user.path("password").asText().equals(request.getPassword())) {
            throw new ApiError(400, "手机号或密码错误");
        }
        return login(user);
    }

    private Object loginByCode(Call call) {
        FTLoginByCodeRequest request = call.as(FTLoginByCodeRequest.class);
        ObjectNode user = registered(request.getPhone());
        useCode(request.getPhone(), request.getCode());
        return login(user);
    }

    private static Object refuseWx() {
        throw new ApiError(403, "微信登录不可用");
    }

    private Object bindPhone(Call call) {
        ObjectNode user = call.user();
        FTBindPhoneRequest request = call.as(FTBindPhoneRequest.class);
        ObjectNode owner = byPhone(request.getPhone());
        if (owner != null && owner != user) throw new ApiError(400, "该手机号已被使用");
        useCode(request.getPhone(), request.getVcode());
        user.put("phone", request.getPhone());
        if (!blank(request.getPassword())) user.put("password", request.getPassword());
        return ApiServer.ok();
    }

    private Object resetPwd(Call call) {
        FTResetPwdRequest request = call.as(FTResetPwdRequest.class);
        ObjectNode user = registered(request.getPhone());
        if (blank(request.getPassword())) throw new ApiError(400, "密码不能为空");
        useCode(request.getPhone(), request.getCode());
        user.put("password", request.getPassword());
        return ApiServer.ok();
    }

    /** Another user's page: profile, counts, follow state and a page of their tracks, points and road books. */
    private Object pageData(Call call) {
        ObjectNode viewer = call.userOrNull();
        long uid = call.params.path("uid").asLong();
        ObjectNode user = server.user(uid);
        if (user == null) throw new ApiError(404, "用户不存在");
        boolean own = viewer != null && viewer.path("id").asLong() == uid;
        List<ObjectNode> locus = newestFirst(server.rows("locus", row -> owned(row, uid) && (own || !LocusRoutes.isPrivate(row))));
        List<ObjectNode> points = newestFirst(server.rows("point", row -> owned(row, uid)));
        List<ObjectNode> roadBooks = newestFirst(server.rows("roadbook", row -> owned(row, uid)));
        ObjectNode page = profile(user).put("uname", user.path("name").asText()).put("uhead", user.path("head").asText(null))
                .put("locusCount", locus.size()).put("pointCount", points.size()).put("roadbookCount", roadBooks.size())
                .put("follow", viewer != null && PointRoutes.follows(server, viewer.path("id").asLong(), uid));
        page.set("fpImg", user.get("img"));
        page.set("locusData", call.slice(locus));
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        page.withArray("locusData").forEach(row -> ((ObjectNode) row).setAll(LocusRoutes.view(server, (ObjectNode) row, me)));
        page.set("roadBookData", call.slice(roadBooks));
        if (call.params.path("queryPoint").asBoolean()) page.set("pointData", call.slice(points));
        return page;
    }

    /** type 0: everyone but the caller; 1: whom the caller follows; 2: the caller's fans; uname filters by name. */
    private Object users(Call call) {
        int type = call.params.path("type").asInt();
        ObjectNode viewer = type == 0 ? call.userOrNull() : call.user();
        long me = viewer == null ? -1 : viewer.path("id").asLong();
        String name = call.text("uname");
        List<ObjectNode> users = server.rows("user", row -> {
            long id = row.path("id").asLong();
            boolean related = type == 1 ? PointRoutes.follows(server, me, id) : type == 2 ? PointRoutes.follows(server, id, me) : id != me;
            return related && (blank(name) || row.path("name").asText().contains(name));
        });
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode row : users) items.add(PointRoutes.user(server, row, me));
        return call.page(items);
    }

    private Object update(Call call) {
        ObjectNode user = call.user();
        FTUserInfoUpdateRequest request = call.as(FTUserInfoUpdateRequest.class);
        if (request.getUname() != null) user.put("name", request.getUname());
        if (request.getHead() != null) user.put("head", request.getHead());
        if (request.getBgImg() != null) user.put("bg", request.getBgImg());
        if (request.getGender() != null) user.put("gender", request.getGender());
        if (request.getAddrName() != null || request.getAddrPhone() != null
                || request.getAddrDistrict() != null || request.getAddrStreet() != null) {
            user.put("addrName", request.getAddrName()).put("addrPhone", request.getAddrPhone())
                    .put("addrDistrict", request.getAddrDistrict()).put("addrStreet", request.getAddrStreet())
                    .put("bindAddr", true);
        }
        toIm(user);
        return ApiServer.ok();
    }

    private Object follow(Call call) {
        long me = call.user().path("id").asLong();
        FTFollowRequest request = call.as(FTFollowRequest.class);
        ObjectNode target = request.getUid() == null ? null : server.user(request.getUid());
        if (target == null || request.getUid() == me) throw new ApiError(400, "不能关注该用户");
        boolean follows = PointRoutes.follows(server, me, request.getUid());
        if (Boolean.TRUE.equals(request.getFollow()) && !follows) {
            server.table("follow").addObject().put("uid", me).put("followUid", request.getUid());
            target.put("followerNum", target.path("followerNum").asInt() + 1);
            // Followed back, the follower is a friend: the notice opens their page rather than the fans.
            boolean friends = PointRoutes.follows(server, request.getUid(), me);
            MessageRoutes.notify(server, request.getUid(), friends ? 1102 : 1101, friends ? "互相关注" : "新粉丝",
                    call.user().path("name").asText() + "关注了你", String.valueOf(me));
        } else if (!Boolean.TRUE.equals(request.getFollow()) && follows) {
            server.delete("follow", row -> row.path("uid").asLong() == me && row.path("followUid").asLong() == request.getUid());
            target.put("followerNum", target.path("followerNum").asInt() - 1);
        }
        return ApiServer.ok();
    }

    private Object deleteUser(Call call) {
        long me = call.user().path("id").asLong();
        for (ObjectNode row : server.rows("follow", row -> row.path("uid").asLong() == me)) {
            ObjectNode followed = server.user(row.path("followUid").asLong());
            followed.put("followerNum", followed.path("followerNum").asInt() - 1);
        }
        server.delete("follow", row -> row.path("uid").asLong() == me || row.path("followUid").asLong() == me);
        server.delete("user", row -> row.path("id").asLong() == me);
        ApiServer.log("deleted user " + me);
        return ApiServer.ok();
    }

    /** A new token for the user and their account as FTLoginResponse holds it. */
    private ObjectNode login(ObjectNode user) {
        user.put("token", UUID.randomUUID().toString());
        toIm(user);
        return profile(user).put("token", user.path("token").asText()).put("dis", user.path("disNum").asLong())
                .put("alias", user.path("id").asText()).put("aliasType", "uid");
    }

    /** Gives IM the user's account, with the name and head that chats show. */
    private static void toIm(ObjectNode user) {
        ServerApi.setAccount(user.path("id").asText(), user.path("name").asText(null), user.path("head").asText(null));
    }

    /** The user's row without password and token. */
    static ObjectNode profile(ObjectNode user) {
        ObjectNode profile = user.deepCopy();
        profile.remove("password");
        profile.remove("token");
        return profile;
    }

    private void useCode(String phone, String code) {
        JsonNode sent = phone == null ? null : server.object("vcode").get(phone);
        if (sent == null || !sent.asText().equals(code)) throw new ApiError(400, "验证码不正确");
        server.object("vcode").remove(phone);
    }

    private ObjectNode byPhone(String phone) {
        return phone == null ? null : server.row("user", row -> phone.equals(row.path("phone").asText()));
    }

    private ObjectNode registered(String phone) {
        ObjectNode user = byPhone(phone);
        if (user == null) throw new ApiError(400, "该手机号未注册");
        return user;
    }

    static boolean owned(ObjectNode row, long uid) {
        return row.path("uid").asLong() == uid;
    }

    private static List<ObjectNode> newestFirst(List<ObjectNode> rows) {
        Collections.reverse(rows);
        return rows;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
