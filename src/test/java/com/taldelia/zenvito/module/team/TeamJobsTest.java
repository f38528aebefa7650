package com.taldelia.zenvito.module.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.map.activity.MoreInformationActivity;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.mine.widget.VerificationCodeView;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.ui.activity.ApplyListActivity;
import com.taldelia.zenvito.module.team.ui.activity.InviteMemberActivity;
import com.taldelia.zenvito.module.team.ui.activity.SearchMapActivity;
import com.taldelia.zenvito.module.team.ui.activity.SearchMemberActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamArriveActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamDotDetailActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamManagerActivity;
import com.taldelia.zenvito.module.team.ui.layout.TeamItemView;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.zenvito.api.frontend.response.FTSignInResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

/** The team screens as the map and each other open them, against the API stand-in. */
public class TeamJobsTest extends ScreenTest {

    /**
     * The hub creates a team, joins one by its code (where the leader approves, the applicant
     * is told so), and accepts an invitation from its list, shown on first opening.
     */
    @Test
    public void hubCreatesJoinsByCodeAndAcceptsAnInvitation() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob"), cid = signIn("Cid"), dan = signIn("Dan");
        become(ann);
        click(open(new Intent(app(), TeamManagerActivity.class)).findViewById(R.id.img_team_create));
        long teamId = next(TeamDetailActivity.class).getLongExtra("team_id", -1);
        ObjectNode team = row("team", r -> r.path("id").asLong() == teamId);
        assertEquals(ann.getId().longValue(), team.path("leaderUid").asLong());

        become(bob);
        joinByCode(team.path("teamCode").asText());
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertNotNull(member(teamId, bob));
        team.put("isOpenLeaderVerify", 1);
        become(dan);
        joinByCode(team.path("teamCode").asText());
        TextView applied = dialogWith(R.id.btn_close).findViewById(R.id.tv_msg);
        assertEquals("已申请加入，等待领队审核", applied.getText().toString());

        server.table("teamMember").addObject().put("teamId", teamId).put("uid", cid.getId()).put("status", 0)
                .put("invitationId", 99).put("inviterUid", ann.getId());
        become(cid);
        // The first frame lays the pager's pages out after the server's quick answer, as on a device.
        ActivityController<TeamManagerActivity> opening = Robolectric.buildActivity(TeamManagerActivity.class).create().start().postCreate(null).resume();
        long frame = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > frame);
        Activity hub = opening.visible().get();
        await(() -> find(hub.getWindow().getDecorView(), TeamItemView.class) != null);
        click(find(hub.getWindow().getDecorView(), TeamItemView.class).findViewById(R.id.iv_status_tag));
        assertEquals(teamId, next(TeamDetailActivity.class).getLongExtra("team_id", -1));
        assertNotNull(member(teamId, cid));
    }

    /** The captain sees the members, renames the team and dismisses it. */
    @Test
    public void captainRenamesAndDismissesTheTeam() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann, bob);
        become(ann);
        Activity detail = open(detailIntent(teamId));
        await(() -> "我的组队 (2)".equals(title(detail)));
        click(detail.findViewById(R.id.tv_name));
        Dialog rename = dialogWith(R.id.et_name);
        ((EditText) rename.findViewById(R.id.et_name)).setText("Ridge walkers");
        click(rename.findViewById(R.id.tv_confirm));
        await(() -> "Ridge walkers".equals(row("team", r -> r.path("id").asLong() == teamId).path("name").asText()));
        await(() -> "Ridge walkers".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));

        click(detail.findViewById(R.id.tv_dismiss_team));
        click(dialogWith(R.id.tv_content).findViewById(R.id.btn_positive));
        TextView gone = dialogWith(R.id.btn_back).findViewById(R.id.tv_title);
        assertEquals("【Ridge walkers】已解散", gone.getText().toString());
        assertEquals(2, row("team", r -> r.path("id").asLong() == teamId).path("status").asInt());
    }

    /** A switch that the server refuses to change springs back. */
    @Test
    public void refusedSwitchSpringsBack() {
        FTSignInResponse ann = signIn("Ann");
        long teamId = teamOf(ann);
        become(ann);
        Activity detail = open(detailIntent(teamId));
        await(() -> "我的组队 (1)".equals(title(detail)));
        CompoundButton verify = detail.findViewById(R.id.switch_leader_verify);
        await(verify::isShown);
        row("team", r -> r.path("id").asLong() == teamId).put("status", 2);
        click(verify);
        await(() -> !verify.isChecked());
    }

    /** The destination is picked by a tap on the map, saved, and then dispatched from the team screen. */
    @Test
    public void destinationIsPickedOnTheMapAndDispatched() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann, bob);
        become(ann);
        ActivityController<TeamDetailActivity> detail = launch(detailIntent(teamId));
        await(() -> "我的组队 (2)".equals(title(detail.get())));
        click(detail.get().findViewById(R.id.iv_dest_map));
        Activity search = open(next(SearchMapActivity.class));
        MapView map = find(search.getWindow().getDecorView(), MapView.class);
        tap(map, 100, 100);
        click(search.findViewById(R.id.toolbar_btn));
        await(search::isFinishing);
        assertNotNull(row("teamDestination", r -> r.path("teamId").asLong() == teamId));

        detail.pause().resume();
        await(() -> detail.get().findViewById(R.id.ll_dest_info).getVisibility() == View.VISIBLE);
        click(detail.get().findViewById(R.id.btn_send_dest));
        click(dialogWith(R.id.tv_content).findViewById(R.id.btn_positive));
        dialogWith(R.id.tv_content);
        await(() -> row("team", r -> r.path("id").asLong() == teamId).path("status").asInt() == 3);
    }

    /** The captain selects all applications and approves them. */
    @Test
    public void captainApprovesTheApplications() {
        FTSignInResponse bob = signIn("Bob");
        long teamId = appliedBy(bob);
        Activity detail = open(detailIntent(teamId));
        await(() -> "申请列表 (1)".contentEquals(((TextView) detail.findViewById(R.id.tv_apply_list)).getText()));
        click(detail.findViewById(R.id.tv_apply_list));
        Activity applications = approveAll(next(ApplyListActivity.class), () -> { });
        await(applications::isFinishing);
        assertNotNull(member(teamId, bob));
    }

    /** Approving for a team that is gone fails with the server's reason, and the list stays. */
    @Test
    public void approvalForADismissedTeamKeepsTheList() {
        long teamId = appliedBy(signIn("Bob"));
        Activity applications = approveAll(new Intent(app(), ApplyListActivity.class).putExtra("team_id", teamId),
                () -> row("team", r -> r.path("id").asLong() == teamId).put("status", 2));
        await(() -> "只有领队可以审核申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(applications.isFinishing());
    }

    /** The captain invites a fan from the invite screen's fans tab; the search box opens the member search. */
    @Test
    public void captainInvitesAFan() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann);
        server.table("follow").addObject().put("uid", bob.getId()).put("followUid", ann.getId());
        become(ann);
        Activity invite = open(new Intent(app(), InviteMemberActivity.class).putExtra("team_id", teamId));
        tab(invite.getWindow().getDecorView(), "粉丝");
        await(() -> find(((ViewPager) invite.findViewById(R.id.view_pager)).getChildAt(1), RecyclerView.class) != null);
        awaitRows(invite, 1);
        click(invite.findViewById(R.id.cb_all));
        click(invite.findViewById(R.id.btn_send_invite));
        dialogWith(R.id.btn_back);
        ObjectNode invited = row("teamMember", r -> r.path("uid").asLong() == bob.getId());
        assertEquals(0, invited.path("status").asInt());

        click(invite.findViewById(R.id.et_search));
        Activity search = open(next(SearchMemberActivity.class));
        await(() -> ((RecyclerView) search.findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 0);
    }

    /** Turned and so made again with its pages restored, the invite screen still selects and invites the fans it shows. */
    @Test
    public void captainInvitesAFanAfterTheScreenIsMadeAgain() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann);
        server.table("follow").addObject().put("uid", bob.getId()).put("followUid", ann.getId());
        become(ann);
        Activity invite = launch(new Intent(app(), InviteMemberActivity.class).putExtra("team_id", teamId)).recreate().get();
        tab(invite.getWindow().getDecorView(), "粉丝");
        awaitRows(invite, 1);
        click(invite.findViewById(R.id.cb_all));
        click(invite.findViewById(R.id.btn_send_invite));
        dialogWith(R.id.btn_back);
        assertEquals(0, row("teamMember", r -> r.path("uid").asLong() == bob.getId()).path("status").asInt());
    }

    /** The team information screen, started for a team with no end time set, shows the team's name and code. */
    @Test
    public void moreInformationShowsTheTeamItIsStartedFor() {
        TeamBean team = new TeamBean();
        team.setName("Ridge walkers");
        team.setTeamCode("123456");
        team.setStartTime(1L);
        MoreInformationActivity.startInstance(host(), team);
        Activity info = open(next(MoreInformationActivity.class));
        assertEquals("Ridge walkers", ((TextView) info.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("123456", ((TextView) info.findViewById(R.id.tv_team_code)).getText().toString());
    }

    /** Scrolled to its end, the fans tab lists each fan once, past the first page. */
    @Test
    public void fansTabPagesThroughAllFans() {
        FTSignInResponse ann = signIn("Ann");
        long teamId = teamOf(ann);
        for (int i = 0; i < 25; i++) {
            long fan = server.nextId();
            server.table("user").addObject().put("id", fan).put("name", "Fan" + i);
            server.table("follow").addObject().put("uid", fan).put("followUid", ann.getId());
        }
        become(ann);
        Activity invite = open(new Intent(app(), InviteMemberActivity.class).putExtra("team_id", teamId));
        tab(invite.getWindow().getDecorView(), "粉丝");
        awaitRows(invite, 20);
        drag(find(((ViewPager) invite.findViewById(R.id.view_pager)).getChildAt(1), RecyclerView.class), 0, -2000);
        awaitRows(invite, 25);
    }

    /** After arriving, a member opens the arrivals, where the other member shows the distance from the cached position. */
    @Test
    public void arrivalsListWhoArrivedAndHowFarTheOthersAre() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann, bob);
        server.table("teamDestination").addObject().put("id", 5).put("teamId", teamId).put("name", "Summit")
                .put("address", "Ridge").put("lat", 30.01).put("lng", 104.0);
        row("team", r -> r.path("id").asLong() == teamId).put("status", 3);
        member(teamId, bob).put("arriveStatus", 1).put("arriveTime", 1000);
        TeamMemberTable cached = new TeamMemberTable();
        cached.setTeamId(teamId);
        cached.setUid(ann.getId());
        cached.setLat(30.0);
        cached.setLng(104.0);
        TeamDbManager.saveOrUpdateMember(cached);
        become(bob);
        Activity detail = open(detailIntent(teamId));
        await(() -> "已到达 1/2".contentEquals(((TextView) detail.findViewById(R.id.btn_arrived)).getText()));
        click(detail.findViewById(R.id.btn_arrived));
        Activity arrivals = open(next(TeamArriveActivity.class));
        ViewPager pager = arrivals.findViewById(R.id.view_pager);
        tab(arrivals.getWindow().getDecorView(), "未到达");
        await(() -> {
            TextView info = find(pager, TextView.class, v -> v.getId() == R.id.tv_arrive_info && v.getText().toString().contains("距离"));
            return info != null && info.getText().toString().equals("距离目的地: 1.1km");
        });
    }

    /** A tap on the leader's avatar in the arrivals, turned and so made again, opens the leader's page. */
    @Test
    public void arrivalsAvatarOpensTheMembersPage() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann, bob);
        member(teamId, ann).put("arriveStatus", 1).put("arriveTime", 1000);
        member(teamId, bob).put("arriveStatus", 1).put("arriveTime", 2000);
        become(bob);
        Activity arrivals = launch(new Intent(app(), TeamArriveActivity.class).putExtra("team_id", teamId)).recreate().get();
        await(() -> find(arrivals.findViewById(R.id.view_pager), View.class, v -> v.getId() == R.id.riv_avatar) != null);
        click(find(arrivals.findViewById(R.id.view_pager), View.class, v -> v.getId() == R.id.riv_avatar));
        assertEquals(ann.getId().longValue(), next(PersonCenterActivity.class).getLongExtra("user_id", -1));
    }

    /** A teammate's dot, opened from the map, is picked as one of the user's own points. */
    @Test
    public void teammatesDotIsPickedAsOwnPoint() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        long teamId = teamOf(ann, bob);
        become(bob);
        PointMarkBean dot = new PointMarkBean();
        dot.setPid(41L);
        dot.setSenderUid(String.valueOf(ann.getId()));
        dot.setNumber(3L);
        dot.setLat(30.5);
        dot.setLng(104.1);
        dot.setAsl(1200.7);
        dot.setTime(1000L);
        dot.setImg("pic_a.jpg");
        dot.setName("Spring");
        Intent intent = new Intent(app(), TeamDotDetailActivity.class).putExtra("pointInfo", dot).putExtra("teamId", teamId);
        Activity detail = open(intent);
        assertEquals("Spring", ((TextView) detail.findViewById(R.id.tv_desTitle)).getText().toString());
        click(detail.findViewById(R.id.iv_addComment));
        await(detail::isFinishing);
        ObjectNode point = row("point", r -> r.path("uid").asLong() == bob.getId());
        assertEquals("pic_a.jpg", point.path("img").asText());
        assertEquals(point.path("pid").asLong(), GreenDaoUserManager.getSession().getPickedPointTableDao().loadAll().get(0).getMyPointId());
    }

    /** Opens the hub, types the team's code and applies to join the team that it shows. */
    private static void joinByCode(String code) {
        click(open(new Intent(app(), TeamManagerActivity.class)).findViewById(R.id.img_join_by_code));
        Dialog dialog = dialogWith(R.id.et_code_view);
        ((VerificationCodeView) dialog.findViewById(R.id.et_code_view)).setCode(code);
        click(dialog.findViewById(R.id.btn_confirm));
        click(dialogWith(R.id.btn_apply).findViewById(R.id.btn_apply));
    }

    /** A team of a new leader, signed in, with the applicant's pending application. */
    private static long appliedBy(FTSignInResponse applicant) {
        FTSignInResponse leader = signIn("Ann");
        long teamId = teamOf(leader);
        server.table("teamApplication").addObject().put("id", server.nextId()).put("teamId", teamId).put("uid", applicant.getId())
                .put("joinSource", 2).put("status", 0);
        become(leader);
        return teamId;
    }

    /** Opens the applications, lets the change happen, then selects all and approves. */
    private static Activity approveAll(Intent intent, Runnable meanwhile) {
        Activity applications = open(intent);
        await(() -> ((RecyclerView) applications.findViewById(R.id.rv_apply)).getAdapter().getItemCount() == 1);
        meanwhile.run();
        click(applications.findViewById(R.id.cb_all));
        click(applications.findViewById(R.id.btn_agree));
        return applications;
    }

    private static ObjectNode member(long teamId, FTSignInResponse account) {
        return row("teamMember", r -> r.path("teamId").asLong() == teamId && r.path("uid").asLong() == account.getId() && r.path("status").asInt() == 1);
    }

    private static ObjectNode row(String table, Predicate<ObjectNode> which) {
        return server.row(table, which::test);
    }

    private static Intent detailIntent(long teamId) {
        return new Intent(app(), TeamDetailActivity.class).putExtra("team_id", teamId);
    }

    private static void awaitRows(Activity activity, int rows) {
        await(() -> {
            RecyclerView list = find(((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(1), RecyclerView.class);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }
}
