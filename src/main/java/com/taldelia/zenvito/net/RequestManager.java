package com.taldelia.zenvito.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.BaseCallBack;
import com.taldelia.zenvito.module.found.activity.model.WaypointsRequest;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.roadbook.model.dao.MyCreatRoadBookDTO;
import com.taldelia.zenvito.module.roadbook.model.entity.MyCollectionRoadBookEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
import com.taldelia.zenvito.database.MyCreatLocationEntityDao;
import com.taldelia.zenvito.database.MyCreatRoadBookDTODao;
import com.taldelia.zenvito.database.MyCreatRouteEntityDao;
import com.taldelia.zenvito.utils.ImageUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.HeaderConstants;
import com.zenvito.api.base.dto.LocusDTO;
import com.zenvito.api.frontend.dto.LSTPointDTO;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.zenvito.api.frontend.request.FTAddCommentRequest;
import com.zenvito.api.frontend.request.FTAddDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTAddPointsRequest;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.request.FTBindPhoneRequest;
import com.zenvito.api.frontend.request.FTBindWxRequest;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.request.FTCheckTeamSwitchRequest;
import com.zenvito.api.frontend.request.FTDelCartRequest;
import com.zenvito.api.frontend.request.FTDelDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTDeleteChatRequest;
import com.zenvito.api.frontend.request.FTDeleteCommentRequest;
import com.zenvito.api.frontend.request.FTDeleteLocusRequest;
import com.zenvito.api.frontend.request.FTDeletePointRequest;
import com.zenvito.api.frontend.request.FTDeliveryUpdateRequest;
import com.zenvito.api.frontend.request.FTFPSelectRequest;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.request.FTFeedbackRequest;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTGetAllGoodsRequest;
import com.zenvito.api.frontend.request.FTGetChatFramesRequest;
import com.zenvito.api.frontend.request.FTGetCommentsRequest;
import com.zenvito.api.frontend.request.FTGetConfigRequest;
import com.zenvito.api.frontend.request.FTGetDownloadInfoRequest;
import com.zenvito.api.frontend.request.FTGetExpressInfoRequest;
import com.zenvito.api.frontend.request.FTGetFPCitysRequest;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.request.FTGetGetVIPListRequest;
import com.zenvito.api.frontend.request.FTGetGoodsInfoRequest;
import com.zenvito.api.frontend.request.FTGetGroupGoodsRequest;
import com.zenvito.api.frontend.request.FTGetHomepageDataRequest;
import com.zenvito.api.frontend.request.FTGetLabelInfoRequest;
import com.zenvito.api.frontend.request.FTGetLatestNoteRequest;
import com.zenvito.api.frontend.request.FTGetLikeInfoRequest;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.request.FTGetMapConfigRequest;
import com.zenvito.api.frontend.request.FTGetMapRangeDataRequest;
import com.zenvito.api.frontend.request.FTGetMergePointsRequest;
import com.zenvito.api.frontend.request.FTGetMyTeamsRequest;
import com.zenvito.api.frontend.request.FTGetNearUserRequest;
import com.zenvito.api.frontend.request.FTGetNoteInfoRequest;
import com.zenvito.api.frontend.request.FTGetNoteListRequest;
import com.zenvito.api.frontend.request.FTGetOfflineDataRequest;
import com.zenvito.api.frontend.request.FTGetOrderInfoRequest;
import com.zenvito.api.frontend.request.FTGetPendingApplicationsRequest;
import com.zenvito.api.frontend.request.FTGetPointInfoRequest;
import com.zenvito.api.frontend.request.FTGetPointsRequest;
import com.zenvito.api.frontend.request.FTGetPointListRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTGetRoadBookInfoRequest;
import com.zenvito.api.frontend.request.FTGetRoadBooksRequest;
import com.zenvito.api.frontend.request.FTGetStartupAdsRequest;
import com.zenvito.api.frontend.request.FTGetStatisticDataRequest;
import com.zenvito.api.frontend.request.FTGetTeamByCodeRequest;
import com.zenvito.api.frontend.request.FTGetTeamInfoRequest;
import com.zenvito.api.frontend.request.FTGetTeamMembersRequest;
import com.zenvito.api.frontend.request.FTGetTopicInfoRequest;
import com.zenvito.api.frontend.request.FTGetTopicsRequest;
import com.zenvito.api.frontend.request.FTGetUpStateRequest;
import com.zenvito.api.frontend.request.FTGetUserInfoRequest;
import com.zenvito.api.frontend.request.FTGetUserPageDataRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.request.FTHandleApplicationRequest;
import com.zenvito.api.frontend.request.FTHandleInvitationRequest;
import com.zenvito.api.frontend.request.FTLikeRequest;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.request.FTLoginByCodeRequest;
import com.zenvito.api.frontend.request.FTLoginByPwdRequest;
import com.zenvito.api.frontend.request.FTLocusUpdateRequest;
import com.zenvito.api.frontend.request.FTLoginByWxRequest;
import com.zenvito.api.frontend.request.FTNoteLikeRequest;
import com.zenvito.api.frontend.request.FTNoteVisitRequest;
import com.zenvito.api.frontend.request.FTOrderCancelRequest;
import com.zenvito.api.frontend.request.FTOrderPreviewRequest;
import com.zenvito.api.frontend.request.FTOrderQueryRequest;
import com.zenvito.api.frontend.request.FTOrderSignForRequest;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.api.frontend.request.FTPubUpdatesRequest;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.request.FTQueryMessageRequest;
import com.zenvito.api.frontend.request.FTRequest;
import com.zenvito.api.frontend.request.FTResetPwdRequest;
import com.zenvito.api.frontend.request.FTRoadBookCreateRequest;
import com.zenvito.api.frontend.request.FTRoadBookDeleteRequest;
import com.zenvito.api.frontend.request.FTRoadBookUpdateRequest;
import com.zenvito.api.frontend.request.FTSearchLocusLabelRequest;
import com.zenvito.api.frontend.request.FTSendMsgRequest;
import com.zenvito.api.frontend.request.FTSendVcodeRequest;
import com.zenvito.api.frontend.request.FTSignInRequest;
import com.zenvito.api.frontend.request.FTTeamCreateRequest;
import com.zenvito.api.frontend.request.FTTeamDeleteRequest;
import com.zenvito.api.frontend.request.FTTeamDismissRequest;
import com.zenvito.api.frontend.request.FTTeamGroupArriveMarkRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignEndRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignInRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignStartRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignViewRequest;
import com.zenvito.api.frontend.request.FTTeamInviteUserRequest;
import com.zenvito.api.frontend.request.FTTeamInviteWxUserRequest;
import com.zenvito.api.frontend.request.FTTeamJoinByCodeRequest;
import com.zenvito.api.frontend.request.FTTeamLeaveTeamRequest;
import com.zenvito.api.frontend.request.FTTeamRemoveMemberRequest;
import com.zenvito.api.frontend.request.FTTeamSetDestinationRequest;
import com.zenvito.api.frontend.request.FTTeamStartRequest;
import com.zenvito.api.frontend.request.FTTeamTransferLeadershipRequest;
import com.zenvito.api.frontend.request.FTTeamUpdateDestinationRequest;
import com.zenvito.api.frontend.request.FTTeamUpdateRequest;
import com.zenvito.api.frontend.request.FTTrackingRequest;
import com.zenvito.api.frontend.request.FTUpdateCartRequest;
import com.zenvito.api.frontend.request.FTUpdateMemberSortRequest;
import com.zenvito.api.frontend.request.FTUpdatePointRequest;
import com.zenvito.api.frontend.request.FTUpdateTeamCodeRequest;
import com.zenvito.api.frontend.request.FTUserInfoUpdateRequest;
import com.zenvito.api.frontend.response.FTGetOfflineDataResponse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * The app's calls to its server. Each sends its request to the path that the @URLMapping of
 * com.zenvito.api.frontend.service gives (class value / method value), GET with the request's
 * fields as query parameters, POST with the request as a JSON body, and the headers that
 * HeaderConstants names. The callback is the one the caller passes: ZenviToCallback and its kin
 * decrypt the reply and unwrap its envelope.
 */
public class RequestManager {

    /** Replies are AES/CBC encrypted with this IV and key (system properties zenvito.aes.iv, zenvito.aes.key). */
    public static final String AES_IV = System.getProperty("zenvito.aes.iv", "zenvito-api-iv-0");
    public static final String AES_KEY = System.getProperty("zenvito.aes.key", "zenvito-api-key0");

    // Web pages that shares open; callers append the id.
    public static final String SHARE_URL = baseUrl() + "share/locus?id=";
    public static final String SHARE_ROUTE_BOOK_URL = baseUrl() + "share/routeBook?id=";
    public static final String SHARE_ROADBOOK_URL = baseUrl() + "share/roadbook?id=";
    public static final String SHARE_DOT_URL = baseUrl() + "share/point?id=";
    public static final String SHARE_FOUND_URL = baseUrl() + "share/note?id=";
    public static final String SHARE_PERSON_CENTER_URL = baseUrl() + "share/user?id=";
    public static final String SHARE_GOODS_URL = baseUrl() + "share/goods?id=";
    public static final String SHARE_TOPICS_LINES_URL = baseUrl() + "share/topicLines?id=";
    public static final String SHARE_TOPICS_POINTS_URL = baseUrl() + "share/topicPoints?id=";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** For calls whose answer nobody reads. */
    private static final StringCallback IGNORE = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
        }
    };

    /** The server's address, ending in "/": the system property zenvito.api.url. */
    public static String baseUrl() {
        return System.getProperty("zenvito.api.url", "http://localhost:8480/");
    }

    // accounts

    public static void signIn(FTSignInRequest request, Callback callback) {
        post("login/signIn", request).execute(callback);
    }

    public static void sendVcode(FTSendVcodeRequest request, Callback callback) {
        post("login/sendVcode", request).execute(callback);
    }

    public static void loginByPwd(FTLoginByPwdRequest request, Callback callback) {
        post("login/loginByPwd", request).execute(callback);
    }

    public static void loginByCode(FTLoginByCodeRequest request, Callback callback) {
        post("login/loginByCode", request).execute(callback);
    }

    public static void loginByWx(FTLoginByWxRequest request, Callback callback) {
        post("login/loginByWx", request).execute(callback);
    }

    public static void bindPhone(FTBindPhoneRequest request, Callback callback) {
        post("login/bindPhone", request).execute(callback);
    }

    public static void bindWx(FTBindWxRequest request, Callback callback) {
        post("login/bindWx", request).execute(callback);
    }

    public static void resetPwd(FTResetPwdRequest request, Callback callback) {
        post("login/resetPwd", request).execute(callback);
    }

    public static void deleteUser(FTRequest request, Callback callback) {
        post("user/deleteUser", request).execute(callback);
    }

    // users

    public static void getUserInfo(FTGetUserInfoRequest request, Callback callback) {
        get("user/getUserInfo", request).execute(callback);
    }

    /** getUserInfo that gives up after 3 s, so the start screen never waits longer. */
    public static void getUserInfoWithTimeout(FTGetUserInfoRequest request, Callback callback) {
        get("user/getUserInfo", request).connTimeOut(3000).readTimeOut(3000).writeTimeOut(3000).execute(callback);
    }

    public static void getUserPageData(FTGetUserPageDataRequest request, Callback callback) {
        get("user/getUserPageData", request).execute(callback);
    }

    public static void getUsers(FTGetUsersRequest request, Callback callback) {
        get("user/getUsers", request).execute(callback);
    }

    public static void update(FTUserInfoUpdateRequest request, Callback callback) {
        post("user/update", request).execute(callback);
    }

    public static void follow(FTFollowRequest request, Callback callback) {
        get("user/follow", request).execute(callback);
    }

    /** The signature for the chat login. */
    public static void genUserSig(Callback callback) {
        get("user/genUserSig", null).execute(callback);
    }

    // config

    public static void getConfig(FTGetConfigRequest request, Callback callback) {
        post("config/getConfig", request).execute(callback);
    }

    /** The map settings. */
    public static void getConfig(Callback callback) {
        get("map/getConfig", new FTGetMapConfigRequest()).execute(callback);
    }

    public static void getMapStyle(Callback callback) {
        get("map/getMapStyle", null).execute(callback);
    }

    public static void getStartupAds(FTGetStartupAdsRequest request, Callback callback) {
        get("homepage/getStartupAds", request).execute(callback);
    }

    public static void getTagTree(FTRequest request, Callback callback) {
        get("config/getTagTree", request).execute(callback);
    }

    public static void getRoadTypeList(FTRequest request, Callback callback) {
        get("config/getRoadTypeList", request).execute(callback);
    }

    /**
     * Fetches the user's own and favourite points, tracks and road books into the local tables
     * that the selection and "mine" lists read, then tells the callback.
     */
    public static void getOfflineData(BaseCallBack callback) {
        get("config/getOfflineData", new FTGetOfflineDataRequest()).execute(
                new ZenviToCallback<ApiResponse<FTGetOfflineDataResponse>, FTGetOfflineDataResponse>() {
                    @Override
                    public void onResponse(FTGetOfflineDataResponse response, int id) {
                        if (response == null) {
                            callback.onFailure("");
                            return;
                        }
                        saveOfflineData(response);
                        callback.onSuccess(response);
                    }

                    /** A refusal (402 signed out) is the caller's: it reaches onFailure through onResponse, with no login screen. */
                    @Override
                    public void onFail(Exception e, int status) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        callback.onFailure(String.valueOf(e.getMessage()));
                    }
                });
    }

    // uploads

    /** Qiniu keys and upload tokens, one per entry of keyTypes, comma-separated. */
    public static void getPreUploadInfo(FTGetPreUploadInfoRequest request, Callback callback) {
        post("upload/getPreUploadInfo", request).execute(callback);
    }

    /** Qiniu's information on a stored image, its size included. */
    public static void getQiNiuImageInfo(String url, Callback callback) {
        OkHttpUtils.get().url(url + "?imageInfo").build().execute(callback);
    }

    /** Saves the image at the url to the gallery. */
    public static void downloadBitmap(String url) {
        OkHttpUtils.get().url(url).build().execute(new Callback<Bitmap>() {
            @Override
            public Bitmap parseNetworkResponse(Response response, int id) {
                return BitmapFactory.decodeStream(response.body().byteStream());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(R.string.net_not_good);
            }

            @Override
            public void onResponse(Bitmap bitmap, int id) {
                if (bitmap != null) ImageUtil.saveImageToGallery(MyApplication.myApplication, bitmap);
            }
        });
    }

    public static void postFeedback(FTFeedbackRequest request, Callback callback) {
        post("feedback/upload", request).execute(callback);
    }

    /** Counts a visit to a note. */
    public static void visitNote(FTNoteVisitRequest request) {
        get("note/visit", request).execute(IGNORE);
    }

    // points, tracks, map, footprints, likes, favourites, comments

    public static void addSinglePoint(FTAddPointRequest request, Callback callback) {
        post("point/add", request).execute(callback);
    }

    public static void batchAdd(FTAddPointsRequest request, Callback callback) {
        post("point/batchAdd", request).execute(callback);
    }

    public static void deletePoint(FTDeletePointRequest request, Callback callback) {
        post("point/delete", request).execute(callback);
    }

    public static void updatePoint(FTUpdatePointRequest request, Callback callback) {
        post("locus/updatePoint", request).execute(callback);
    }

    public static void getPointInfo(FTGetPointInfoRequest request, Callback callback) {
        get("point/getPointInfo", request).execute(callback);
    }

    /** The user's favourite points (favFlag) or own points, a page at a time. */
    public static void getPointList(FTGetPointListRequest request, Callback callback) {
        get("point/getPointList", request).execute(callback);
    }

    public static void getNewFindPoints(FTGetFindPointsRequest request, Callback callback) {
        get("point/getFindPoints", request).execute(callback);
    }

    public static void getMergePoints(FTGetMergePointsRequest request, Callback callback) {
        get("point/getMergePoints", request).execute(callback);
    }

    public static void getLocusList(FTQueryLocusListRequest request, Callback callback) {
        get("locus/getLocusList", request).execute(callback);
    }

    public static void getLocusInfo(FTGetLocusInfoRequest request, Callback callback) {
        get("locus/getLocusInfo", request).execute(callback);
    }

    public static void getDownloadInfo(FTGetDownloadInfoRequest request, Callback callback) {
        get("locus/getDownloadInfo", request).execute(callback);
    }

    public static void getStatisticData(FTGetStatisticDataRequest request, Callback callback) {
        get("locus/getStatisticData", request).execute(callback);
    }

    public static void deleteLocus(FTDeleteLocusRequest request, Callback callback) {
        post("locus/deleteLocus", request).execute(callback);
    }

    public static void getPoints(FTGetPointsRequest request, Callback callback) {
        get("locus/getPoints", request).execute(callback);
    }

    public static void updateLocus(FTLocusUpdateRequest request, Callback callback) {
        post("locus/updateLocus", request).execute(callback);
    }

    public static void upload(FTLocusUploadRequest request, Callback callback) {
        post("locus/upload", request).execute(callback);
    }

    public static void pubUpdates(FTPubUpdatesRequest request, Callback callback) {
        post("locus/pubUpdates", request).execute(callback);
    }

    public static void changeStatus(FTChangeLiveStatusRequest request, Callback callback) {
        post("locus/changeStatus", request).execute(callback);
    }

    public static void getUpState(FTGetUpStateRequest request, Callback callback) {
        get("locus/getUpState", request).execute(callback);
    }

    public static void tracking(FTTrackingRequest request, Callback callback) {
        post("locus/tracking", request).execute(callback);
    }

    /** The track's file: its waypoints as AES-encrypted text, as the key of getLocusInfo serves it. */
    public static void getWaypoints(WaypointsRequest request, Callback callback) {
        get("locus/getWaypoints", request).execute(callback);
    }

    public static void getRangeData(FTGetMapRangeDataRequest request, Callback callback) {
        get("map/getRangeData", request).execute(callback);
    }

    /** getRangeData as an okhttp3.Call, for callers that run it on their own thread. */
    public static Call getRangeDataCall(FTGetMapRangeDataRequest request) {
        return get("map/getRangeData", request).getCall();
    }

    public static void getLabelInfo(FTGetLabelInfoRequest request, Callback callback) {
        get("map/getLabelInfo", request).execute(callback);
    }

    /** The labels of the tracks whose names hold the key. */
    public static void searchLocusLabel(FTSearchLocusLabelRequest request, Callback callback) {
        get("map/searchLocusLabel", request).execute(callback);
    }

    public static void footprintSelect(FTFPSelectRequest request, Callback callback) {
        post("footprint/select", request).execute(callback);
    }

    public static void getCitys(Callback callback) {
        get("footprint/getCitys", new FTGetFPCitysRequest()).execute(callback);
    }

    public static void likePoint(FTLikeRequest request, Callback callback) {
        post("like/like", request).execute(callback);
    }

    public static void getLikeInfo(FTGetLikeInfoRequest request, Callback callback) {
        get("like/getLikeInfo", request).execute(callback);
    }

    public static void favorite(FTFavoriteRequest request, Callback callback) {
        post("favorite/add", request).execute(callback);
    }

    public static void addComments(FTAddCommentRequest request, Callback callback) {
        post("comment/add", request).execute(callback);
    }

    public static void getComments(FTGetCommentsRequest request, Callback callback) {
        get("comment/getComments", request).execute(callback);
    }

    public static void delete(FTDeleteCommentRequest request, Callback callback) {
        post("comment/delete", request).execute(callback);
    }

    // teams, messages, location

    public static void createTeam(FTTeamCreateRequest request, Callback callback) {
        post("team/createTeam", request).execute(callback);
    }

    /** The teams that the user belongs to, newest first. */
    public static void getMyTeams(FTGetMyTeamsRequest request, Callback callback) {
        get("team/getMyTeams", request).execute(callback);
    }

    /** The user's invitations and past teams. */
    public static void getMyTeamsDetail(Callback callback) {
        get("team/getMyTeamsDetail", null).execute(callback);
    }

    public static void getTeamInfo(FTGetTeamInfoRequest request, Callback callback) {
        get("team/getTeamInfo", request).execute(callback);
    }

    public static void getTeamMembers(FTGetTeamMembersRequest request, Callback callback) {
        get("team/getTeamMembers", request).execute(callback);
    }

    public static void getTeamByCode(FTGetTeamByCodeRequest request, Callback callback) {
        get("team/getTeamByCode", request).execute(callback);
    }

    public static void joinByCode(FTTeamJoinByCodeRequest request, Callback callback) {
        post("team/joinByCode", request).execute(callback);
    }

    /** A free join code, for a team that is being set up. */
    public static void generateTeamCode(Callback callback) {
        get("team/generateTeamCode", null).execute(callback);
    }

    public static void updateTeamCode(FTUpdateTeamCodeRequest request, Callback callback) {
        post("team/updateTeamCode", request).execute(callback);
    }

    public static void checkTeamSwitch(FTCheckTeamSwitchRequest request, Callback callback) {
        get("team/checkTeamSwitch", request).execute(callback);
    }

    public static void updateTeam(FTTeamUpdateRequest request, Callback callback) {
        post("team/updateTeam", request).execute(callback);
    }

    public static void inviteUser(FTTeamInviteUserRequest request, Callback callback) {
        post("team/inviteUser", request).execute(callback);
    }

    public static void inviteWxUser(FTTeamInviteWxUserRequest request, Callback callback) {
        post("team/inviteWxUser", request).execute(callback);
    }

    public static void handleInvitation(FTHandleInvitationRequest request, Callback callback) {
        post("team/handleInvitation", request).execute(callback);
    }

    public static void getPendingApplications(FTGetPendingApplicationsRequest request, Callback callback) {
        get("team/getPendingApplications", request).execute(callback);
    }

    public static void handleApplication(FTHandleApplicationRequest request, Callback callback) {
        post("team/handleApplication", request).execute(callback);
    }

    public static void leaveTeam(FTTeamLeaveTeamRequest request, Callback callback) {
        post("team/leaveTeam", request).execute(callback);
    }

    public static void dismissTeam(FTTeamDismissRequest request, Callback callback) {
        post("team/dismissTeam", request).execute(callback);
    }

    public static void deleteMyHistoryTeam(FTTeamDeleteRequest request, Callback callback) {
        post("team/deleteMyHistoryTeam", request).execute(callback);
    }

    public static void removeMember(FTTeamRemoveMemberRequest request, Callback callback) {
        post("team/removeMember", request).execute(callback);
    }

    public static void transferLeadership(FTTeamTransferLeadershipRequest request, Callback callback) {
        post("team/transferLeadership", request).execute(callback);
    }

    public static void updateMemberSort(FTUpdateMemberSortRequest request, Callback callback) {
        post("team/updateMemberSort", request).execute(callback);
    }

    public static void setDestination(FTTeamSetDestinationRequest request, Callback callback) {
        post("team/setDestination", request).execute(callback);
    }

    public static void updateDestination(FTTeamUpdateDestinationRequest request, Callback callback) {
        post("team/updateDestination", request).execute(callback);
    }

    public static void teamStart(FTTeamStartRequest request, Callback callback) {
        post("team/teamStart", request).execute(callback);
    }

    /** Starts a roll-call. */
    public static void groupSignStart(FTTeamGroupSignStartRequest request, Callback callback) {
        post("team/groupSignStart", request).execute(callback);
    }

    public static void groupSignView(FTTeamGroupSignViewRequest request, Callback callback) {
        get("team/groupSignView", request).execute(callback);
    }

    public static void groupSignIn(FTTeamGroupSignInRequest request, Callback callback) {
        post("team/groupSignIn", request).execute(callback);
    }

    public static void groupSignEnd(FTTeamGroupSignEndRequest request, Callback callback) {
        post("team/groupSignEnd", request).execute(callback);
    }

    public static void groupArriveMark(FTTeamGroupArriveMarkRequest request, Callback callback) {
        post("team/groupArriveMark", request).execute(callback);
    }

    public static void getChatFrames(FTGetChatFramesRequest request, Callback callback) {
        get("message/getChatFrames", request).execute(callback);
    }

    public static void queryMessage(FTQueryMessageRequest request, Callback callback) {
        get("message/queryMessage", request).execute(callback);
    }

    public static void sendMsg(FTSendMsgRequest request, Callback callback) {
        post("message/sendMsg", request).execute(callback);
    }

    public static void deleteChat(FTDeleteChatRequest request, Callback callback) {
        post("message/deleteChat", request).execute(callback);
    }

    public static void getNearUser(FTGetNearUserRequest request, Callback callback) {
        get("location/getNearUser", request).execute(callback);
    }

    // store, orders, road books, notes, topics, home pages

    public static void storeGetHomepageData(Callback callback) {
        get("store/getHomepageData", null).execute(callback);
    }

    public static void getAllGoods(FTGetAllGoodsRequest request, Callback callback) {
        get("store/getAllGoods", request).execute(callback);
    }

    public static void getStoreGroupGoods(FTGetGroupGoodsRequest request, Callback callback) {
        get("store/getGroupGoods", request).execute(callback);
    }

    /** The VIP cards: the goods of a group (9), read as VIPGoods. */
    public static void getVIPLIST(FTGetGetVIPListRequest request, Callback callback) {
        get("store/getGroupGoods", request).execute(callback);
    }

    public static void getGoodsInfo(FTGetGoodsInfoRequest request, Callback callback) {
        get("store/getGoodsInfo", request).execute(callback);
    }

    public static void addToCart(FTAddToCartRequest request, Callback callback) {
        post("store/addToCart", request).execute(callback);
    }

    public static void queryCart(Callback callback) {
        get("store/queryCart", null).execute(callback);
    }

    public static void updateCart(FTUpdateCartRequest request, Callback callback) {
        post("store/updateCart", request).execute(callback);
    }

    public static void delCart(FTDelCartRequest request, Callback callback) {
        post("store/delCart", request).execute(callback);
    }

    public static void addDeliveryAddr(FTAddDeliveryAddrRequest request, Callback callback) {
        post("store/addDeliveryAddr", request).execute(callback);
    }

    public static void getDeliveryAddrs(Callback callback) {
        get("store/getDeliveryAddrs", null).execute(callback);
    }

    public static void updateDelivery(FTDeliveryUpdateRequest request, Callback callback) {
        post("store/updateDelivery", request).execute(callback);
    }

    public static void delDeliveryAddr(FTDelDeliveryAddrRequest request, Callback callback) {
        post("store/delDeliveryAddr", request).execute(callback);
    }

    public static void preview(FTOrderPreviewRequest request, Callback callback) {
        post("order/preview", request).execute(callback);
    }

    public static void orderPrepay(FTPrepayRequest request, Callback callback) {
        post("order/prepay", request).execute(callback);
    }

    public static void orderQuery(FTOrderQueryRequest request, Callback callback) {
        get("order/query", request).execute(callback);
    }

    public static void getOrderInfo(FTGetOrderInfoRequest request, Callback callback) {
        get("order/getOrderInfo", request).execute(callback);
    }

    public static void orderCancel(FTOrderCancelRequest request, Callback callback) {
        post("order/cancel", request).execute(callback);
    }

    public static void orderSignFor(FTOrderSignForRequest request, Callback callback) {
        post("order/signFor", request).execute(callback);
    }

    public static void getExpressInfo(FTGetExpressInfoRequest request, Callback callback) {
        get("order/getExpressInfo", request).execute(callback);
    }

    public static void createRoadBookInfo(FTRoadBookCreateRequest request, Callback callback) {
        post("roadbook/create", request).execute(callback);
    }

    public static void updateRoadBookInfo(FTRoadBookUpdateRequest request, Callback callback) {
        post("roadbook/update", request).execute(callback);
    }

    public static void deleteRoadBook(FTRoadBookDeleteRequest request, Callback callback) {
        post("roadbook/delete", request).execute(callback);
    }

    public static void getRoadBookInfo(FTGetRoadBookInfoRequest request, Callback callback) {
        get("roadbook/getRoadBookInfo", request).execute(callback);
    }

    public static void getRoadBooks(FTGetRoadBooksRequest request, Callback callback) {
        get("roadbook/getRoadBooks", request).execute(callback);
    }

    public static void getNoteList(FTGetNoteListRequest request, Callback callback) {
        get("note/getNoteList", request).execute(callback);
    }

    public static void getNoteInfo(FTGetNoteInfoRequest request, Callback callback) {
        get("note/getNoteInfo", request).execute(callback);
    }

    public static void getLatestNote(FTGetLatestNoteRequest request, Callback callback) {
        get("note/getLatestNote", request).execute(callback);
    }

    public static void postFoundlike(FTNoteLikeRequest request, Callback callback) {
        post("note/like", request).execute(callback);
    }

    public static void getTopics(FTGetTopicsRequest request, Callback callback) {
        get("topic/getTopics", request).execute(callback);
    }

    public static void getTopicInfo(FTGetTopicInfoRequest request, Callback callback) {
        get("topic/getTopicInfo", request).execute(callback);
    }

    public static void foundGetHomePageData(FTGetHomepageDataRequest request, Callback callback) {
        get("homepage/getHomePageData", request).execute(callback);
    }

    // the requests

    /** A GET of the path with the request's fields (those not null) as query parameters. */
    static RequestCall get(String path, Object request) {
        Map<String, String> params = new LinkedHashMap<>();
        if (request != null) {
            ObjectMapperManager.getMapper().valueToTree(request).fields().forEachRemaining(field -> {
                if (!field.getValue().isNull()) {
                    params.put(field.getKey(), field.getValue().isValueNode() ? field.getValue().asText() : field.getValue().toString());
                }
            });
        }
        return OkHttpUtils.get().url(baseUrl() + path).headers(headers()).params(params).build();
    }

    /** A POST of the request as JSON to the path. */
    static RequestCall post(String path, Object request) {
        try {
            return OkHttpUtils.postString().url(baseUrl() + path).headers(headers()).mediaType(JSON)
                    .content(ObjectMapperManager.getMapper().writeValueAsString(request)).build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The headers of every call: the stored user's token ("" when signed out), platform and agent. */
    static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        String token = GreenDaoManager.getUserInfo().getToken();
        headers.put(HeaderConstants.TOKEN, token == null ? "" : token);
        headers.put(HeaderConstants.DEVICE_PLATFORM, "android");
        headers.put(HeaderConstants.UserAgent, "zenvito-android/" + Build.VERSION.RELEASE);
        return headers;
    }

    /** Replaces the user's rows of the offline tables with the server's; favourites keep its order. */
    private static void saveOfflineData(FTGetOfflineDataResponse data) {
        Long uid = GreenDaoManager.getUserInfo().getId();
        GreenDaoManager.getSession().getMyCreateLocationEntityDao().queryBuilder()
                .where(MyCreatLocationEntityDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getMyCreateRouteEntityDao().queryBuilder()
                .where(MyCreatRouteEntityDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getMyCreateRoadBookDTODao().queryBuilder()
                .where(MyCreatRoadBookDTODao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getMyCollectionLocationEntityDao().deleteAll();
        GreenDaoManager.getSession().getMyCollectionRouteEntityDao().deleteAll();
        GreenDaoManager.getSession().getMyCollectionRoadBookEntityDao().deleteAll();

        List<MyCreatLocationEntity> points = new ArrayList<>();
        for (LSTPointDTO point : list(data.getPoints())) {
            points.add(new MyCreatLocationEntity(point.getPid(), uid, point.getImg(), point.getAudio(), point.getDes(),
                    text(point.getLng()), text(point.getLat()), point.getCreateTime()));
        }
        List<MyCollectionLocationEntity> favPoints = new ArrayList<>();
        for (LSTPointDTO point : list(data.getFavpoints())) {
            favPoints.add(new MyCollectionLocationEntity(point.getPid(), point.getImg(), point.getAudio(), point.getDes(),
                    text(point.getLng()), text(point.getLat()), point.getCreateTime(), favPoints.size()));
        }
        List<MyCreatRouteEntity> locus = new ArrayList<>();
        for (LocusDTO dto : list(data.getLocus())) locus.add(new MyCreatRouteEntity(dto));
        List<MyCollectionRouteEntity> favLocus = new ArrayList<>();
        for (LocusDTO dto : list(data.getFavlocus())) {
            MyCollectionRouteEntity entity = new MyCollectionRouteEntity(dto);
            entity.setSerialNo(favLocus.size());
            favLocus.add(entity);
        }
        List<MyCreatRoadBookDTO> roadBooks = new ArrayList<>();
        for (RoadBookDTO dto : list(data.getRoadBooks())) roadBooks.add(new MyCreatRoadBookDTO(dto));
        List<MyCollectionRoadBookEntity> favRoadBooks = new ArrayList<>();
        for (RoadBookDTO dto : list(data.getFavRoadBooks())) {
            MyCollectionRoadBookEntity entity = new MyCollectionRoadBookEntity(dto);
            entity.setSerialNo(favRoadBooks.size());
            favRoadBooks.add(entity);
        }
        GreenDaoManager.getSession().getMyCreateLocationEntityDao().insertOrReplaceInTx(points);
        GreenDaoManager.getSession().getMyCollectionLocationEntityDao().insertOrReplaceInTx(favPoints);
        GreenDaoManager.getSession().getMyCreateRouteEntityDao().insertOrReplaceInTx(locus);
        GreenDaoManager.getSession().getMyCollectionRouteEntityDao().insertOrReplaceInTx(favLocus);
        GreenDaoManager.getSession().getMyCreateRoadBookDTODao().insertOrReplaceInTx(roadBooks);
        GreenDaoManager.getSession().getMyCollectionRoadBookEntityDao().insertOrReplaceInTx(favRoadBooks);
    }

    private static <T> List<T> list(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    private static String text(Object value) {
        return value != null ? value.toString() : null;
    }
}
