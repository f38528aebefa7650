package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.module.map.activity.ManageMembersActivity;
import com.taldelia.zenvito.module.map.view.model.GroupMarkerBean;
import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.taldelia.zenvito.module.mine.widget.VerificationCodeView;
import com.taldelia.zenvito.module.team.ui.activity.InviteMemberActivity;
import com.taldelia.zenvito.module.team.ui.activity.SearchMapActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamManagerActivity;
import com.taldelia.zenvito.utils.StringUtils;
import com.tencent.imsdk.v2.ServerApi;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.zenvito.api.frontend.response.FTSignInResponse;
import com.zenvito.server.ApiServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The map in team mode: members, roll-call, the team chat, managing members, and the team notices that reach each member's map. */
public class TeamMapTest extends MapTest {

    private ObjectNode team;
    private FTSignInResponse leader, member;

    /** GlobalDialogUtils fades its notices in on a window's root view, which only Android's own view animations take. */
    @Before
    public void realViewAnimations() {
        ShadowView.setUseRealViewAnimations(true);
    }

    /** The signed-in user leads a team, set up, with one more member (the team screens make these rows). */
    private MainActivity leadATeam(String name) {
        return leadATeam(name, true);
    }

    /** The signed-in user leads a team with the account member in it or not, and has its map open. */
    private MainActivity leadATeam(String name, boolean joined) {
        leader = login(name);
        member = signIn("队员");
        long id = 9000 + leader.getId();
        team = server.table("team").addObject().put("id", id).put("name", "秦岭队").put("leaderUid", leader.getId())
                .put("status", 1).put("teamCode", "12345" + leader.getId() % 10).put("createTime", System.currentTimeMillis())
                .put("isOpenWxShare", 1).put("isOpenTeamCode", 1).put("isOpenLeaderVerify", 0).put("isOpenMemberInvite", 1);
        for (FTSignInResponse user : joined ? new FTSignInResponse[]{leader, member} : new FTSignInResponse[]{leader}) {
            server.table("teamMember").addObject().put("teamId", id).put("uid", user.getId()).put("status", 1)
                    .put("role", user == leader ? 1 : 2).put("joinTime", System.currentTimeMillis()).put("signed", 0);
        }
        MainActivity main = openMap(30.0, 104.0);
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        await(() -> members.getAdapter().getItemCount() == (joined ? 2 : 1));
        idle(1);
        return main;
    }

    /** The member's phone, with the map open on the team that the server holds for him. */
    private MainActivity membersMap() {
        use(member);
        return openMap(30.0, 104.0);
    }

    /** The leader's roll-call asks each phone to sign in, counts them on the leader's row and ends from its summary. */
    @Test
    public void theLeaderSeesTheTeamAndFollowsARollCallToItsSummary() {
        MainActivity main = leadATeam("领队");
        membersMap();
        use(leader);
        assertTrue(shown(main.findViewById(R.id.rl_chat)));
        tap(main.findViewById(R.id.fl_group_head));
        idle(1);
        assertTrue(shown(main.findViewById(R.id.rl_members)));

        View first = ((RecyclerView) main.findViewById(R.id.lv_memebers)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) first.findViewById(R.id.tv_name)).getText().toString().startsWith("领队:"));
        assertEquals("组织签到", rollCall(main).getText().toString());
        tap(rollCall(main));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("集合");
        tap(dialog.findViewById(R.id.btn_positive));
        await(() -> team.path("signing").asBoolean());

        // The member signs in where he is asked to, then the leader, whose row counts both.
        use(member);
        press(notice("领队 发起签到：集合").findViewById(R.id.btn_right));
        // Read once the server has told the roll-call: it keeps the note after it opens it.
        assertEquals("集合", team.path("signMessage").asText());
        use(leader);
        press(notice("领队 发起签到：集合").findViewById(R.id.btn_right));
        shows(() -> "2/2".equals(rollCall(main).getText().toString()));
        tap(rollCall(main));
        TextView end = ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative);
        assertEquals("结束签到", end.getText().toString());
        tap(end);
        await(() -> !team.path("signing").asBoolean());
    }

    /** A member who joins once the roll-call is open gets a row of his own, without the leader's roll-call text. */
    @Test
    public void aMemberWhoJoinsDuringARollCallHasNoRollCallText() {
        MainActivity main = leadATeam("点名");
        tap(main.findViewById(R.id.fl_group_head));
        idle(1);
        tap(rollCall(main));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        await(() -> team.path("signing").asBoolean() && callsAnswered());
        press(notice("点名 发起签到").findViewById(R.id.btn_left));
        FTSignInResponse third = signIn("队员二");
        server.table("teamMember").addObject().put("teamId", team.path("id").asLong()).put("uid", third.getId()).put("status", 1)
                .put("role", 2).put("joinTime", System.currentTimeMillis()).put("signed", 0);
        mainScreen.pause().resume();
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        await(() -> members.getAdapter().getItemCount() == 3);
        tap(main.findViewById(R.id.fl_group_head));
        shows(() -> members.findViewHolderForAdapterPosition(2) != null);
        assertEquals("", ((TextView) members.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_group_sign_in)).getText().toString());
    }

    /** A teammate's position, shared with the team's location group, shows their marker on the leader's map. */
    @Test
    public void aTeammatesPositionShowsTheirMarker() {
        MainActivity main = leadATeam("向导");
        // The member's phone shares its place with the team's location group, as TrackingService does.
        V2TIMManager.getInstance().login(String.valueOf(member.getId()), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createLocationMessage("", 104.01, 30.01),
                null, "group_location_" + team.path("id").asLong(), 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        AMap map = mapView(main).getMap();
        await(() -> !markers(map, o -> o instanceof GroupMarkerBean && ((GroupMarkerBean) o).getUid() == member.getId().longValue()).isEmpty());
    }

    /** The chat panel opens the team's full-screen chat, whose message the member's panel shows under the leader's name. */
    @Test
    public void theChatPanelOpensTheTeamsFullScreenChat() {
        MainActivity main = leadATeam("发言人");
        MainActivity membersMain = membersMap();
        await(() -> shown(membersMain.findViewById(R.id.rl_chat)));
        use(leader);
        shadowOf(app).clearNextStartedActivities();
        tap(main.findViewById(R.id.img_vip));
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.ll_iv_put_away));
        tap(main.findViewById(R.id.send_edt));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("group_chat_" + team.path("id").asLong(), intent.getStringExtra(FullScreenChatActivity.TARGET_ID));

        FullScreenChatActivity chat = Robolectric.buildActivity(FullScreenChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.send_edt)).setText("出发了");
        tap(chat.findViewById(R.id.plus_iv));
        idle(1);
        RecyclerView list = chat.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("出发了", ((TextView) row.findViewById(R.id.chat_item_content)).getText().toString());
        tap(membersMain.findViewById(R.id.ll_iv_put_away));
        shows(() -> text(membersMain.getWindow().getDecorView(), "领队：发言人") != null);
    }

    /** The leader's invitation shows on the invited user's map, where accepting it opens the team. */
    @Test
    public void anInvitationShowsOnTheInviteesMap() {
        leadATeam("领队", false);
        membersMap();
        server.table("follow").addObject().put("uid", member.getId()).put("followUid", leader.getId());
        use(leader);
        Intent intent = new Intent(app, InviteMemberActivity.class).putExtra("team_id", team.path("id").asLong());
        InviteMemberActivity invite = Robolectric.buildActivity(InviteMemberActivity.class, intent).setup().get();
        ViewPager pager = invite.findViewById(R.id.view_pager);
        tapText(invite.findViewById(R.id.magic_indicator), "粉丝");
        shows(() -> {
            RecyclerView fans = pager.getChildAt(1) == null ? null : pager.getChildAt(1).findViewById(R.id.rv_users);
            return fans != null && fans.getAdapter() != null && fans.getAdapter().getItemCount() == 1;
        });
        press(invite.findViewById(R.id.cb_all));
        tap(invite.findViewById(R.id.btn_send_invite));
        use(member);
        shadowOf(app).clearNextStartedActivities();
        press(notice("领队 邀请你加入【秦岭队】").findViewById(R.id.btn_right));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(team.path("id").asLong(), next(TeamDetailActivity.class).get().getIntent().getLongExtra("team_id", -1));
    }

    /** Two notices that reach the map at once show one after the other, each closed by its own button. */
    @Test
    public void twoNoticesAtOnceShowOneAfterTheOther() {
        leadATeam("领队", false);
        // The server tells the leader of two applications in the same moment.
        for (String name : new String[]{"甲", "乙"}) {
            ServerApi.sendCustomMessage("administrator", String.valueOf(leader.getId()), ("{\"code\":1002,\"other\":1,\"btn\":\"忽略|同意\","
                    + "\"htmlText\":\"" + name + " 凭口令申请加入【秦岭队】\"}").getBytes(StandardCharsets.UTF_8));
        }
        View first = notice("甲 凭口令申请加入【秦岭队】");
        press(first.findViewById(R.id.btn_left));
        assertFalse(first.isAttachedToWindow());
        press(notice("乙 凭口令申请加入【秦岭队】").findViewById(R.id.btn_left));
    }

    /** An application by the join code reaches the leader's map, where approving it brings the member onto the map. */
    @Test
    public void anApplicationReachesTheLeadersMap() {
        MainActivity main = leadATeam("领队", false);
        team.put("isOpenLeaderVerify", 1);
        use(member);
        TeamManagerActivity hub = Robolectric.buildActivity(TeamManagerActivity.class).setup().get();
        press(hub.findViewById(R.id.img_join_by_code));
        Dialog code = ShadowDialog.getLatestDialog();
        ((VerificationCodeView) code.findViewById(R.id.et_code_view)).setCode(team.path("teamCode").asText());
        press(code.findViewById(R.id.btn_confirm));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply) != null);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply));
        use(leader);
        press(notice("队员 凭口令申请加入【秦岭队】").findViewById(R.id.btn_right));
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        await(() -> members.getAdapter().getItemCount() == 2);
    }

    /** The leader's departure shows on the member's map, whose button brings the map to the front. */
    @Test
    public void theDepartureShowsOnTheMembersMap() {
        MainActivity main = leadATeam("领队");
        server.table("teamDestination").addObject().put("id", server.nextId()).put("teamId", team.path("id").asLong())
                .put("name", "太白山").put("address", "秦岭").put("lat", 30.01).put("lng", 104.0);
        membersMap();
        use(leader);
        TeamDetailActivity detail = teamScreen(main);
        await(() -> shown(detail.findViewById(R.id.ll_dest_info)));
        press(detail.findViewById(R.id.btn_send_dest));
        // The member's phone takes the leader's notice: one process holds both phones, so the IM
        // store keeps the notice back, past the tap's end, until the member's phone is in front.
        synchronized (V2TIMManager.getMessageManager()) {
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
            use(member);
        }
        shadowOf(app).clearNextStartedActivities();
        press(notice("【秦岭队】出发了，目的地：太白山").findViewById(R.id.btn_single));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The destination that the leader picks on the map reaches the member's map, which says so. */
    @Test
    public void aNewDestinationReachesTheMembersMap() {
        MainActivity main = leadATeam("领队");
        membersMap();
        use(leader);
        TeamDetailActivity detail = teamScreen(main);
        tap(detail.findViewById(R.id.iv_dest_map));
        SearchMapActivity search = next(SearchMapActivity.class).get();
        View map = search.findViewById(R.id.mapView);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        idle(1);
        // The notice is held back until the member's phone is in front, as the departure's is.
        synchronized (V2TIMManager.getMessageManager()) {
            tap(search.findViewById(R.id.toolbar_btn));
            use(member);
        }
        await(() -> ShadowToast.showedToast("目的地已更改"));
    }

    @Test
    public void theLeaderRemovesAMemberWhoLeavesTheMap() {
        MainActivity main = leadATeam("管理者");
        TeamDetailActivity detail = teamScreen(main);
        tap(detail.findViewById(R.id.cl_member_manage));
        ManageMembersActivity manage = next(ManageMembersActivity.class).get();
        RecyclerView list = manage.findViewById(R.id.rv_team_members);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(0);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals("队员")) {
                tap(row.findViewById(R.id.tv_remove));
            }
        }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        await(manage::isFinishing);
        ObjectNode row = server.row("teamMember", r -> r.path("uid").asLong() == member.getId());
        assertEquals(3, row.path("status").asInt());
        // Back on the map, the team is read again.
        mainScreen.pause().resume();
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        await(() -> members.getAdapter().getItemCount() == 1);
    }

    /** A member dragged up a row takes the phone button there: a tap on it, before the server answers the move, dials him. */
    @Test
    public void aDraggedMemberIsDialledFromHisNewRow() throws InterruptedException {
        MainActivity main = leadATeam("排序");
        FTSignInResponse third = signIn("队员二");
        server.table("teamMember").addObject().put("teamId", team.path("id").asLong()).put("uid", third.getId()).put("status", 1)
                .put("role", 2).put("joinTime", System.currentTimeMillis()).put("signed", 0);
        // The server answers the move only once the phone is tapped.
        CountDownLatch answer = new CountDownLatch(1);
        server.post("team/updateMemberSort", call -> {
            answer.await(10, TimeUnit.SECONDS);
            return ApiServer.ok();
        });
        try {
            TeamDetailActivity detail = teamScreen(main);
            idle(1);
            tap(detail.findViewById(R.id.cl_member_manage));
            RecyclerView list = next(ManageMembersActivity.class).get().findViewById(R.id.rv_team_members);
            View last = list.findViewHolderForAdapterPosition(2).itemView;
            holdAndDrag(last, list.findViewHolderForAdapterPosition(1).itemView.getTop() - last.getTop() - 10);
            View moved = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("队员二", ((TextView) moved.findViewById(R.id.tv_name)).getText().toString());
            tap(moved.findViewById(R.id.tv_phone));
            TextView dialled = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
            assertEquals(StringUtils.phoneFormat(server.user(third.getId()).path("phone").asText()), dialled.getText().toString());
        } finally {
            answer.countDown();
        }
    }

    /** A finger held on the view until it is picked up, moved by dy a step each frame, let go, and the frames of the second after. */
    private static void holdAndDrag(View view, int dy) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        idle(1);
        for (int step = 1; step <= 11; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    shown.exactCenterX(), shown.exactCenterY() + dy * Math.min(step, 10) / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        frames(view);
    }

    /**
     * The team screen that the map's team entry opens, once the team's details have come (its
     * title counts the members): its buttons do nothing before.
     */
    private TeamDetailActivity teamScreen(MainActivity main) {
        shadowOf(app).clearNextStartedActivities();
        tap(main.findViewById(R.id.tv_teams));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        TeamDetailActivity detail = next(TeamDetailActivity.class).get();
        await(() -> ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString().startsWith("我的组队 ("));
        return detail;
    }

    /** The leader's row's roll-call button. */
    private static TextView rollCall(MainActivity main) {
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        return members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_group_sign_in);
    }

    /** The team notice that shows over the screen in front (GlobalDialogUtils), once one with the text does. */
    private View notice(String text) {
        View[] found = new View[1];
        await(() -> {
            ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
            for (View view : windows.getViews()) {
                TextView content = view.findViewById(R.id.tv_content);
                if (view.findViewById(R.id.btn_single) != null && content != null && content.getText().toString().equals(text)) found[0] = view;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Runs the main looper until done, its clock moving on by a frame at each look, so that the
     * lists lay out what their adapters hold.
     */
    private static void shows(BooleanSupplier done) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** A tap, and a second of the main looper after it. */
    private static void press(View view) {
        tap(view);
        idle(1);
    }
}
