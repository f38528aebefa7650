package com.taldelia.zenvito.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldelia.zenvito.module.team.model.GetMyTeamsDetailResponse;
import com.taldelia.zenvito.module.team.model.GetPendingApplicationsResponse;
import com.taldelia.zenvito.module.team.model.HandleInvitationResponse;
import com.taldelia.zenvito.module.team.model.SignViewDto;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamBeanFTResponse;
import com.taldelia.zenvito.module.team.model.TeamBeanListFTResponse;
import com.taldelia.zenvito.module.team.model.TeamDetailDto;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.zenvito.api.frontend.request.FTDeleteChatRequest;
import com.zenvito.api.frontend.request.FTGetChatFramesRequest;
import com.zenvito.api.frontend.request.FTGetMyTeamsRequest;
import com.zenvito.api.frontend.request.FTGetNearUserRequest;
import com.zenvito.api.frontend.request.FTGetPendingApplicationsRequest;
import com.zenvito.api.frontend.request.FTGetTeamByCodeRequest;
import com.zenvito.api.frontend.request.FTGetTeamInfoRequest;
import com.zenvito.api.frontend.request.FTHandleApplicationRequest;
import com.zenvito.api.frontend.request.FTHandleInvitationRequest;
import com.zenvito.api.frontend.request.FTQueryMessageRequest;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.zenvito.api.frontend.request.FTTeamCreateRequest;
import com.zenvito.api.frontend.request.FTTeamGroupArriveMarkRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignEndRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignInRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignStartRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignViewRequest;
import com.zenvito.api.frontend.request.FTTeamInviteUserRequest;
import com.zenvito.api.frontend.request.FTTeamJoinByCodeRequest;
import com.zenvito.api.frontend.request.FTTeamLeaveTeamRequest;
import com.zenvito.api.frontend.request.FTTeamSetDestinationRequest;
import com.zenvito.api.frontend.request.FTTeamStartRequest;
import com.zenvito.api.frontend.request.FTTeamTransferLeadershipRequest;
import com.zenvito.api.frontend.request.FTTeamUpdateRequest;
import com.zenvito.api.frontend.response.FTGetChatFramesResponse;
import com.zenvito.api.frontend.response.FTGetNearUserResponse;
import com.zenvito.api.frontend.response.FTQueryMessageResponse;
import com.zenvito.api.frontend.response.FTResponse;
import com.zenvito.api.frontend.response.FTSignInResponse;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.function.Consumer;

import okhttp3.Call;

/** Teams, messages and near users through RequestManager, against the API stand-in. */
public class TeamRequestTest extends ApiTest {

    @Test
    public void codeJoinWaitsForTheLeaderWhoThenHandsOver() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        storeToken(ann.getToken());
        TeamBean team = createTeam();
        FTTeamUpdateRequest verify = new FTTeamUpdateRequest();
        verify.setTeamId(team.getId());
        verify.setIsOpenLeaderVerify(1);
        ok(callback -> RequestManager.updateTeam(verify, callback));

        storeToken(bob.getToken());
        FTGetTeamByCodeRequest lookup = new FTGetTeamByCodeRequest();
        lookup.setTeamCode("abcdef");
        assertNull(new Recorder<ApiResponse<TeamBeanFTResponse>, TeamBeanFTResponse>() {
        }.call(callback -> RequestManager.getTeamByCode(lookup, callback)).getTeam());
        FTTeamJoinByCodeRequest join = new FTTeamJoinByCodeRequest();
        join.setTeamCode(team.getTeamCode());
        assertEquals(Integer.valueOf(1), new Recorder<ApiResponse<TeamBeanFTResponse>, TeamBeanFTResponse>() {
        }.call(callback -> RequestManager.joinByCode(join, callback)).getTeam().getIsOpenLeaderVerify());
        assertTrue(myTeams().getTeams().isEmpty());

        storeToken(ann.getToken());
        FTGetPendingApplicationsRequest pending = new FTGetPendingApplicationsRequest();
        pending.setTeamId(team.getId());
        GetPendingApplicationsResponse applications = new Recorder<ApiResponse<GetPendingApplicationsResponse>, GetPendingApplicationsResponse>() {
        }.call(callback -> RequestManager.getPendingApplications(pending, callback));
        assertEquals(bob.getId(), applications.getApplications().get(0).getApplicantUid());
        FTHandleApplicationRequest approve = new FTHandleApplicationRequest();
        approve.setApplicationId(String.valueOf(applications.getApplications().get(0).getId()));
        approve.setAction(1);
        ok(callback -> RequestManager.handleApplication(approve, callback));
        assertEquals(2, teamInfo(team.getId()).getMembers().size());

        FTTeamLeaveTeamRequest leave = new FTTeamLeaveTeamRequest();
        leave.setTeamId(team.getId());
        assertEquals(400, send(callback -> RequestManager.leaveTeam(leave, callback)).failed);
        FTTeamTransferLeadershipRequest transfer = new FTTeamTransferLeadershipRequest();
        transfer.setTeamId(team.getId());
        transfer.setNewLeaderUid(bob.getId());
        ok(callback -> RequestManager.transferLeadership(transfer, callback));
        ok(callback -> RequestManager.leaveTeam(leave, callback));
        GetMyTeamsDetailResponse.TeamDetailDto past = myTeamsDetail().getTeams().get(0);
        assertEquals(2, past.getMemberStatus());
        assertNotNull(past.getEndTime());

        storeToken(bob.getToken());
        assertEquals(bob.getId(), teamInfo(team.getId()).getTeam().getLeaderUid());
    }

    @Test
    public void acceptedInvitationJoinsAndOneTeamIsAllAUserHas() {
        FTSignInResponse ann = signIn("Ann"), cid = signIn("Cid");
        storeToken(ann.getToken());
        TeamBean team = createTeam();
        FTTeamInviteUserRequest invite = new FTTeamInviteUserRequest();
        invite.setTeamId(team.getId());
        invite.setInviteeUid(String.valueOf(cid.getId()));
        invite.setInviteType(2);
        ok(callback -> RequestManager.inviteUser(invite, callback));

        storeToken(cid.getToken());
        GetMyTeamsDetailResponse.TeamDetailDto invitation = myTeamsDetail().getTeams().get(0);
        assertEquals(0, invitation.getMemberStatus());
        FTHandleInvitationRequest accept = new FTHandleInvitationRequest();
        accept.setInvitationId(invitation.getInvitationId());
        accept.setAction(1);
        assertEquals((long) team.getId(), new Recorder<ApiResponse<HandleInvitationResponse>, HandleInvitationResponse>() {
        }.call(callback -> RequestManager.handleInvitation(accept, callback)).getTeamId());
        assertEquals(team.getId(), myTeams().getTeams().get(0).getId());
        assertEquals(400, send(callback -> RequestManager.createTeam(new FTTeamCreateRequest(), callback)).failed);
    }

    @Test
    public void rollCallAndArrivalCountEachMemberOnce() {
        FTSignInResponse ann = signIn("Ann");
        storeToken(ann.getToken());
        long teamId = createTeam().getId();
        FTTeamGroupSignInRequest signIn = new FTTeamGroupSignInRequest();
        signIn.setTeamId(teamId);
        assertEquals(400, send(callback -> RequestManager.groupSignIn(signIn, callback)).failed);
        FTTeamGroupSignStartRequest start = new FTTeamGroupSignStartRequest();
        start.setTeamId(teamId);
        ok(callback -> RequestManager.groupSignStart(start, callback));
        String[] answer = new String[1];
        RequestManager.groupSignIn(signIn, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                answer[0] = "error";
            }

            @Override
            public void onResponse(String response, int id) {
                answer[0] = response;
            }
        });
        await(() -> answer[0] != null);
        assertEquals(400, send(callback -> RequestManager.groupSignIn(signIn, callback)).failed);
        FTTeamGroupSignViewRequest view = new FTTeamGroupSignViewRequest();
        view.setTeamId(teamId);
        assertEquals(1, new Recorder<ApiResponse<SignViewDto>, SignViewDto>() {
        }.call(callback -> RequestManager.groupSignView(view, callback)).getSigned());
        FTTeamGroupSignEndRequest end = new FTTeamGroupSignEndRequest();
        end.setTeamId(teamId);
        ok(callback -> RequestManager.groupSignEnd(end, callback));

        FTTeamGroupArriveMarkRequest arrive = new FTTeamGroupArriveMarkRequest();
        arrive.setTeamId(teamId);
        assertEquals(400, send(callback -> RequestManager.groupArriveMark(arrive, callback)).failed);
        FTTeamStartRequest setOff = new FTTeamStartRequest();
        setOff.setTeamId(teamId);
        assertEquals(400, send(callback -> RequestManager.teamStart(setOff, callback)).failed);
        FTTeamSetDestinationRequest destination = new FTTeamSetDestinationRequest();
        destination.setTeamId(teamId);
        destination.setName("Summit");
        destination.setLat(30.5);
        destination.setLng(104.1);
        ok(callback -> RequestManager.setDestination(destination, callback));
        ok(callback -> RequestManager.teamStart(setOff, callback));
        ok(callback -> RequestManager.groupArriveMark(arrive, callback));
        assertEquals(600, send(callback -> RequestManager.groupArriveMark(arrive, callback)).failed);
        TeamDetailDto info = teamInfo(teamId);
        assertEquals(Integer.valueOf(3), info.getTeam().getStatus());
        assertEquals(1, info.getArrivedCount());
        assertEquals(30.5, info.getDestinations().get(0).getLat(), 0);
    }

    @Test
    public void messagesAreUnreadUntilTheChatIsOpenedAndADeletedChatComesBackWithTheNext() {
        FTSignInResponse ann = signIn("Ann"), bob = signIn("Bob");
        storeToken(ann.getToken());
        FTSendMsgRequest message = new FTSendMsgRequest();
        message.setToUid(bob.getId());
        message.setContentType(1);
        message.setContent("hello");
        ok(callback -> RequestManager.sendMsg(message, callback));

        storeToken(bob.getToken());
        ChatFrameDTO chat = chats().getContent().get(0);
        assertEquals("Ann", chat.getName());
        assertEquals(Integer.valueOf(1), chat.getUnread());
        FTQueryMessageRequest query = new FTQueryMessageRequest();
        query.setCfid(chat.getCfid());
        assertEquals("hello", new Recorder<ApiResponse<FTQueryMessageResponse>, FTQueryMessageResponse>() {
        }.call(callback -> RequestManager.queryMessage(query, callback)).getContent().get(0).getContent());
        assertEquals(Integer.valueOf(0), chats().getContent().get(0).getUnread());
        FTDeleteChatRequest delete = new FTDeleteChatRequest();
        delete.setCfid(chat.getCfid());
        ok(callback -> RequestManager.deleteChat(delete, callback));
        assertTrue(chats().getContent().isEmpty());

        storeToken(ann.getToken());
        message.setCfid(chat.getCfid());
        ok(callback -> RequestManager.sendMsg(message, callback));
        storeToken(bob.getToken());
        assertEquals(chat.getCfid(), chats().getContent().get(0).getCfid());
    }

    @Test
    public void nearUsersComeNearestFirst() {
        FTSignInResponse far = signIn("Far"), near = signIn("Near"), me = signIn("Me");
        storeToken(far.getToken());
        nearUsers(31.0);
        storeToken(near.getToken());
        nearUsers(30.01);
        storeToken(me.getToken());
        FTGetNearUserResponse users = nearUsers(30.0);
        assertEquals(near.getId(), users.getContent().get(0).getuId());
        assertEquals(far.getId(), users.getContent().get(1).getuId());
        assertEquals(1112, users.getContent().get(0).getDistance(), 2);
    }

    private static TeamBean createTeam() {
        return new Recorder<ApiResponse<TeamBeanFTResponse>, TeamBeanFTResponse>() {
        }.call(callback -> RequestManager.createTeam(new FTTeamCreateRequest(), callback)).getTeam();
    }

    private static TeamDetailDto teamInfo(long teamId) {
        FTGetTeamInfoRequest request = new FTGetTeamInfoRequest();
        request.setTeamId(teamId);
        return new Recorder<ApiResponse<TeamDetailDto>, TeamDetailDto>() {
        }.call(callback -> RequestManager.getTeamInfo(request, callback));
    }

    private static TeamBeanListFTResponse myTeams() {
        FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
        request.setType(2);
        return new Recorder<ApiResponse<TeamBeanListFTResponse>, TeamBeanListFTResponse>() {
        }.call(callback -> RequestManager.getMyTeams(request, callback));
    }

    private static GetMyTeamsDetailResponse myTeamsDetail() {
        return new Recorder<ApiResponse<GetMyTeamsDetailResponse>, GetMyTeamsDetailResponse>() {
        }.call(RequestManager::getMyTeamsDetail);
    }

    private static FTGetChatFramesResponse chats() {
        return new Recorder<ApiResponse<FTGetChatFramesResponse>, FTGetChatFramesResponse>() {
        }.call(callback -> RequestManager.getChatFrames(new FTGetChatFramesRequest(), callback));
    }

    private static FTGetNearUserResponse nearUsers(double lat) {
        FTGetNearUserRequest request = new FTGetNearUserRequest();
        request.setDistance(0);
        request.setLat(BigDecimal.valueOf(lat));
        request.setLng(BigDecimal.valueOf(104.0));
        return new Recorder<ApiResponse<FTGetNearUserResponse>, FTGetNearUserResponse>() {
        }.call(callback -> RequestManager.getNearUser(request, callback));
    }

    /** A call that must succeed. */
    private static void ok(Consumer<Callback> call) {
        Recorder<ApiResponse<FTResponse>, FTResponse> recorder = send(call);
        assertEquals(0, recorder.failed);
        assertNotNull(recorder.data);
    }

    /** A call whose answer only counts by its status. */
    private static Recorder<ApiResponse<FTResponse>, FTResponse> send(Consumer<Callback> call) {
        Recorder<ApiResponse<FTResponse>, FTResponse> recorder = new Recorder<ApiResponse<FTResponse>, FTResponse>() {
        };
        recorder.call(call);
        return recorder;
    }
}
