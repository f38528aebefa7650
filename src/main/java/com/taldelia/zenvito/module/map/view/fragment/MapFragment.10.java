package com.taldelia.zenvito.module.map.view.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnTouch;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.services.route.RouteSearch;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.request.FTGetMyTeamsRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignEndRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignInRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignStartRequest;
import com.zenvito.api.frontend.request.FTTeamGroupSignViewRequest;
import com.zenvito.api.frontend.response.FTResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseTakePhotoFragment;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.module.map.adapter.MapGroupMemberListAdapter;
import com.taldelia.zenvito.module.map.adapter.OnGroupSignUpClickListener;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.module.map.layer.LayerLoader;
import com.taldelia.zenvito.module.map.layer.LayerManager;
import com.taldelia.zenvito.module.map.layer.MapLayersView;
import com.taldelia.zenvito.module.map.view.model.GroupMarkerBean;
import com.taldelia.zenvito.module.map.widget.mapDotLoad.POILoader;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.model.SignInDto;
import com.taldelia.zenvito.module.team.model.SignViewDto;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamBeanListFTResponse;
import com.taldelia.zenvito.module.team.ui.activity.TeamDetailActivity;
import com.taldelia.zenvito.module.team.ui.activity.TeamManagerActivity;
import com.taldelia.zenvito.net.Http;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.ImageToMarker;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class MapFragment extends BaseTakePhotoFragment implements
        RouteSearch.OnRouteSearchListener, OnGroupSignUpClickListener {

    @BindView(R.id.map_title_layout)
    LinearLayout mapTitleLayout;
    @BindView(R.id.map_layer)
    TextView mapLayerView;
    @BindView(R.id.map_layers_view)
    MapLayersView mapLayersView;
    @BindView(R.id.map_signal_title)
    TextView signalNameView;
    @BindView(R.id.map_signal_close)
    ImageView signalCloseView;
    @BindView(R.id.iv_set_off_hint)
    ImageView ivSetOffHint;

    private LayerLoader layerLoader;
    private AMap aMap;
    private TileOverlay niceRouteLite;

    private LayerData layerData;
    // 组队模式
    private Map<Long, Marker> markerMap;
    private Marker teamMyNameMarker;    // 团队标记名称

    private boolean isShowingOfflineInfo = false;
    private final Handler offlineHandler = new Handler(Looper.getMainLooper());

    private void handleTeamsAction(View view) { // 队伍按钮处理
        // Disabled to block repeat taps while the request runs. Every exit re-enables it:
        // startTeamTab, onFail, onError and the error consumer.
        view.setEnabled(false);

        Observable.create((ObservableOnSubscribe<TeamBean>) emitter -> {
            FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
            request.setType(2);
            RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>, TeamBeanListFTResponse>() {
                @Override
                public void onResponse(TeamBeanListFTResponse response, int id) {
                    TeamBean teamBean = null;
                    // Picks the first team whose status is not 2. With no such team nothing is
                    // emitted, toList yields an empty list, and startTeamTab gets null.
                    if (null != response && null != response.getTeams() && !response.getTeams().isEmpty()) {
                        for (TeamBean o : response.getTeams()) {
                            if (o.getStatus() != 2) {
                                teamBean = o;
                                break;
                            }
                        }
                    }
                    if (null != teamBean) {
                        emitter.onNext(teamBean);
                    }
                    emitter.onComplete();
                }

                @Override
                public void onFail(Exception e, int id) {
                    Toast.makeText(getActivity(), "获取我的组队信息失败", Toast.LENGTH_SHORT).show();
                    view.setEnabled(true);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(getActivity(), "获取我的组队信息失败", Toast.LENGTH_SHORT).show();
                    view.setEnabled(true);
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toList()
                .subscribe(teamBeans -> startTeamTab(teamBeans.isEmpty() ? null : teamBeans.get(0), view),
                        throwable -> view.setEnabled(true));
    }

    // 启动组队
    private void startTeamTab(TeamBean teamBean, View view) {
        view.setEnabled(true);
        // Null or status 2 opens team management, and status 1 or 3 opens the detail page. Any
        // other status only re-enables the button.
        if (null == teamBean || teamBean.getStatus() == 2) {
            TeamManagerActivity.startInstance(getContext());
        } else if (teamBean.getStatus() == 1) {
            TeamDetailActivity.start(getContext(), teamBean.getId());
        } else if (teamBean.getStatus() == 3) {
            TeamDetailActivity.start(getContext(), teamBean.getId()); // 队伍详情
        }
    }

    private final Handler zoomHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 while no zoom button is pressed; otherwise the pressed view's id.
     */
    private int activeZoomId = 0;
    /**
     * -1 until the first press sets it from the camera zoom plus or minus one.
     */
    private float targetZoom = -1;

    @OnTouch({R.id.iv_zoom_large, R.id.iv_zoom_small})
    public boolean onZoomTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // activeZoomId 0 means no zoom button is held. A press zooms one level at once
                // over 200 ms and schedules zoomRunnable 300 ms later. Removing it first leaves at
                // most one pending run.
                activeZoomId = view.getId();
                float zoom = aMap.getCameraPosition().zoom;
                targetZoom = zoom;
                if (activeZoomId == R.id.iv_zoom_large) {
                    targetZoom = zoom + 1;
                } else {
                    targetZoom = zoom - 1;
                }
                aMap.animateCamera(CameraUpdateFactory.zoomTo(targetZoom), 200, null);
                zoomHandler.removeCallbacks(zoomRunnable);
                zoomHandler.postDelayed(zoomRunnable, 300);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling the touch drops the pending zoom run.
                activeZoomId = 0;
                zoomHandler.removeCallbacks(zoomRunnable);
                break;
        }
        return true;
    }

    // ========= 图层 =========
    @Subscribe
    public void onEventMainThread(LayerData layerData) {
        // A cached layer is used when present. Otherwise it is fetched, and isMine picks the
        // "mine" or "view" endpoint.
        LayerManager.getInstance().get(layerData.mapId, layerData1 -> {
            if (layerData1 != null) {
                updateLayerData(layerData1);
            } else {
                Http.get().layerInfo(layerData.isMine ? "mine" : "view", layerData.mapId)
                        .observe(this).result(this::updateLayerData)
                        .error(res -> showToast(res.getMessage()));
            }
        });
    }

    private void updateLayerData(LayerData layerData) {
        // The previous loader is destroyed before replacement so its points do not stay on the
        // map.
        if (layerLoader != null) {
            layerLoader.destroy();
        }
        MapFragment.this.layerData = layerData;
        MapFragment.this.layerLoader = null;

        // A null layer resets the title back to "GPS" and hides the title bar.
        if (layerData == null) {
            mapLayerView.setSelected(false);
            showView(false, signalCloseView);
            signalNameView.setText("GPS");
            mapTitleLayout.setVisibility(View.GONE);
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(layerData.toLatLng(), (float) layerData.zoom));

        showView(false, mapLayersView);
        mapLayerView.setSelected(true);
        MapFragment.this.layerData = layerData;
        MapFragment.this.layerLoader = new LayerLoader();
        MapFragment.this.layerLoader.showPoint(aMap, layerData);

        showView(true, signalCloseView);
        // Titles over 6 characters are cut: "ABCDEFGH" shows as "ABCDEF...".
        signalNameView.setText(MapFragment.this.layerData.title.length() > 6 ? MapFragment.this.layerData.title.substring(0, 6) + "..." : MapFragment.this.layerData.title);
        mapTitleLayout.setVisibility(View.VISIBLE);
    }

    // ======== 自由路线 =======
    private final POILoader<LocusLabelDTO> locusLoader = POILoader.createLocusLoader();

    private void setIsShowRoute() {
        // Routes are shown unless the preference was explicitly set to false.
        boolean isShowRoute = PandoraBox.getBoolean("explore_is_show_route", true);
        if (niceRouteLite != null) {
            niceRouteLite.setVisible(isShowRoute);
        }

        if (isShowRoute) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            // Zoom is truncated for tile lookup: 15.7 becomes level 15, with tiles of 1024 px over
            // the visible bounds.
            int zoom = (int) cameraPosition.zoom;
            Projection proj = aMap.getProjection();
            LatLngBounds latLngBounds = proj.getMapBounds(cameraPosition.target, cameraPosition.zoom);
            TileProjection tileProjection = proj.fromBoundsToTile(latLngBounds, zoom, 1024);
            locusLoader.showPoint(getContext(), aMap, zoom, tileProjection);
        } else {
            locusLoader.clear();
        }
    }

    // 出发提示，3秒后自动隐藏
    private final Runnable closeSetOffHint = () -> showView(false, ivSetOffHint);

    private void showSetOffHint() {
        // Does nothing when the hint view is not bound.
        if (ivSetOffHint != null) {
            // Removing the pending hide first makes a repeated call restart the full 3 s instead
            // of hiding early.
            ivSetOffHint.removeCallbacks(closeSetOffHint);
            showView(true, ivSetOffHint);
            ivSetOffHint.postDelayed(closeSetOffHint, 3000);
        }
    }

    @Override
    public void showGroupSignUpInterface(int flag) { // 显示组队签到
        // Flag 0 opens the start-sign-in dialog and 1 the summary. Other values are ignored.
        if (0 == flag) {
            showGroupSignUpOrganize();
        } else if (1 == flag) {
            showGroupSignUpSummarize();
        }
    }

    @Override
    public void onGroupSignUpItemClick(Member member) {
        // A null member means deselection. The previous marker reverts to its unselected icon.
        if (null == member) { // 取消选中
            if (selectedMarker != null) {
                updateMarkerIcon(selectedMarker, 0).subscribe();
                selectedMarker = null;
            }
            return;
        }

        long userId = GreenDaoManager.getUserInfo().getId();
        boolean isMyLocationMode = member.getUid().equals(userId);
        // markerMap is keyed by member uid and may not exist yet.
        Marker newSelectedMarker = markerMap != null ? markerMap.get(member.getUid()) : null;
        // A repeated tap on the same member is ignored, except for the user themselves. That tap
        // still re-centres on the current own position.
        if (newSelectedMarker == selectedMarker && !isMyLocationMode) { // 重复点击同一队员时不处理
            return;
        }

        Observable<?> obs1 = selectedMarker != null ? updateMarkerIcon(selectedMarker, 0) : Observable.empty();
        Observable<?> obs2 = newSelectedMarker != null ? updateMarkerIcon(newSelectedMarker, 1) : Observable.empty();
        // concat subscribes to the second icon load only after the first completes, so the old
        // marker is reverted before the new one is highlighted.
        Observable.concat(obs1, obs2).subscribe();

        selectedMarker = newSelectedMarker;
        moveCameraToMember(member);

        if (isMyLocationMode) {
            if (null != teamMyNameMarker) {
                teamMyNameMarker.setToTop();
            }
        }
    }

    private final Handler followModeHandler = new Handler(Looper.getMainLooper());
    private final Runnable restoreFollowModeRunnable = () -> {
        // Restores following only if the map exists and following is still off.
        if (aMap != null && !isFollowMode) {
            myLocationFollowMode(true);
        }
    };

    // 移动到队员位置
    private void moveCameraToMember(Member member) {
        long userId = GreenDaoManager.getUserInfo().getId();
        LatLng targetLatLng = null; // 目标位置
        if (member.getUid() == userId) { // 移动到自己的位置
            // The own position is null until the first location fix. Other members come from the
            // local team table and may be missing; either way the camera stays put and follow mode
            // is untouched.
            if (aMap.getMyLocation() != null) {
                targetLatLng = new LatLng(aMap.getMyLocation().getLatitude(),
                        aMap.getMyLocation().getLongitude());
            }
        } else { // 移动到队员位置
            TeamMemberTable teamMemberTable = TeamDbManager.getMemberByUid(member.getUid(), member.getTeamId());
            if (teamMemberTable != null) {
                targetLatLng = new LatLng(teamMemberTable.getLat(), teamMemberTable.getLng());
            }
        }

        if (targetLatLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(targetLatLng));
            // 停止跟随定位模式并设置5秒后恢复
            myLocationFollowMode(false);
            followModeHandler.removeCallbacks(restoreFollowModeRunnable);
            followModeHandler.postDelayed(restoreFollowModeRunnable, 5000);
        }
    }

    private Marker selectedMarker;

    private Observable<Boolean> updateMarkerIcon(Marker marker, int selected) {
        // Nothing loads until the Observable is subscribed. A marker without a GroupMarkerBean
        // gets no request and emits false. A successful load always emits true, even when the
        // descriptor is null and the icon is left unchanged.
        return Observable.create((ObservableOnSubscribe<Boolean>) observableEmitter -> {
            Object obj = marker.getObject();
            if (!(obj instanceof GroupMarkerBean)) {
                observableEmitter.onNext(false);
                observableEmitter.onComplete();
                return;
            }

            GroupMarkerBean groupMarkerBean = (GroupMarkerBean) obj;
            // Locale.ENGLISH keeps the %d values as ASCII digits whatever the device locale is, so
            // the avatar URL stays parseable. selected is 0 or 1, and the other flags come from
            // the marker's GroupMarkerBean.
            String iconUrl = String.format(Locale.ENGLISH,
                    "https://cdn.avatars.example/resource/user/teamAvatar?uid=%d&leader=%d&offline=%d&selected=%d",
                    groupMarkerBean.getUid(), groupMarkerBean.getLeader(),
                    groupMarkerBean.getOffline(), selected);
            ImageToMarker.loadTeamAvatarAsMarkerIcon(context(), iconUrl, new ImageToMarker.OnIconLoadedCallback() {
                @Override
                public void onSuccess(BitmapDescriptor descriptor) {
                    if (marker != null && descriptor != null) {
                        marker.setIcon(descriptor);
                        // 如果是选中状态，将 marker 推到最顶层
                        if (selected == 1) {
                            marker.setToTop();

                            // 处理队员头像下线信息显示
                            if (groupMarkerBean.getOffline() == 1) {
                                // Clears every pending offline task and resets the flag before
                                // queueing, so an earlier selection cannot finish its display over
                                // this one.
                                offlineHandler.removeCallbacksAndMessages(null); // 移除之前的任务
                                isShowingOfflineInfo = false; // 重置状态
                                addMarkerToOfflineQueue(marker);
                            }
                        }
                    }
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                }

                @Override
                public void onFail() {
                    observableEmitter.onNext(false);
                    observableEmitter.onComplete();
                }
            });
        });
    }

    // ========= 组队签到 =======
    private MapGroupMemberListAdapter groupMemberListAdapter;
    private TeamBean myCurrentTeam;

    @Override
    public void onGroupSignIn() {
        // Without a current team there is nothing to sign in to.
        if (null != myCurrentTeam) {
            sendTeamGroupSignInRequest(myCurrentTeam.getId());
        }
    }

    // 发起签到
    private void showGroupSignUpOrganize() {
        final Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.dialog_group_sign_in, null);
        dialog.setContentView(view);

        EditText etNote = view.findViewById(R.id.et_note);
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            // Buttons do nothing while no current team is known.
            if (null == myCurrentTeam) return;
            String strSignUpMessage = etNote.getText().toString();
            FTTeamGroupSignStartRequest requestStart = new FTTeamGroupSignStartRequest();
            requestStart.setTeamId(myCurrentTeam.getId());
            // An empty note is left out of the request.
            if (!TextUtils.isEmpty(strSignUpMessage)) {
                requestStart.setMessage(strSignUpMessage);
            }
            RequestManager.groupSignStart(requestStart, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
                @Override
                public void onResponse(FTResponse response, int id) {
                    // The dialog closes only on success, then the signed count is refreshed.
                    dialog.dismiss();
                    sendTeamGroupSignView(myCurrentTeam.getId());
                }
            });
        });
        dialog.show();
        // The window is sized after show(), once the dialog window exists.
        setDialogSize(dialog.getWindow(), null, null);
    }

    // 签到汇总
    private void showGroupSignUpSummarize() {
        final Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.dialog_group_sign_in_summarize, null);
        dialog.setContentView(view);

        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            if (null == myCurrentTeam) return;
            // 结束签到
            sendTeamGroupSignEnd(myCurrentTeam.getId(), dialog);
        });

        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            if (null == myCurrentTeam) return;
            // 通知签到
            sendTeamGroupSignNotify(myCurrentTeam.getId(), dialog);
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), null, null);
    }

    private void sendTeamGroupSignNotify(long teamId, Dialog dialog) {
        FTTeamGroupSignEndRequest requestEnd = new FTTeamGroupSignEndRequest();
        requestEnd.setTeamId(teamId);
        RequestManager.groupSignEnd(requestEnd, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int id) {
                // The dialog stays open when the response is null.
                if (null != response && null != dialog) {
                    dialog.dismiss();
                }
            }
        });
    }

    // 获取队伍签到信息
    private void sendTeamGroupSignView(long teamId) {
        FTTeamGroupSignViewRequest request = new FTTeamGroupSignViewRequest();
        request.setTeamId(teamId);
        RequestManager.groupSignView(request, new ZenviToCallback<ApiResponse<SignViewDto>, SignViewDto>() {
            @Override
            public void onResponse(SignViewDto response, int id) {
                if (null != response) {
                    int signUpNum = response.getSigned(); //已签到数量
                    // The adapter may not exist yet; the count is then dropped.
                    if (null != groupMemberListAdapter) {
                        groupMemberListAdapter.updateGroupSignUp(signUpNum);
                    }
                }
            }
        });
    }

    // 签到
    private void sendTeamGroupSignInRequest(long teamId) {
        FTTeamGroupSignInRequest requestJoin = new FTTeamGroupSignInRequest();
        requestJoin.setTeamId(teamId);
        RequestManager.groupSignIn(requestJoin, new ZenviToCallback<ApiResponse<SignInDto>, SignInDto>() {
            @Override
            public void onResponse(SignInDto response, int id) {
                // A successful sign-in refreshes the signed count.
                if (null != response) {
                    sendTeamGroupSignView(teamId);
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                // The base handling runs first, then the error message is toasted.
                super.onFail(e, id);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    // 结束签到
    private void sendTeamGroupSignEnd(long teamId, Dialog dialog) {
        FTTeamGroupSignEndRequest requestEnd = new FTTeamGroupSignEndRequest();
        requestEnd.setTeamId(teamId);
        RequestManager.groupSignEnd(requestEnd, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse response, int id) {
                if (null != response && null != dialog) {
                    dialog.dismiss();
                    // After ending the sign-in, the displayed signed count is reset to 0.
                    groupMemberListAdapter.updateGroupSignUp(0);
                }
            }
        });
    }
}
