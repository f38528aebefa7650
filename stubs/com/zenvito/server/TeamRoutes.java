// Stand-in for the app's API server (a service that can't be had here): teams — create, join by code, invitations, applications and their approval, leave, dismiss, removal, leader transfer, member order, settings, destination, departure, roll-call and arrival, and the notices of them that the members get over IM.
package com.zenvito.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tencent.imsdk.v2.ServerApi;
import com.zenvito.api.frontend.request.FTTeamSetDestinationRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Tables:
 * - "team": id, name, leaderUid, status (1 set up, 3 set off, 2 dismissed), teamCode (six digits),
 *   createTime, startTime, endTime, the switches isOpenWxShare, isOpenTeamCode, isOpenLeaderVerify,
 *   isOpenMemberInvite (1 on), and signing while a roll-call is open.
 * - "teamMember", one row per team and user: teamId, uid, status (0 invited, 1 member, 2 left,
 *   3 removed), role (1 leader, 2 member), sort, joinTime, endTime, arriveStatus (1 arrived), arriveTime,
 *   signed (1 at the roll-call), and invitationId and inviterUid while invited.
 * - "teamApplication": id, teamId, uid, joinSource (1 a member's invitation, 2 the join code),
 *   status (0 pending, 1 approved, 2 refused), createTime.
 * - "teamDestination": id, teamId, name, address, lat, lng; one per team.
 * A user belongs to one team at a time that isn't dismissed, as the map takes the first one.
 * The users that a change concerns hear of it from the IM account "administrator", as the map's IM
 * listener and GlobalDialogUtils read its notices: code, the dialog's htmlText and btn (its labels
 * split by '|'), and other as the code names it.
 */
final class TeamRoutes implements Area {

    private static final int DISMISSED = 2, SET_OFF = 3;
    private static final int INVITED = 0, MEMBER = 1, LEFT = 2, REMOVED = 3;
    /** What updateTeam changes as given; checkTeamSwitch's type 1 to 4 names the first four. */
    private static final List<String> SETTINGS = List.of("isOpenWxShare", "isOpenTeamCode", "isOpenLeaderVerify", "isOpenMemberInvite", "startTime", "endTime");

    private final Random random = new Random();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post("team/createTeam", this::create);
        server.get("team/getMyTeams", this::myTeams);
        server.get("team/getMyTeamsDetail", this::myTeamsDetail);
        server.get("team/getTeamInfo", this::info);
        server.get("team/getTeamMembers", call -> object().set("members", ApiServer.JSON.valueToTree(members(team(call, false)))));
        server.get("team/getTeamByCode", this::byCode);
        server.post("team/joinByCode", this::joinByCode);
        server.get("team/generateTeamCode", call -> object().put("teamCode", freeCode()));
        server.post("team/updateTeamCode", this::newCode);
        server.get("team/checkTeamSwitch", this::checkSwitch);
        server.post("team/updateTeam", this::update);
        server.post("team/inviteUser", this::invite);
        server.post("team/inviteWxUser", this::inviteWx);
        server.post("team/handleInvitation", this::handleInvitation);
        server.get("team/getPendingApplications", call -> object().set("applications", ApiServer.JSON.valueToTree(applications(team(call, true)))));
        server.post("team/handleApplication", this::handleApplication);
        server.post("team/leaveTeam", this::leave);
        server.post("team/dismissTeam", this::dismiss);
        server.post("team/deleteMyHistoryTeam", this::deleteHistory);
        server.post("team/removeMember", this::remove);
        server.post("team/transferLeadership", this::transfer);
        server.post("team/updateMemberSort", this::sort);
        server.post("team/setDestination", this::destination);
        server.post("team/updateDestination", this::destination);
        server.post("team/teamStart", this::start);
        server.post("team/groupSignStart", this::signStart);
        server.get("team/groupSignView", this::signView);
        server.post("team/groupSignIn", this::signIn);
        server.post("team/groupSignEnd", this::signEnd);
        server.post("team/groupArriveMark", this::arrive);
    }

    private Object create(Call call) {
        ObjectNode user = call.user();
        long uid = user.path("id").asLong();
        requireFree(uid);
        long now = System.currentTimeMillis();
        ObjectNode team = server.table("team").addObject().put("id", server.nextId())
                .put("name", user.path("name").asText() + "的队伍").put("leaderUid", uid).put("status", 1)
                .put("teamCode", freeCode()).put("createTime", now).put("startTime", now)
                .put("isOpenWxShare", 1).put("isOpenTeamCode", 1).put("isOpenLeaderVerify", 0).put("isOpenMemberInvite", 1);
        join(team, uid).put("role", 1);
        return object().set("team", bean(team));
    }

    /** The teams that the user is a member of, dismissed ones included, newest first. */
    private Object myTeams(Call call) {
        ObjectNode answer = object();
        ArrayNode teams = answer.putArray("teams");
        for (ObjectNode row : newestFirst(server.rows("teamMember", row -> mine(row, call) && row.path("status").asInt() == MEMBER))) {
            teams.add(bean(team(row.path("teamId").asLong())));
        }
        return answer;
    }

    /** Every team the user was invited to or belonged to: invitations carry their id. */
    private Object myTeamsDetail(Call call) {
        ObjectNode answer = object();
        ArrayNode teams = answer.putArray("teams");
        for (ObjectNode row : newestFirst(server.rows("teamMember", row -> mine(row, call)))) {
            ObjectNode team = team(row.path("teamId").asLong());
            ObjectNode leader = user(team.path("leaderUid").asLong());
            ObjectNode item = teams.addObject().put("teamId", team.path("id").asLong())
                    .put("name", team.path("name").asText()).put("leaderName", leader.path("name").asText(null))
                    .put("startTime", team.path("startTime").asLong()).put("teamStatus", team.path("status").asInt())
                    .put("memberStatus", row.path("status").asInt()).put("hisItmeStatus", 0);
            item.set("avatar", leader.get("head"));
            item.set("endTime", team.has("endTime") ? team.get("endTime") : row.get("endTime"));
            item.set("invitationId", row.get("invitationId"));
        }
        return answer;
    }

    private Object info(Call call) {
        ObjectNode team = team(call, false);
        List<ObjectNode> members = members(team);
        ObjectNode info = object();
        info.set("team", bean(team));
        info.putArray("members").addAll(members);
        info.putArray("destinations").addAll(server.rows("teamDestination", row -> row.path("teamId").asLong() == id(team)));
        info.put("arrivedCount", members.stream().filter(member -> member.path("arriveStatus").asInt() == 1).count());
        info.put("pendingApplicationCount", leads(team, call) ? applications(team).size() : 0);
        return info;
    }

    /** A team that takes its join code; without one, no team: the app then says the code is invalid. */
    private Object byCode(Call call) {
        call.user();
        ObjectNode team = withCode(call.text("teamCode"));
        return team == null ? ApiServer.ok() : object().set("team", bean(team));
    }

    /** Joins at once, or applies when the leader approves who joins. */
    private Object joinByCode(Call call) {
        long uid = call.user().path("id").asLong();
        ObjectNode team = withCode(call.text("teamCode"));
        if (team == null) throw new ApiError(404, "口令无效");
        requireFree(uid);
        if (team.path("isOpenLeaderVerify").asInt() == 1) apply(team, uid, 2);
        else join(team, uid);
        return object().set("team", bean(team));
    }

    private Object newCode(Call call) {
        String code = freeCode();
        team(call, true).put("teamCode", code);
        return object().put("teamCode", code);
    }

    private Object checkSwitch(Call call) {
        int type = call.params.path("type").asInt();
        if (type < 1 || type > 4) throw new ApiError(400, "未知的开关");
        return object().put("open", team(call, false).path(SETTINGS.get(type - 1)).asInt() == 1);
    }

    /** Changes what the request gives; null fields stay. */
    private Object update(Call call) {
        ObjectNode team = team(call, true);
        String name = call.text("name");
        if (name != null && name.trim().isEmpty()) throw new ApiError(400, "请输入组队名称");
        String code = call.text("teamCode");
        if (code != null && !code.equals(team.path("teamCode").asText())) {
            if (!code.matches("\\d{6}") || taken(code)) throw new ApiError(400, "该口令不可用");
            team.put("teamCode", code);
        }
        if (name != null) team.put("name", name);
        for (String field : SETTINGS) {
            if (call.params.hasNonNull(field)) team.set(field, call.params.get(field));
        }
        return ApiServer.ok();
    }

    /** Invites the users of inviteeUid (comma-separated) who aren't members yet. */
    private Object invite(Call call) {
        ObjectNode team = team(call, false);
        if (!leads(team, call) && team.path("isOpenMemberInvite").asInt() != 1) throw new ApiError(403, "该组队已关闭队员邀请");
        long inviter = call.user().path("id").asLong();
        int invited = 0;
        for (String id : String.valueOf(call.text("inviteeUid")).split(",")) {
            ObjectNode invitee = id.trim().matches("\\d+") ? server.user(Long.parseLong(id.trim())) : null;
            if (invitee == null) continue;
            long uid = invitee.path("id").asLong();
            ObjectNode row = membership(team, uid);
            if (row != null && row.path("status").asInt() == MEMBER) continue;
            if (row == null) row = server.table("teamMember").addObject().put("teamId", id(team)).put("uid", uid);
            row.put("status", INVITED).put("invitationId", server.nextId()).put("inviterUid", inviter);
            tell(uid, notice(1001, row.path("invitationId").asLong()).put("btn", "忽略|接受")
                    .put("htmlText", call.user().path("name").asText() + " 邀请你加入【" + team.path("name").asText() + "】"));
            invited++;
        }
        return object().put("message", "已邀请" + invited + "人");
    }

    /** A page to share on WeChat, while the team allows it. */
    private Object inviteWx(Call call) {
        ObjectNode team = team(call, false);
        if (team.path("isOpenWxShare").asInt() != 1) throw new ApiError(403, "该组队已关闭微信分享邀请");
        return object().put("success", true)
                .put("shareUrl", LocusRoutes.url("share/team?id=" + id(team)));
    }

    /** action 1 accepts: the user joins, or applies when the leader approves whom a member invited. */
    private Object handleInvitation(Call call) {
        long invitationId = call.params.path("invitationId").asLong();
        ObjectNode row = server.row("teamMember", member -> mine(member, call) && member.path("status").asInt() == INVITED
                && member.path("invitationId").asLong() == invitationId);
        if (row == null) throw new ApiError(404, "邀请不存在或已失效");
        ObjectNode team = team(row.path("teamId").asLong());
        long uid = row.path("uid").asLong();
        if (call.params.path("action").asInt() != 1) {
            server.delete("teamMember", member -> member == row);
            return ApiServer.ok();
        }
        requireFree(uid);
        if (team.path("isOpenLeaderVerify").asInt() == 1 && row.path("inviterUid").asLong() != team.path("leaderUid").asLong()) {
            server.delete("teamMember", member -> member == row);
            apply(team, uid, 1);
            return ApiServer.ok();
        }
        join(team, uid);
        return object().put("teamId", id(team));
    }

    /** The leader approves (action 1) or refuses the applications of applicationId, comma-separated. */
    private Object handleApplication(Call call) {
        long uid = call.user().path("id").asLong();
        boolean approve = call.params.path("action").asInt() == 1;
        int joined = 0;
        for (String id : String.valueOf(call.text("applicationId")).split(",")) {
            ObjectNode application = server.row("teamApplication", row -> row.path("id").asText().equals(id.trim()) && row.path("status").asInt() == 0);
            if (application == null) continue;
            ObjectNode team = team(application.path("teamId").asLong());
            if (team.path("leaderUid").asLong() != uid || team.path("status").asInt() == DISMISSED) throw new ApiError(403, "只有领队可以审核申请");
            long applicant = application.path("uid").asLong();
            boolean joins = approve && !inAnyTeam(applicant);
            application.put("status", joins ? 1 : 2);
            if (joins) {
                join(team, applicant);
                joined++;
            }
        }
        return object().put("message", approve ? "已同意" + joined + "人入队" : "已拒绝申请");
    }

    private Object leave(Call call) {
        ObjectNode team = team(call, false);
        if (leads(team, call)) throw new ApiError(400, "领队请先转让领队或解散队伍");
        long uid = call.user().path("id").asLong();
        end(membership(team, uid), LEFT);
        tellTeam(team, uid, notice(1012, uid));
        return ApiServer.ok();
    }

    /** Ends the team; open invitations go and pending applications are refused. */
    private Object dismiss(Call call) {
        ObjectNode team = team(call, true);
        team.put("status", DISMISSED).put("endTime", System.currentTimeMillis()).put("signing", false);
        server.delete("teamMember", row -> inTeam(row, team) && row.path("status").asInt() == INVITED);
        for (ObjectNode row : server.rows("teamApplication", row -> inTeam(row, team) && row.path("status").asInt() == 0)) row.put("status", 2);
        return ApiServer.ok();
    }

    /** Removes a past team from the user's history. */
    private Object deleteHistory(Call call) {
        long teamId = call.params.path("teamId").asLong();
        ObjectNode row = server.row("teamMember", member -> mine(member, call) && member.path("teamId").asLong() == teamId);
        if (row == null) throw new ApiError(404, "队伍不存在");
        if (row.path("status").asInt() == MEMBER && team(teamId).path("status").asInt() != DISMISSED) {
            throw new ApiError(400, "队伍进行中，不能删除");
        }
        server.delete("teamMember", member -> member == row);
        return ApiServer.ok();
    }

    private Object remove(Call call) {
        ObjectNode team = team(call, true);
        ObjectNode member = otherMember(call, team, "memberUid");
        end(member, REMOVED);
        tellTeam(team, call.user().path("id").asLong(), notice(1012, member.path("uid").asLong()));
        return ApiServer.ok();
    }

    private Object transfer(Call call) {
        ObjectNode team = team(call, true);
        ObjectNode heir = otherMember(call, team, "newLeaderUid");
        membership(team, team.path("leaderUid").asLong()).put("role", 2);
        heir.put("role", 1);
        team.put("leaderUid", heir.path("uid").asLong());
        tellTeam(team, 0, notice(1014, heir.path("uid").asLong()));
        return ApiServer.ok();
    }

    /** Moves the member memberUid to the place position (from 0) of the member list. */
    private Object sort(Call call) {
        ObjectNode team = team(call, true);
        ObjectNode moved = membership(team, call.params.path("memberUid").asLong());
        List<ObjectNode> rows = memberRows(team);
        if (moved == null || !rows.remove(moved)) throw new ApiError(404, "该队员不在队伍中");
        rows.add(Math.max(0, Math.min(rows.size(), call.params.path("position").asInt())), moved);
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("sort", i);
        return ApiServer.ok();
    }

    /** Sets or moves the team's one destination; arrivals start over. */
    private Object destination(Call call) {
        ObjectNode team = team(call, true);
        FTTeamSetDestinationRequest request = call.as(FTTeamSetDestinationRequest.class);
        if (request.getLat() == null || request.getLng() == null) throw new ApiError(400, "请选择目的地");
        ObjectNode destination = server.row("teamDestination", row -> row.path("teamId").asLong() == id(team));
        if (destination == null) destination = server.table("teamDestination").addObject().put("id", server.nextId()).put("teamId", id(team));
        destination.put("name", request.getName()).put("address", request.getAddress()).put("lat", request.getLat()).put("lng", request.getLng());
        for (ObjectNode member : memberRows(team)) member.put("arriveStatus", 0).remove("arriveTime");
        tellTeam(team, team.path("leaderUid").asLong(), object().put("code", 1011)
                .put("other", object().put("lat", request.getLat()).put("lng", request.getLng()).toString()));
        return destination.deepCopy();
    }

    /** The leader sends the team off to its destination. */
    private Object start(Call call) {
        ObjectNode team = team(call, true);
        ObjectNode destination = server.row("teamDestination", row -> row.path("teamId").asLong() == id(team));
        if (destination == null) throw new ApiError(400, "请先设置目的地");
        team.put("status", SET_OFF);
        long leader = team.path("leaderUid").asLong();
        tellTeam(team, leader, notice(1010, leader).put("btn", "去地图")
                .put("htmlText", "【" + team.path("name").asText() + "】出发了，目的地：" + destination.path("name").asText()));
        return object().put("success", true);
    }

    /** Opens a roll-call: nobody has signed yet. */
    private Object signStart(Call call) {
        ObjectNode team = team(call, true);
        String message = call.text("message");
        team.put("signing", true).put("signMessage", message);
        for (ObjectNode member : memberRows(team)) member.put("signed", 0);
        tellTeam(team, 0, notice(1020, id(team)).put("btn", "稍后|签到")
                .put("htmlText", call.user().path("name").asText() + " 发起签到" + (message == null ? "" : "：" + message)));
        return ApiServer.ok();
    }

    /** How many members signed the open or last roll-call. */
    private Object signView(Call call) {
        ObjectNode team = team(call, false);
        return object().put("signed", memberRows(team).stream().filter(member -> member.path("signed").asInt() == 1).count());
    }

    private Object signEnd(Call call) {
        team(call, true).put("signing", false);
        return ApiServer.ok();
    }

    private Object signIn(Call call) {
        ObjectNode team = team(call, false);
        ObjectNode member = membership(team, call.user().path("id").asLong());
        if (!team.path("signing").asBoolean()) throw new ApiError(400, "签到未开始或已结束");
        if (member.path("signed").asInt() == 1) throw new ApiError(400, "你已签到");
        member.put("signed", 1);
        return ApiServer.ok();
    }

    /** Marks the user arrived at the destination of a team that has set off; 600 when already arrived. */
    private Object arrive(Call call) {
        ObjectNode team = team(call, false);
        ObjectNode member = membership(team, call.user().path("id").asLong());
        if (team.path("status").asInt() != SET_OFF) throw new ApiError(400, "队伍尚未出发");
        if (member.path("arriveStatus").asInt() == 1) throw new ApiError(600, "你已到达目的地");
        member.put("arriveStatus", 1).put("arriveTime", System.currentTimeMillis());
        return ApiServer.ok();
    }

    /**
     * The team of the call's teamId, not dismissed, that the caller is a member of (its leader when
     * leader is true).
     */
    private ObjectNode team(Call call, boolean leader) {
        long uid = call.user().path("id").asLong();
        ObjectNode team = team(call.params.path("teamId").asLong());
        if (team.path("status").asInt() == DISMISSED) throw new ApiError(400, "队伍已解散");
        ObjectNode member = membership(team, uid);
        if (member == null || member.path("status").asInt() != MEMBER) throw new ApiError(403, "你不在该队伍中");
        if (leader && !leads(team, call)) throw new ApiError(403, "只有领队可以操作");
        return team;
    }

    private ObjectNode team(long id) {
        ObjectNode team = server.row("team", row -> row.path("id").asLong() == id);
        if (team == null) throw new ApiError(404, "队伍不存在");
        return team;
    }

    /** The team as TeamBean holds it, with its leader's name and head. */
    private ObjectNode bean(ObjectNode team) {
        ObjectNode leader = user(team.path("leaderUid").asLong());
        ObjectNode bean = team.deepCopy().put("leaderName", leader.path("name").asText(null));
        bean.set("leaderHead", leader.get("head"));
        return bean;
    }

    /** The members as Member holds them, in the leader's order. */
    private List<ObjectNode> members(ObjectNode team) {
        List<ObjectNode> members = new ArrayList<>();
        for (ObjectNode row : memberRows(team)) {
            ObjectNode user = user(row.path("uid").asLong());
            ObjectNode member = row.deepCopy().put("name", user.path("name").asText(null))
                    .put("gender", user.path("gender").asInt()).put("isVip", user.path("isVip").asInt()).put("distance", 0);
            member.set("head", user.get("head"));
            member.set("phone", user.get("phone"));
            members.add(member);
        }
        return members;
    }

    private List<ObjectNode> memberRows(ObjectNode team) {
        List<ObjectNode> rows = server.rows("teamMember", row -> inTeam(row, team) && row.path("status").asInt() == MEMBER);
        rows.sort(Comparator.comparingInt(row -> row.path("sort").asInt()));
        return rows;
    }

    /** Pending applications as TeamApplicationDto holds them. */
    private List<ObjectNode> applications(ObjectNode team) {
        List<ObjectNode> applications = new ArrayList<>();
        for (ObjectNode row : server.rows("teamApplication", row -> inTeam(row, team) && row.path("status").asInt() == 0)) {
            ObjectNode user = user(row.path("uid").asLong());
            ObjectNode application = row.deepCopy().put("applicantUid", row.path("uid").asLong()).put("applicantName", user.path("name").asText(""))
                    .put("applicantGender", user.path("gender").asInt()).put("isVip", user.path("isVip").asInt());
            application.set("applicantHead", user.get("head"));
            applications.add(application);
        }
        return applications;
    }

    private ObjectNode join(ObjectNode team, long uid) {
        ObjectNode row = membership(team, uid);
        if (row == null) row = server.table("teamMember").addObject().put("teamId", id(team)).put("uid", uid);
        row.put("status", MEMBER).put("role", 2).put("sort", memberRows(team).size()).put("joinTime", System.currentTimeMillis())
                .put("arriveStatus", 0).put("signed", 0).remove(List.of("invitationId", "inviterUid", "endTime", "arriveTime"));
        tellTeam(team, uid, notice(1013, uid));
        return row;
    }

    /** Applies, or keeps the pending application, and asks the leader: 1002 by the join code, 1003 by a member's invitation. */
    private void apply(ObjectNode team, long uid, int source) {
        ObjectNode application = server.row("teamApplication", row -> inTeam(row, team) && row.path("uid").asLong() == uid && row.path("status").asInt() == 0);
        if (application == null) {
            application = server.table("teamApplication").addObject().put("id", server.nextId()).put("teamId", id(team)).put("uid", uid)
                    .put("joinSource", source).put("status", 0).put("createTime", System.currentTimeMillis());
        }
        tell(team.path("leaderUid").asLong(), notice(source == 2 ? 1002 : 1003, application.path("id").asLong()).put("btn", "忽略|同意")
                .put("htmlText", user(uid).path("name").asText() + (source == 2 ? " 凭口令" : " 受邀") + "申请加入【" + team.path("name").asText() + "】"));
    }

    /** Sends the notice as a custom message from IM's "administrator" to the user. */
    private void tell(long uid, ObjectNode notice) {
        ApiServer.log("IM notice " + notice.path("code") + " to " + uid);
        ServerApi.sendCustomMessage("administrator", String.valueOf(uid), notice.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Tells each member of the team but the user except. */
    private void tellTeam(ObjectNode team, long except, ObjectNode notice) {
        for (ObjectNode member : memberRows(team)) {
            if (member.path("uid").asLong() != except) tell(member.path("uid").asLong(), notice);
        }
    }

    private static ObjectNode notice(int code, long other) {
        return object().put("code", code).put("other", other);
    }

    private void end(ObjectNode member, int status) {
        member.put("status", status).put("endTime", System.currentTimeMillis());
    }

    /** The member row of the user that the parameter names, other than the caller. */
    private ObjectNode otherMember(Call call, ObjectNode team, String param) {
        ObjectNode member = membership(team, call.params.path(param).asLong());
        if (member == null || member.path("status").asInt() != MEMBER || leads(team, member.path("uid").asLong())) {
            throw new ApiError(404, "该队员不在队伍中");
        }
        return member;
    }

    private void requireFree(long uid) {
        if (inAnyTeam(uid)) throw new ApiError(400, "你已在一个队伍中");
    }

    private boolean inAnyTeam(long uid) {
        return server.row("teamMember", row -> row.path("uid").asLong() == uid && row.path("status").asInt() == MEMBER
                && team(row.path("teamId").asLong()).path("status").asInt() != DISMISSED) != null;
    }

    /** The open team whose join code this is, or null. */
    private ObjectNode withCode(String code) {
        return code == null ? null : server.row("team", row -> code.equals(row.path("teamCode").asText())
                && row.path("status").asInt() != DISMISSED && row.path("isOpenTeamCode").asInt() == 1);
    }

    private String freeCode() {
        String code;
        do code = String.format("%06d", random.nextInt(1_000_000));
        while (taken(code));
        return code;
    }

    /** Whether a team that isn't dismissed has the code, shown or not. */
    private boolean taken(String code) {
        return server.row("team", row -> code.equals(row.path("teamCode").asText()) && row.path("status").asInt() != DISMISSED) != null;
    }

    private ObjectNode membership(ObjectNode team, long uid) {
        return server.row("teamMember", row -> inTeam(row, team) && row.path("uid").asLong() == uid);
    }

    private boolean leads(ObjectNode team, Call call) {
        return leads(team, call.user().path("id").asLong());
    }

    private static boolean leads(ObjectNode team, long uid) {
        return team.path("leaderUid").asLong() == uid;
    }

    private static boolean mine(ObjectNode row, Call call) {
        return row.path("uid").asLong() == call.user().path("id").asLong();
    }

    private static boolean inTeam(ObjectNode row, ObjectNode team) {
        return row.path("teamId").asLong() == id(team);
    }

    private static long id(ObjectNode team) {
        return team.path("id").asLong();
    }

    /** The user's row, or an empty one for a deleted account. */
    private ObjectNode user(long id) {
        ObjectNode user = server.user(id);
        return user != null ? user : object();
    }

    private static List<ObjectNode> newestFirst(List<ObjectNode> rows) {
        rows.sort(Comparator.comparingLong(row -> -row.path("teamId").asLong()));
        return rows;
    }

    private static ObjectNode object() {
        return ApiServer.JSON.createObjectNode();
    }
}
