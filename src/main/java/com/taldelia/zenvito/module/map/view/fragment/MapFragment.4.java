package com.taldelia.zenvito.module.map.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.route.RouteSearch;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.ActivityLifecycleManager;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.database_entity.LeaderLocus;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventTeamRefresh;
import com.taldelia.zenvito.module.map.adapter.MapGroupMemberListAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.util.MapMarkerUtils;
import com.taldelia.zenvito.module.map.view.model.GroupMarkerBean;
import com.taldelia.zenvito.module.map.view.model.PointMarkBeanList;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.services.TrackingService;
import com.taldelia.zenvito.util.GlobalDialogUtils;
import com.taldelia.zenvito.util.ImageToMarker;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapFragment extends BaseTakePhotoFragment implements RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {

    private AMap aMap;
    private Polyline polyline;
    @BindView(R.id.team_unread)
    View team_unread;

    @BindView(R.id.fl_group_head)
    FrameLayout fl_group_head;
    @BindView(R.id.rl_members)
    View rlMembers;
    private MapGroupMemberListAdapter groupMemberListAdapter;

    @BindView(R.id.ri_map_avatar)
    RoundImageView ri_map_avatar;


    private TeamBean myCurrentTeam;
    private List<LatLng> routePoints = new ArrayList<>(); // 存储规划路线的坐标点
    private List<Polyline> leaderPolylineList = new ArrayList<>();// 绘制领队路线
    private Polyline drivingPolyline; // 存储绘制的规划路线
    private int portraitGroupHeadV = View.GONE; // 头部状态
    private int portraitMembersV = View.GONE;  // 成员状态
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;

    private Map<Long, Marker> markerMap; // 显示的是头像 maker
    private Marker selectedMarker;

    private LatLng destinationLatLng; // 目的地
    private Marker destinationMarker;
    private Marker destinationMarkerDesc;


    private Marker teamMyNameMarker;

    private boolean countDownTimerStart = false;
    private long countDownTimerLastTime = 0L; // 最近更新时间
    private final Queue<Marker> offlineMarkerQueue = new LinkedList<>(); // 待显示的离线消息队列
    private boolean isShowingOfflineInfo = false; // 是否正在显示离线消息
    private final Handler offlineHandler = new Handler(Looper.getMainLooper());


    private void showGroupMapUI1(V2TIMMessage message, TeamBean currentTeam) {
        if (V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM == message.getElemType()) {
            String groupID = message.getGroupID();
            // Only the group named "group_locus_" plus the team id is handled, e.g. team 42
            // matches "group_locus_42".
            if (currentTeam != null && ("group_locus_" + currentTeam.getId()).equals(groupID)) {
                // 设为已读
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, null);
                // Status 2 returns after the read mark, so messages stop piling up as unread while
                // nothing is drawn.
                if (2 == currentTeam.getStatus()) {
                    return;
                }

                // 更新领队路线（过滤掉本人）
                if (currentTeam.getLeaderUid().longValue() != GreenDaoManager.getUserInfo().getId()) {
                    V2TIMCustomElem customElem = message.getCustomElem();
                    if (customElem != null) {
                        byte[] data = customElem.getData();
                        if (data == null || data.length == 0) {
                            return;
                        }
                        String json = new String(data, StandardCharsets.UTF_8);
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            // 1. 处理 Polyline 数据
                            if (jsonObject.has("waypoints")) {
                                long receiver = Long.parseLong(message.getSender());
                                LeaderLocus polylineInfo = StringUtils.parseWaypoints(json);
                                polylineInfo.setTeamId(currentTeam.getId());
                                polylineInfo.setUserId(receiver);
                                polylineInfo.setType(1);

                                // 如果不存在 才新增
                                if (!TeamDbManager.exists(currentTeam.getId(), receiver, polylineInfo.getNumber(), 1)) {
                                    TeamDbManager.insertLeaderLocus(polylineInfo);
                                    drawLeaderLocus();
                                }
                            }

                            // 2. 处理 MarkerOptions 数据
                            if (jsonObject.has("point")) {
                                String senderUid = message.getSender();
                                String faceUrl = message.getFaceUrl();
                                String nickName = message.getNickName();
                                String pointJson = jsonObject.getString("point");
                                JSONArray pointArray = new JSONArray(pointJson);
                                // Sender avatar, nickname and uid are written into every point
                                // before the array is serialized. Points read back from the
                                // database therefore still carry who sent them.
                                for (int i = 0; i < pointArray.length(); i++) {
                                    JSONObject item = pointArray.getJSONObject(i);
                                    item.put("avatarUrl", faceUrl);
                                    item.put("nickName", nickName);
                                    item.put("senderUid", senderUid);
                                }

                                LeaderLocus leaderSignInfo = new LeaderLocus();
                                leaderSignInfo.setTeamId(currentTeam.getId());
                                leaderSignInfo.setUserId(Long.parseLong(senderUid));
                                leaderSignInfo.setType(2);
                                // If "number" is missing, getInt throws into the catch below. Any
                                // waypoints row from step 1 has already been stored by then.
                                leaderSignInfo.setNumber(jsonObject.getInt("number"));
                                leaderSignInfo.setContent(pointArray.toString());
                                if (!TeamDbManager.exists(currentTeam.getId(), Long.parseLong(senderUid), leaderSignInfo.getNumber(), 2)) {
                                    TeamDbManager.insertLeaderLocus(leaderSignInfo);
                                    PointMarkBeanList pointMarkBeanList = new PointMarkBeanList();
                                    pointMarkBeanList.getPointMarkBeanList().addAll(StringUtils.parseJsonPoints(pointArray, Long.valueOf(leaderSignInfo.getNumber())));
                                    MapMarkerUtils.addMarkers(aMap, pointMarkBeanList);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                }
            } else if ("administrator".equals(message.getSender())) {
                // 设为已读
                V2TIMManager.getMessageManager().markC2CMessageAsRead("administrator", null);
                byte[] data = message.getCustomElem().getData();
                if (data == null) {
                    return;
                }
                // getTimestamp() is in seconds, so the current time is divided by 1000 to match.
                // Anything older than 300 s (e.g. sent at 1000, read at 1301) only triggers
                // syncArrivalState for the five listed codes. It never reaches the toast, route
                // planning or dialog below.
                if ((System.currentTimeMillis() / 1000 - message.getTimestamp()) > 300) {
                    String json = new String(data, StandardCharsets.UTF_8);
                    // 过期消息只同步到达状态
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int code = jsonObject.getInt("code");
                        if (1010 == code
                                || 1011 == code
                                || 1005 == code
                                || 1007 == code
                                || 1009 == code) {
                            syncArrivalState();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }


                // 指令信息
                String json = new String(data, StandardCharsets.UTF_8);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");

                    if (1011 == code) {
                        String other = jsonObject.getString("other");
                        JSONObject lngLatObj = new JSONObject(other);
                        double lat = lngLatObj.getDouble("lat");
                        double lng = lngLatObj.getDouble("lng");
                        ToastUtil.showToast("目的地已更改");
                        syncArrivalState();
                        startDrivingRoutePlan(lat, lng);
                        destinationLatLng = new LatLng(lat, lng);
                        Long myUid = GreenDaoManager.getUserInfo().getId();
                        Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                        if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            if (currentTeam != null) {
                                if (!Objects.equals(currentTeam.getLeaderUid(), myUid)) {
                                    EventBus.post(new EventTeamRefresh());
                                    return;
                                }
                            }
                        }
                    } else if (1021 == code || 1030 == code) {
                        // 不处理
                    } else if (1012 == code) {
                        String uid = jsonObject.getString("other");
                        Long exitUid = Long.parseLong(uid);
                        Long myUid = GreenDaoManager.getUserInfo().getId();
                        if (currentTeam != null && !Objects.equals(exitUid, myUid)) {
                            removeMember(exitUid);

                            Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                            if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                                if (!Objects.equals(currentTeam.getLeaderUid(), myUid)) {
                                    EventBus.post(new EventTeamRefresh());
                                }
                            }
                        }
                    } else if (1013 == code) {
                        // The value is read only for its side effect: a missing "other" throws
                        // here, so the refresh and the team info request below are skipped.
                        jsonObject.getString("other");

                        Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                        if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            EventBus.post(new EventTeamRefresh());
                        }
                        Log.d("1013", "用户加入");
                        if (currentTeam != null) {
                            sendTeamInfoRequest();
                        }
                    } else if (1014 == code) {
                        // optLong returns 0 when "other" is absent or not numeric, so the checks
                        // and marker below then run with uid 0.
                        Long otherUid = jsonObject.optLong("other");
                        Long myUid = GreenDaoManager.getUserInfo().getId();
                        Activity topActivity = ActivityLifecycleManager.getInstance().getTopActivity();
                        if (topActivity instanceof TeamDetailActivity && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            if (currentTeam != null) {
                                if (!Objects.equals(currentTeam.getLeaderUid(), myUid)) {
                                    EventBus.post(new EventTeamRefresh());
                                }
                            }
                        }
                        if (currentTeam == null) {
                            return;
                        }
                        if (currentTeam.getLeaderUid().equals(otherUid)) {
                            return;
                        }
                        if (aMap.getMyLocation() != null) {
                            drawTeamMyNameMarker(aMap.getMyLocation(), otherUid, Objects.equals(currentTeam.getLeaderUid(), myUid) || otherUid.equals(myUid));
                        }
                        checkTeamStatus();
                    } else {
                        // Every code not matched above ends in a global dialog built from the raw
                        // JSON. Code 1010 also re-requests team info unless "other" is the current
                        // user's uid.
                        if (1010 == code && jsonObject.optLong("other") != GreenDaoManager.getUserInfo().getId()) {
                            sendTeamInfoRequest();
                        }
                        GlobalDialogUtils.show(json);
                    }
                } catch (Exception e) {
                    Log.e("test", "MapFragment showGroupMapUI1 " + e.toString());
                }
            }
        } else if (V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION == message.getElemType()) {
            if (currentTeam.getStatus() == 2) return; // 停止位置更新

            String groupID = message.getGroupID();
            // Locations count only from "group_location_" plus the team id, e.g.
            // "group_location_42"; other groups are ignored unread.
            if (("group_location_" + currentTeam.getId()).equals(groupID)) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, null);
                // 获取位置元素
                Log.e("test", "==============================================");
                V2TIMLocationElem locationElem = message.getLocationElem();
                if (locationElem == null) {
                    Log.e("MapFragment", "Location element is null");
                    return;
                }

                long uId = GreenDaoManager.getUserInfo().getId();
                String receiver = message.getSender();
                Log.e("test", "message receiver uId " + uId);
                Log.e("test", "message receiver sender " + message.getSender());
                // The sender string is compared with the current uid, so the user's own location
                // echo is dropped.
                if (String.valueOf(uId).equals(receiver)) {
                    // 是自己的发出的消息，不处理
                    return;
                }

                // 获取位置信息
                String desc = locationElem.getDesc();
                double longitude = locationElem.getLongitude();
                double latitude = locationElem.getLatitude();
                String faceUrl = message.getFaceUrl();
                long timestamp = message.getTimestamp();
                // 创建用户对象并更新数据库
                TeamMemberTable teamMemberTable = new TeamMemberTable();
                teamMemberTable.setLat(message.getLocationElem().getLatitude());
                teamMemberTable.setLng(message.getLocationElem().getLongitude());
                teamMemberTable.setHead(faceUrl);
                // This is the local receive time in milliseconds, not the message timestamp in
                // seconds. drawAvatar and countDownTimerLastTime both take this value.
                teamMemberTable.setUpdateTime(System.currentTimeMillis());
                teamMemberTable.setTeamId(currentTeam.getId());
                // An empty sender leaves the uid unset on the saved row.
                if (!TextUtils.isEmpty(message.getSender())) {
                    teamMemberTable.setUid(Long.parseLong(message.getSender()));
                }

                TeamDbManager.saveOrUpdateMember(teamMemberTable);
                boolean isLeader = receiver.equals(currentTeam.getLeaderUid().toString());

                drawAvatar(Long.parseLong(receiver), isLeader ? 1 : 0, 0, teamMemberTable.getLat(), teamMemberTable.getLng(), teamMemberTable.getUpdateTime());
                // 刷新列表数据
                if (groupMemberListAdapter != null && isLeader) {
                    groupMemberListAdapter.notifyMemberLocationChanged(Long.parseLong(receiver));
                }

                // The timer starts once, on the first received location. Later locations only move
                // countDownTimerLastTime forward, until clearTeamMap cancels it and resets the
                // flag.
                if (!countDownTimerStart) {
                    Log.d("tttt", "timer start");
                    countDownTimer.start();
                    countDownTimerStart = true;
                }
                countDownTimerLastTime = teamMemberTable.getUpdateTime();

            }
        }


    }

    /**
     * Draws or moves one avatar marker per uid. Invalid coordinates are dropped before any load
     * starts. The marker and markerMap change only later, in the icon callback, and a failed load
     * leaves the previous marker unchanged.
     */
    private void drawAvatar(Long uid, int leader, int offline, double lat, double lng, long time) {
        if (!isValid(lat, lng)) return;
        if (markerMap == null) {
            markerMap = new HashMap<>();
        }

        // selected is 1 only when the currently selected marker belongs to this uid, so a redraw
        // keeps its highlighted icon.
        int selected = 0;
        if (selectedMarker != null) {
            Object object = selectedMarker.getObject();
            if (object instanceof GroupMarkerBean) {
                if (uid.equals(((GroupMarkerBean) object).getUid())) {
                    selected = 1;
                }
            }
        }

        // 可以修改为根据uid获取自定义头像
        String imageUrl = "https://cdn.app.example/resource/user/teamAvatar?uid=" + uid + "&leader=" + leader + "&offline=" + offline + "&selected=" + selected;
        ImageToMarker.loadTeamAvatarAsMarkerIcon(context(), imageUrl, new ImageToMarker.OnIconLoadedCallback() {
            @Override
            public void onSuccess(BitmapDescriptor bitmapDescriptor) {
                // 判断是否已经存在
                Marker marker = markerMap.get(uid);
                if (marker != null) {

                    marker.setPosition(new LatLng(lat, lng));

                    marker.setIcon(bitmapDescriptor);
                    Object object = marker.getObject();
                    if (object instanceof GroupMarkerBean) {
                        ((GroupMarkerBean) object).setTime(time);
                    }
                } else {
                    // The anchor (0.5, 1.0) puts the bottom centre of the icon on the member's
                    // position.
                    marker = aMap.addMarker(new MarkerOptions()
                            .zIndex(999) // 避免被规划路线覆盖
                            .position(new LatLng(lat, lng)) // 设置标记的位置
                            .infoWindowEnable(true)
                            .icon(bitmapDescriptor)
                            .anchor(0.5f, 1.0f));
                }

                // 如果是离线状态的用户，将其添加到队列中
                if (offline == 1 && marker != null) {
                    addMarkerToOfflineQueue(marker);
                }

                // A new bean replaces the old one on every update, so leader, offline and time
                // always match the latest call.
                GroupMarkerBean groupMarkerBean = new GroupMarkerBean();
                groupMarkerBean.setUid(uid);
                groupMarkerBean.setLeader(leader);
                groupMarkerBean.setOffline(offline);
                groupMarkerBean.setTime(time);
                marker.setObject(groupMarkerBean);

                // 将标记添加到 Map 中
                markerMap.put(uid, marker);
            }

            @Override
            public void onFail() {
                Log.e("test", "onFail ");
            }
        });
    }


    /**
     * A marker is queued at most once while it waits; contains compares Marker objects.
     */
    private void addMarkerToOfflineQueue(Marker marker) {
        // 如果队列中没有这个 marker，则添加
        if (!offlineMarkerQueue.contains(marker)) {
            offlineMarkerQueue.offer(marker);
        }

        // 尝试显示离线信息
        checkAndShowNextOfflineInfo();
    }

    /**
     * Shows queued offline info windows one at a time, each for 3000 ms, then moves on. When the
     * fragment has no context the queue is kept as is until the next call.
     */
    private void checkAndShowNextOfflineInfo() {
        if (isShowingOfflineInfo || offlineMarkerQueue.isEmpty() || getContext() == null) {
            return;
        }

        Marker marker = offlineMarkerQueue.poll();
        // Null or hidden markers are dropped without showing, and the next one is tried at once.
        if (marker != null && marker.isVisible()) {
            isShowingOfflineInfo = true;
            // 显示信息窗口
            try {
                marker.showInfoWindow();
            } catch (Exception e) {
                // 防止视图不可用导致的异常
                isShowingOfflineInfo = false;
                checkAndShowNextOfflineInfo();
                return;
            }

            // 3秒后隐藏信息窗口
            offlineHandler.postDelayed(() -> {
                // 页面仍然存在时才隐藏窗口
                if (getContext() != null) {
                    // 检查窗口是否依然存在
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    }

                }

                // 设置为false并检查下一个
                isShowingOfflineInfo = false;
                checkAndShowNextOfflineInfo();

            }, 3000);
        } else {
            // 如果 marker 无效，继续检查下一个
            checkAndShowNextOfflineInfo();
        }
    }

    /**
     * Drops pending hide callbacks and queued markers. A window that is showing at this moment
     * stays shown.
     */
    private void releaseOfflineQueue() {
        offlineHandler.removeCallbacksAndMessages(null);
        offlineMarkerQueue.clear();
        isShowingOfflineInfo = false;
    }

    private void startScheduler() {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, TrackingService.class);
        // From Android 8.0 (API 26) this needs startForegroundService, after which the service
        // itself has to call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Only statuses 1 and 3 show the team UI; any other status clears the whole team map. Nothing
     * happens while the fragment is not added.
     */
    private void showGroupMapUI() {
        if (!isAdded()) return;

        if (3 != myCurrentTeam.getStatus() && 1 != myCurrentTeam.getStatus()) {
            clearTeamMap();
        } else {
            // 如果是横屏则直接显示横屏布局
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                fl_group_head.setVisibility(View.GONE);
                rlMembers.setVisibility(View.GONE);
            } else {
                // 如果是竖屏则按照记录来
                if (portraitGroupHeadV == View.GONE && portraitMembersV == View.GONE) {
                    fl_group_head.setVisibility(View.VISIBLE);
                    portraitGroupHeadV = View.VISIBLE;
                    rlMembers.setVisibility(View.GONE);
                    portraitMembersV = View.GONE;
                } else {
                    fl_group_head.setVisibility(portraitGroupHeadV);
                    rlMembers.setVisibility(portraitMembersV);
                }
            }

            ImageLoadUtil.setImageHeadCircle(getContext(), myCurrentTeam.getLeaderHead(), ri_map_avatar);
            groupMemberListAdapter.setTeamId(myCurrentTeam.getId());
            groupMemberListAdapter.setLeaderId(myCurrentTeam.getLeaderUid());
            rl_chat.setVisibility(View.VISIBLE);

            // The tracking service is started every time this branch runs, not just the first
            // time.
            startScheduler();
            // 请求一次服务器数据
            sendTeamInfoRequest();
        }

    }

    /**
     * Tears down all team state: stops location reporting, hides the team views, removes every
     * marker and line, and resets the stored flags. The offline queue is released before the
     * markers are removed, so no pending hide callback targets a removed marker.
     */
    private void clearTeamMap() {

        // 取消上报位置
        TrackingService.stop(getContext());
        fl_group_head.setVisibility(View.GONE);
        rl_chat.setVisibility(View.GONE);// 关闭聊天图标
        rlMembers.setVisibility(View.GONE);
        if (groupMemberListAdapter != null) {
            groupMemberListAdapter.setDataList(new ArrayList<>(), null);
        }
        team_unread.setVisibility(View.GONE);

        releaseOfflineQueue();

        // 清理所有Marker
        MapMarkerUtils.clearMarkers();

        // 清除规划路线
        if (drivingPolyline != null) {
            drivingPolyline.remove();
            drivingPolyline = null;
            routePoints.clear();
            if (destinationMarker != null) {
                destinationMarker.remove();
                destinationMarker.destroy();
                destinationMarker = null;
            }
            if (destinationMarkerDesc != null) {
                destinationMarkerDesc.remove();
                destinationMarkerDesc.destroy();
                destinationMarkerDesc = null;
            }
        }

        // 清除领队路线
        if (leaderPolylineList != null) {
            for (Polyline polyline : leaderPolylineList) {
                polyline.remove();
            }
            leaderPolylineList.clear();
        }

        // 删除所有的头像Marker
        if (markerMap != null) {
            for (Map.Entry<Long, Marker> entry : markerMap.entrySet()) {
                Marker marker = entry.getValue();
                if (marker != null) {
                    try {
                        // 移除Marker
                        marker.remove();
                        // 销毁Marker资源
                        marker.destroy();
                    } catch (Exception e) {
                        Log.e("test", "移除Marker失败: " + entry.getKey(), e);
                    }
                }
            }
            // 清空Map引用
            markerMap.clear();
        }

        if (destinationLatLng != null) {
            destinationLatLng = null;
        }

        // These stored flags are reset to 0 so the next team starts from a clean state.
        PandoraBox.putInt("allow_arrive", 0);
        PandoraBox.putInt("arrived_100", 0);
        PandoraBox.putInt("arrived_200", 0);
        PandoraBox.putInt("DaoHang", 0);

        // Cancelled only if started; resetting the flag lets the next location restart the timer.
        if (countDownTimerStart) {
            countDownTimer.cancel();
            countDownTimerStart = false;
        }

        if (teamMyNameMarker != null) {
            teamMyNameMarker.remove();
            teamMyNameMarker.destroy();
            teamMyNameMarker = null;
        }

    }
}
