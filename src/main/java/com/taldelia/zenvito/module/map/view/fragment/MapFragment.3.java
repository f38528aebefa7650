package com.taldelia.zenvito.module.map.view.fragment;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.route.RouteSearch;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetMyTeamsRequest;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.database_entity.LeaderLocus;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.main.ui.layout.TrackPanelView;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.util.MapMarkerUtils;
import com.taldelia.zenvito.module.map.view.layout.NativeGroupChatView;
import com.taldelia.zenvito.module.map.view.model.PointMarkBeanList;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamBeanListFTResponse;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.services.ExploreManager;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.util.TIMHistoryUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public class MapFragment extends BaseTakePhotoFragment implements
        RouteSearch.OnRouteSearchListener,
        OnGroupSignUpClickListener {

    private AMap aMap;

    private TeamBean myCurrentTeam;

    @BindView(R.id.btnStart)
    ImageView btnStart;
    @BindView(R.id.trackPanelView)
    TrackPanelView trackPanelView;
    @BindView(R.id.tv_zoom)
    TextView tv_zoom;
    @BindView(R.id.cl_control)
    ConstraintLayout cl_control;
    @BindView(R.id.team_unread)
    View team_unread;

    @BindView(R.id.native_group_chat)
    NativeGroupChatView native_group_chat;

    @BindView(R.id.img_vip)
    ImageView img_vip;

    @BindView(R.id.ri_map_avatar)
    RoundImageView ri_map_avatar;
    @BindView(R.id.fl_group_head)
    FrameLayout fl_group_head;
    @BindView(R.id.rl_members)
    View rlMembers;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;

    private boolean allowMapRotate = false;

    @BindView(R.id.ivHeadingIcon)
    ImageView ivHeadingIcon;

    private Polyline polyline;

    private Marker recordingMarker;

    private Polyline drivingPolyline;
    private Marker destinationMarker;
    private Marker destinationMarkerDesc;

    private int portraitGroupHeadV = View.GONE;
    private int portraitMembersV = View.GONE;

    private List<Polyline> leaderPolylineList = new ArrayList<>();

    private boolean isLoadingHistory = false;

    private boolean countDownTimerStart = false;

    private void restoreUIState(
            int trackPanelVisible,
            int leaderLocusVisible,
            int btnStartVisible,
            int fl_membersVisible,
            int img_vipVisible,
            int leaderStatus,
            String zoomText,
            int controlVisible,
            int headingIconVisible,
            int teamUnreadVisible
    ) {
        // Leader status is 2. A leader doesn't see the leader-avatar head or the members view.
        boolean isLeader = leaderStatus == 2;
        trackPanelView.setVisibility(trackPanelVisible);
        team_unread.setVisibility(teamUnreadVisible);

        ivHeadingIcon.setVisibility(headingIconVisible);
        // recordingMarker must already exist here, since its angle is read without a check.
        trackPanelView.setMapRotateMode(allowMapRotate, recordingMarker.getRotateAngle());
        btnStart.setVisibility(btnStartVisible);
        img_vip.setVisibility(img_vipVisible);

        tv_zoom.setText(zoomText);
        cl_control.setVisibility(controlVisible);

        initGroupView();
        initView1(true);

        if (myCurrentTeam != null) {
            if (isLeader) {
                fl_group_head.setVisibility(View.GONE);
                rlMembers.setVisibility(View.GONE);
            } else {
                ImageLoadUtil.setImageHeadCircle(getContext(), myCurrentTeam.getLeaderHead(), ri_map_avatar);
                fl_group_head.setVisibility(portraitGroupHeadV);
                rlMembers.setVisibility(portraitMembersV);
            }
            rl_chat.setVisibility(fl_membersVisible);
            // The chat group id is "group_chat_" plus the team id, e.g. team 42 gives
            // "group_chat_42". setupGroupChatFragment builds the same id.
            String groupId = "group_chat_" + myCurrentTeam.getId();
            native_group_chat.setGroupId(groupId, myCurrentTeam.getLeaderUid(), myCurrentTeam.getName());
        } else {
            fl_group_head.setVisibility(View.GONE);
            rlMembers.setVisibility(View.GONE);
            rl_chat.setVisibility(View.GONE);
        }

        // Exactly one of the two add-point layouts is shown: the direct one while exploring, the
        // menu one otherwise.
        boolean showMapIcons = ExploreManager.getInstance().isExploring();
        showView(showMapIcons, R.id.add_point_layout);
        showView(!showMapIcons, R.id.menu_add_point_layout);
    }


    private void checkTeamStatus() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        // Route overlays are shown only when "DaoHang" is 1. Any other value, including the
        // default 0, hides them.
        int mode = PandoraBox.getInt("DaoHang", 0);
        if (mode != 1) {
            if (drivingPolyline != null) {
                drivingPolyline.setVisible(false);
            }
            if (destinationMarker != null) {
                destinationMarker.setVisible(false);
            }
            if (destinationMarkerDesc != null) {
                destinationMarkerDesc.setVisible(false);
            }
        } else {
            if (drivingPolyline != null && !drivingPolyline.isVisible()) {
                drivingPolyline.setVisible(true);
            }
            if (destinationMarker != null && !destinationMarker.isVisible()) {
                destinationMarker.setVisible(true);
            }
            if (destinationMarkerDesc != null && !destinationMarkerDesc.isVisible()) {
                destinationMarkerDesc.setVisible(true);
            }
        }
        FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
        request.setType(2);
        RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>,
                TeamBeanListFTResponse>() {
            @Override
            public void onResponse(TeamBeanListFTResponse response, int messageCount) {
                // The first team whose status isn't 2 wins. If every team has status 2,
                // myCurrentTeam keeps the value it held before.
                if (response != null && response.getTeams() != null && !response.getTeams().isEmpty()) {
                    // 取第一个状态不为2的队伍
                    for (TeamBean teamBean : response.getTeams()) {
                        if (teamBean.getStatus().intValue() == 2) {
                            continue;
                        }
                        myCurrentTeam = teamBean;
                        break;
                    }
                } else {
                    // The team map is cleared while myCurrentTeam still holds the old team.
                    clearTeamMap();
                    myCurrentTeam = null;
                }

                if (myCurrentTeam != null) {
                    showGroupMapUI();
                    setupGroupChatFragment();
                    // The timer is started at most once; nothing here resets countDownTimerStart.
                    if (!countDownTimerStart) {
                        Log.d("tttt", "timer start");
                        countDownTimer.start();
                        countDownTimerStart = true;
                    }
                    // This guard keeps two history searches from overlapping; finish and onError
                    // clear it.
                    if (!isLoadingHistory) {
                        isLoadingHistory = true;
                        // 加入队伍查询领队的历史消息
                        if ((myCurrentTeam.getStatus() == 3
                                || myCurrentTeam.getStatus() == 1
                        ) && myCurrentTeam.getLeaderUid().longValue() != GreenDaoManager.getUserInfo().getId()) {
                            // Reached only for teams with status 1 or 3 where the current user is
                            // not the leader.
                            long leaderId = myCurrentTeam.getLeaderUid();
                            long maxNumber = TeamDbManager.getMaxLeadLocusNumber(myCurrentTeam.getId(), leaderId);
                            Log.d("tttt", "max locus number: "+ maxNumber);
                            // Searching resumes just past the highest locus number stored locally
                            // for this leader. If 17 is stored, the search starts at 18 on
                            // "group_locus_<teamId>".
                            TIMHistoryUtil.startFindGroupMessage("group_locus_" + myCurrentTeam.getId(), maxNumber + 1, new TIMHistoryUtil.TargetMsgCallback() {
                                @Override
                                public boolean isTargetMessage(Long maxNumber, V2TIMMessage message) {
                                    Date messageTime = new Date(message.getTimestamp());
                                    V2TIMCustomElem customElem = message.getCustomElem();
                                    if (customElem != null) {
                                        byte[] data = customElem.getData();
                                        if (data != null) {
                                            String dataStr = new String(data, StandardCharsets.UTF_8);
                                            try {
                                                JSONObject customData = new JSONObject(dataStr);
                                                if (customData.has("point")) {
                                                    String contentStr = customData.getString("point");
                                                    JSONArray pointList = new JSONArray(contentStr);
                                                    String userId = message.getSender();
                                                    String faceUrl = message.getFaceUrl();
                                                    String nick = message.getNickName();
                                                    for (int i = 0; i < pointList.length(); i++) {
                                                        JSONObject pointObj = pointList.getJSONObject(i);
                                                        // Each point is tagged with the sender's avatar,
                                                        // nickname and uid before the array is stored as a
                                                        // type 2 row.
                                                        pointObj.put("avatarUrl", faceUrl);
                                                        pointObj.put("nickName", nick);
                                                        pointObj.put("senderUid", userId);
                                                    }
                                                    LeaderLocus leaderPoint = new LeaderLocus();
                                                    leaderPoint.setTeamId(myCurrentTeam.getId());
                                                    // A non-numeric sender id makes parseLong throw; the
                                                    // catch below then skips the whole message and the
                                                    // search continues.
                                                    leaderPoint.setUserId(Long.parseLong(userId));
                                                    leaderPoint.setType(2);
                                                    leaderPoint.setContent(pointList.toString());
                                                    // A message without "number" is stored as number 0,
                                                    // so such messages share one dedupe slot per sender.
                                                    leaderPoint.setNumber(customData.optInt("number", 0));
                                                    if (!TeamDbManager.exists(myCurrentTeam.getId(), Long.parseLong(userId),
                                                            leaderPoint.getNumber(), 2)) {
                                                        TeamDbManager.insertLeaderLocus(leaderPoint);
                                                    }
                                                }
                                                // One message may carry both "point" and
                                                // "waypoints", so both branches can run for it.
                                                if (customData.has("waypoints")) {
                                                    // 转成长整数类型
                                                    Long userId = Long.parseLong(message.getSender());
                                                    LeaderLocus leaderLocus = StringUtils.parseWaypoints(dataStr);
                                                    leaderLocus.setTeamId(myCurrentTeam.getId());
                                                    leaderLocus.setUserId(userId);
                                                    leaderLocus.setType(1);
                                                    // A number equal to maxNumber still counts as new
                                                    // and is stored; the exists check keeps the insert
                                                    // from duplicating a row.
                                                    if (leaderLocus.getNumber() >= maxNumber) { // 历史轨迹大于这个值
                                                        if (!TeamDbManager.exists(myCurrentTeam.getId(), leaderLocus.getUserId(),
                                                                leaderLocus.getNumber(), 1)) {
                                                            TeamDbManager.insertLeaderLocus(leaderLocus);
                                                        }
                                                        return false;
                                                    }
                                                    return true; // 已经加载过的轨迹停止搜索
                                                }
                                            } catch (Exception e) {
                                                // ignore
                                            }
                                        }
                                    }
                                    // Messages with no custom element, no data or unparseable JSON
                                    // are passed over without ending the search.
                                    return false;
                                }
                            }, new TIMHistoryUtil.FindMsgCallback() {
                                @Override
                                public void finish(Long filterCount) {
                                    // Both layers are redrawn from the database, so they also show
                                    // rows stored before this search.
                                    drawLeaderLocus();
                                    drawLeaderPoint();
                                    isLoadingHistory = false;
                                }

                                @Override
                                public void onError() {
                                    isLoadingHistory = false;
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception exception, int failCode) {
                // On failure the current team and map state stay as they were.
                super.onFail(exception, failCode);
            }
        });
    }

    private void setupGroupChatFragment() {
        // 状态为2的队伍不设置chat界面
        if (2 == myCurrentTeam.getStatus()) {
            return;
        }
        String groupId = "group_chat_" + myCurrentTeam.getId();
        native_group_chat.setGroupId(groupId, myCurrentTeam.getLeaderUid(), myCurrentTeam.getName());
    }

    /**
     * 判断是否离线
     */
    private int isOffline(long updateTime) {
        long currentTime = System.currentTimeMillis();
        long gap = currentTime - updateTime;
        // The offline threshold is 3 minutes, 180000 ms. An updateTime in the future gives a
        // negative gap and counts as online.
        if (gap > 1000 * 60 * 3) {
            // 离线
            return 1;
        } else {
            // 在线
            return 0;
        }
    }

    /**
     * 绘制成员头像
     */
    private void drawAvatars() {
        if (myCurrentTeam == null) {
            return;
        }
        List<TeamMemberTable> members = TeamDbManager.getMembersByTeamId(myCurrentTeam.getId());
        if (members != null && members.size() > 0) {
            long uid;
            for (TeamMemberTable member : members) {
                // Members whose location is near zero on either axis are skipped, as their
                // location is treated as unset.
                if (!isValid(member.getLat(), member.getLng())) {
                    continue;
                }
                uid = member.getUid();
                int isLeader = 0;
                // The leader flag passed to drawAvatar is 1 for the team's leader and 0 for
                // everyone else.
                if (myCurrentTeam.getLeaderUid().longValue() == uid) {
                    isLeader = 1;
                }
                drawAvatar(uid, isLeader, isOffline(member.getUpdateTime()), member.getLat(), member.getLng(),
                        member.getUpdateTime());
            }
        }
    }

    private boolean isValid(double lat, double lng) {
        // A coordinate counts as unset when its absolute value is at most 0.0001. Lat 0.00005
        // fails, and so does any point on the equator or the prime meridian.
        boolean isInvalid = Math.abs(lat) <= 0.0001 || Math.abs(lng) <= 0.0001;
        return !isInvalid;
    }

    private Disposable leaderLocusDisposable;

    private void drawLeaderLocus() {
        // Old lines are removed before the team check, so losing the team also clears the map.
        for (Polyline polyline1 : leaderPolylineList) {
            polyline1.remove();
        }
        leaderPolylineList.clear();
        if (myCurrentTeam == null) {
            return;
        }
        // A load still in flight is cancelled so its result can't add a second set of lines.
        if (leaderLocusDisposable != null && !leaderLocusDisposable.isDisposed()) {
            leaderLocusDisposable.dispose();
        }

        final long teamId = myCurrentTeam.getId();

        // teamId is read before the background work, so later changes to myCurrentTeam don't
        // affect this load.
        leaderLocusDisposable = Observable.create((ObservableOnSubscribe<List<PolylineOptions>>) emitter -> {
            Map<Long, List<LeaderLocus>> leaderLocusMap = TeamDbManager.getLeaderLocusGrouped(teamId);
            List<PolylineOptions> polylineOptions = new ArrayList<>();
            for (Map.Entry<Long, List<LeaderLocus>> entry : leaderLocusMap.entrySet()) {
                List<LatLng> polylines = new ArrayList<>();
                List<LeaderLocus> list = entry.getValue();
                // Within one user, only the first locus with a given number is used. All of that
                // user's segments join into one polyline, so gaps between segments are drawn as
                // straight joins.
                Set<Long> locusNumberSet = new HashSet<>();
                for (LeaderLocus locus : list) {
                    if (locusNumberSet.contains(locus.getNumber())) {
                        continue;
                    }
                    locusNumberSet.add(locus.getNumber());
                    List<LatLng> latLngList = TrackUtils.analysisRePathText(locus.getContent());
                    if (latLngList != null && !latLngList.isEmpty()) {
                        polylines.addAll(latLngList);
                    }
                }
                if (!polylines.isEmpty()) {
                    polylineOptions.add(new PolylineOptions()
                            .zIndex(95.0F)
                            .addAll(polylines)
                            .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
                            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.line_texture_blue)));
                }
            }
            emitter.onNext(polylineOptions);
            emitter.onComplete();
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(polylineOptions -> {
                // If the map isn't ready, the result is dropped and leaderPolylineList stays
                // empty.
                if (aMap != null) {
                    for (PolylineOptions po : polylineOptions) {
                        Polyline polyline1 = aMap.addPolyline(po);
                        leaderPolylineList.add(polyline1);
                    }
                }
            }, e -> {
                Log.e("MapFragment", "绘制领队轨迹异常: " + e.getMessage());
            });
    }

    private void drawLeaderPoint() {
        // Markers are cleared before the team check, so they disappear when there is no team.
        MapMarkerUtils.clearMarkers();
        if (myCurrentTeam == null) {
            return;
        }
        List<LeaderLocus> points = TeamDbManager
                .getLeaderPoint(myCurrentTeam.getId());
        Set<String> pointSet = new HashSet<>();
        for (LeaderLocus locus : points) {
            // 去重检查
            String key = locus.getUserId() + "_" + locus.getNumber();
            if (pointSet.contains(key)) {
                continue;
            }
            pointSet.add(key);
            // Bad content skips only this locus; the other points are still drawn.
            try {
                JSONArray points1 = new JSONArray(locus.getContent());
                PointMarkBeanList markBeanList = new PointMarkBeanList();
                markBeanList.getPointMarkBeanList().addAll(StringUtils
                        .parseJsonPoints(points1, Long.valueOf(locus.getNumber())));
                MapMarkerUtils.addMarkers(aMap, markBeanList);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private void checkTeamStatus1(V2TIMMessage message) {
        FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
        request.setType(2);
        RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>,
                TeamBeanListFTResponse>() {
            @Override
            public void onResponse(TeamBeanListFTResponse response, int messageCount) {
                if (response != null && response.getTeams() != null && !response.getTeams().isEmpty()) {
                    // 取第一个状态不为2的队伍
                    for (TeamBean teamBean : response.getTeams()) {
                        if (teamBean.getStatus().intValue() == 2) {
                            continue;
                        }
                        myCurrentTeam = teamBean;
                        break;
                    }
                } else {
                    myCurrentTeam = null;
                    clearTeamMap();
                    // An empty response still calls showGroupMapUI1, with a null team.
                    showGroupMapUI1(message, myCurrentTeam);
                }
                // If every team has status 2 and there was no team before, neither UI method runs.
                if (myCurrentTeam != null) {
                    showGroupMapUI();
                    showGroupMapUI1(message, myCurrentTeam);
                }
            }
        });
    }

}
