package com.taldelia.zenvito.module.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.module.map.activity.ManageMembersActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.zenvito.api.frontend.response.FTSignInResponse;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The map in team mode: members, roll-call, the team chat, managing members. */
public class TeamMapTest extends MapTest {

    private ObjectNode team;
    private FTSignInResponse leader, member;

    /** The signed-in user leads a team, set up, with one more member (the team screens make these rows). */
    private MainActivity leadATeam(String name) {
        leader = login(name);
        member = signIn("队员");
        long id = 9000 + leader.getId();
        team = server.table("team").addObject().put("id", id).put("name", "秦岭队").put("leaderUid", leader.getId())
                .put("status", 1).put("teamCode", "12345" + leader.getId() % 10).put("createTime", System.currentTimeMillis())
                .put("isOpenWxShare", 1).put("isOpenTeamCode", 1).put("isOpenLeaderVerify", 0).put("isOpenMemberInvite", 1);
        for (FTSignInResponse user : new FTSignInResponse[]{leader, member}) {
            server.table("teamMember").addObject().put("teamId", id).put("uid", user.getId()).put("status", 1)
                    .put("role", user == leader ? 1 : 2).put("joinTime", System.currentTimeMillis()).put("signed", 0);
        }
        MainActivity main = openMap(30.0, 104.0);
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        await(() -> members.getAdapter().getItemCount() == 2);
        idle(1);
        return main;
    }

    /** The member's phone, with the map open on the team that the server holds for him. */
    private MainActivity membersMap() {
        use(member);
        return openMap(30.0, 104.0);
    }

    @Test
    public void theLeaderSeesTheTeamAndStartsARollCall() {
        MainActivity main = leadATeam("领队");
        assertTrue(shown(main.findViewById(R.id.rl_chat)));
        main.findViewById(R.id.fl_group_head).performClick();
        idle(1);
        assertTrue(shown(main.findViewById(R.id.rl_members)));

        RecyclerView members = main.findViewById(R.id.lv_memebers);
        View first = members.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) first.findViewById(R.id.tv_name)).getText().toString().startsWith("领队:"));
        TextView rollCall = first.findViewById(R.id.btn_group_sign_in);
        assertEquals("组织签到", rollCall.getText().toString());
        rollCall.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("集合");
        dialog.findViewById(R.id.btn_positive).performClick();
        await(() -> team.path("signing").asBoolean());
        assertEquals("集合", team.path("signMessage").asText());
    }

    /** B8, B9: the chat panel opens the team's full-screen chat, whose message the member's panel shows under the leader's name. */
    @Test
    public void theChatPanelOpensTheTeamsFullScreenChat() {
        MainActivity main = leadATeam("发言人");
        MainActivity membersMain = membersMap();
        use(leader);
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.ll_iv_put_away).performClick();
        main.findViewById(R.id.send_edt).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("group_chat_" + team.path("id").asLong(), intent.getStringExtra(FullScreenChatActivity.TARGET_ID));

        FullScreenChatActivity chat = Robolectric.buildActivity(FullScreenChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.send_edt)).setText("出发了");
        chat.findViewById(R.id.plus_iv).performClick();
        idle(1);
        RecyclerView list = chat.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("出发了", ((TextView) row.findViewById(R.id.chat_item_content)).getText().toString());
        membersMain.findViewById(R.id.ll_iv_put_away).performClick();
        shows(() -> text(membersMain.getWindow().getDecorView(), "领队：发言人") != null);
    }

    @Test
    public void theLeaderRemovesAMemberWhoLeavesTheMap() {
        MainActivity main = leadATeam("管理者");
        main.findViewById(R.id.tv_teams).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        TeamDetailActivity detail = next(TeamDetailActivity.class).get();
        idle(1);
        detail.findViewById(R.id.cl_member_manage).performClick();
        ManageMembersActivity manage = next(ManageMembersActivity.class).get();
        RecyclerView list = manage.findViewById(R.id.rv_team_members);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(0);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals("队员")) {
                row.findViewById(R.id.tv_remove).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        await(manage::isFinishing);
        ObjectNode row = server.row("teamMember", r -> r.path("uid").asLong() == member.getId());
        assertEquals(3, row.path("status").asInt());
        // Back on the map, the team is read again.
        mainScreen.pause().resume();
        RecyclerView members = main.findViewById(R.id.lv_memebers);
        await(() -> members.getAdapter().getItemCount() == 1);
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
}
