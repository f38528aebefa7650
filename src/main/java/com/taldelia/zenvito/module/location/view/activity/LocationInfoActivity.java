/*
 * Shows one map point in detail: its picture, comments and favorite count, plus actions to
 * comment, navigate, favorite, share, edit and delete. The launch extras pick one of four sources
 * in loadData: a local single dot not yet uploaded, the server (with a local cache as fallback), a
 * dot of a finished route, or a dot of a route still recording. Each source is turned into a
 * LocationBean and passed to displayView, which stores it in pointInfo, fills the toolbar,
 * counters and list, and refreshes the options menu. The click and menu handlers then read
 * pointInfo and the source flags to decide which request or local table deletion to run, while the
 * event bus registration made in onCreate and removed in onDestroy lets refresh events reload the
 * point.
 */
package com.taldelia.zenvito.module.location.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drasadex.util.flow.FlowProcess;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.FrontendPointDTO;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTDeletePointRequest;
import com.zenvito.api.frontend.request.FTFavoriteRequest;
import com.zenvito.api.frontend.request.FTGetPointInfoRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.zenvito.api.frontend.response.FTDeletePointResponse;
import com.zenvito.api.frontend.response.FTFavoriteResponse;
import com.zenvito.api.frontend.response.FTGetPointInfoResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database_entity.PickedPointTable;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.AppMoreMenuDialog;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.dialog.GoHereDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshCollectPointData;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.module.found.activity.NewCommentActivity;
import com.taldelia.zenvito.module.found.widget.DotDetailActivityListener;
import com.taldelia.zenvito.module.location.event.EditLocationEvent;
import com.taldelia.zenvito.module.location.event.EditTeamDotEvent;
import com.taldelia.zenvito.module.location.event.LocationInfoRefreshEvent;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.model.manager.LocationInfoCacheManager;
import com.taldelia.zenvito.module.location.view.adapter.LocationInfoAdapter;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The startInstance overloads fill the extras that onCreate reads back; together, the flags
 * isSync, isRouteFinish and isSingleNotUploadDot choose both the data source and the delete path.
 */
public class LocationInfoActivity extends BaseActivity {
    /**
     * Extra keys; POINT_ID and POINT_LIKESTATE also name the values handed back to the caller in
     * finishForResult.
     */
    public static final String POINT_INFO = "pointInfo";
    public static final String POINT_ID = "point_id";
    public static final String POINT_LIKESTATE = "point_like_state";
    private static final String TEAM_ID = "TEAM_ID";
    private static final String IS_TEAM_DOT = "IS_TEAM_DOT";
    private static final String TOPIC_ID = "topic_id";
    private static final String IS_SYNC = "is_sync";
    private static final String IS_ROUTE_FINISH = "is_finish";
    private static final String IS_SINGLE_NOT_UPLOAD_DOT = "is_single_not_upload_dot";
    private static final String PICKPID_OR_REFID = "pickpid_or_refid";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.menu_comment)
    LinearLayout menuComment;
    @BindView(R.id.menu_goHere)
    LinearLayout menuGoHere;
    @BindView(R.id.bottom_menu)
    LinearLayout bottomMenu;
    @BindView(R.id.toolbar)
    com.taldelia.zenvito.widget.wrapper.Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_storeNum)
    TextView tv_storeNum;
    private LocationInfoAdapter adapter;
    /**
     * The point currently shown; it stays null until the first displayView, so several handlers
     * check for null before using it.
     */
    private LocationBean pointInfo;
    private ProgressDialog progressDialog;
    /**
     * Comes from POINT_ID and is -1 when that extra is missing. For the three local sources it is
     * a table key; when isSync is set it is sent as the server point id.
     */
    private Long pId;
    /**
     * Is -1 when the extra is missing. Otherwise it is sent as the delete request's refId, and it
     * hides the edit menu item.
     */
    private Long pickPidOrRefId;
    private long teamId;
    private boolean isTeamDot;
    private Long topicId;
    private boolean isSync;
    private boolean isRouteFinish;
    private boolean isSingleNotUploadDot;
    /**
     * Kept so that the adapter, which is built later in displayView, receives the state passed to
     * onCreate.
     */
    private Bundle savedInstanceState;
    private PointMarkBean pointMarkBean;

    /**
     * Opens the screen with flags chosen by the caller. Request code 12 matches the result code
     * set in finishForResult. The context is cast to Activity without a check, so it must be one.
     */
    public static void startInstance(Context context, Long pointId, boolean isSync, boolean isFinish, boolean isSingleNotUploadDot, Long pickIndex) {
        Intent intent = new Intent(context, LocationInfoActivity.class);
        intent.putExtra(POINT_ID, pointId);
        intent.putExtra(IS_SYNC, isSync);
        intent.putExtra(IS_ROUTE_FINISH, isFinish);
        intent.putExtra(IS_SINGLE_NOT_UPLOAD_DOT, isSingleNotUploadDot);
        intent.putExtra(PICKPID_OR_REFID, pickIndex);
        ((Activity) context).startActivityForResult(intent, 12);
    }

    /**
     * Opens a server point reached through a topic; the topic id is later appended to the share
     * link.
     */
    public static void startInstance(Context context, Long pointId, Long topicId) {
        Intent intent = new Intent(context, LocationInfoActivity.class);
        intent.putExtra(POINT_ID, pointId);
        intent.putExtra(TOPIC_ID, topicId);
        intent.putExtra(IS_SYNC, true);
        intent.putExtra(IS_ROUTE_FINISH, true);
        intent.putExtra(IS_SINGLE_NOT_UPLOAD_DOT, false);
        ((Activity) context).startActivityForResult(intent, 12);
    }

    /**
     * Opens a server point. When the context is not an Activity, the screen starts in a new task
     * and no result comes back.
     */
    public static void startInstance(Context context, Long pointId) {
        Intent intent = new Intent(context, LocationInfoActivity.class);
        intent.putExtra(POINT_ID, pointId);
        intent.putExtra(IS_SYNC, true);
        intent.putExtra(IS_ROUTE_FINISH, true);
        intent.putExtra(IS_SINGLE_NOT_UPLOAD_DOT, false);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 12);
        } else {
            // A push message opens the point from the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens a server point from a map marker: the marker's picked id becomes the point id, and the
     * marker, team flag and team id go along as extras.
     */
    public static void startInstance(Context context, PointMarkBean point, boolean isTeamDot, Long teamId) {
        Intent intent = new Intent(context, LocationInfoActivity.class);
        intent.putExtra(POINT_ID, point.getPickediId());
        intent.putExtra(POINT_INFO, point);
        intent.putExtra(IS_SYNC, true);
        intent.putExtra(IS_ROUTE_FINISH, true);
        intent.putExtra(IS_SINGLE_NOT_UPLOAD_DOT, false);
        intent.putExtra(IS_TEAM_DOT, isTeamDot);
        intent.putExtra(TEAM_ID, teamId);
        ((Activity) context).startActivityForResult(intent, 12);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Missing extras fall back to -1 or to the defaults given here. The flags must be read
        // before initViews and loadData, because both branch on them.
        pId = getIntent().getLongExtra(POINT_ID, -1);
        topicId = getIntent().getLongExtra(TOPIC_ID, -1);
        isSync = getIntent().getBooleanExtra(IS_SYNC, false);
        isRouteFinish = getIntent().getBooleanExtra(IS_ROUTE_FINISH, true);
        isSingleNotUploadDot = getIntent().getBooleanExtra(IS_SINGLE_NOT_UPLOAD_DOT, false);
        pickPidOrRefId = getIntent().getLongExtra(PICKPID_OR_REFID, -1);
        isTeamDot = getIntent().getBooleanExtra(IS_TEAM_DOT, false);
        teamId = getIntent().getLongExtra(TEAM_ID, -1);
        pointMarkBean = (PointMarkBean) getIntent().getSerializableExtra(POINT_INFO);
        initViews();
        loadData(false);
        initEvents();
        // Needed for LocationInfoRefreshEvent to reach this screen; the matching unregister is in
        // onDestroy.
        EventBus.register(this);
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // The bottom bar is shown only when isSync is true and the point is not a local single
        // dot. For example, a finished-route dot opened with isSync false has the bar hidden.
        bottomMenu.setVisibility((!isSync || isSingleNotUploadDot) ? View.GONE : View.VISIBLE);
        menuGoHere.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a LocationBean from the source the flags select, and the order of the checks matters:
     * isSingleNotUploadDot wins over isSync, which wins over isRouteFinish. Only the server branch
     * is asynchronous and only it uses scrollToComment; the local branches display at once. The
     * local branches set the current user as author, mark the point not liked and not followed,
     * and leave it without a route.
     */
    private void loadData(boolean scrollToComment) {
        UserTable userTable = GreenDaoManager.getUserInfo();
        if (isSingleNotUploadDot) {
            // The row is loaded by pId with no null check, so pId must be an existing key of this
            // table.
            SingleDotTable singleDotTable = GreenDaoUserManager.getSession().getSingleDotTableDao().load(pId);
            LocationBean pointInfo = new LocationBean();
            // A null pid makes the comment button ignore this point.
            pointInfo.setPid(null);
            pointInfo.setDbId(singleDotTable.getId());
            pointInfo.setImg(singleDotTable.getImg());
            pointInfo.setAudio(singleDotTable.getAudio());
            pointInfo.setRoad(singleDotTable.getRoad());
            pointInfo.setLng(BigDecimal.valueOf(singleDotTable.getLng()));
            pointInfo.setLat(BigDecimal.valueOf(singleDotTable.getLat()));
            // The stored altitude value is narrowed to an int for evt.
            pointInfo.setEvt((int)singleDotTable.getAsl());
            pointInfo.setTime(new Date(singleDotTable.getTime()));
            pointInfo.setLike(false);
            pointInfo.setTitle(singleDotTable.getTitle());
            pointInfo.setDes(singleDotTable.getDes());
            pointInfo.setUid(userTable.getId());
            pointInfo.setUname(userTable.getName());
            pointInfo.setUhead(userTable.getHead());
            pointInfo.setFollow(false);
            pointInfo.setRouteBean(null);
            displayView(pointInfo);
        } else if (isSync) {
            getPointInfo(scrollToComment);
        } else if (isRouteFinish) {
            RecordedDotTable recordedDotTable = GreenDaoUserManager.getSession().getRecordedDotTableDao().load(pId);
            LocationBean pointInfo = new LocationBean();
            // A null stored pid becomes -1 here, whereas the recording branch below passes the
            // stored value through unchanged.
            pointInfo.setPid((recordedDotTable.getPid() == null) ? -1L : recordedDotTable.getPid());
            pointInfo.setDbId(recordedDotTable.getId());
            pointInfo.setImg(recordedDotTable.getImg());
            pointInfo.setAudio(recordedDotTable.getAudio());
            pointInfo.setRoad(recordedDotTable.getRoad());
            pointInfo.setLng(BigDecimal.valueOf(recordedDotTable.getLng()));
            pointInfo.setLat(BigDecimal.valueOf(recordedDotTable.getLat()));
            pointInfo.setEvt((int)recordedDotTable.getAsl());
            pointInfo.setTime(new Date(recordedDotTable.getTime()));
            pointInfo.setLike(false);
            pointInfo.setTitle(recordedDotTable.getTitle());
            pointInfo.setDes(recordedDotTable.getDes());
            pointInfo.setUid(userTable.getId());
            pointInfo.setUname(userTable.getName());
            pointInfo.setUhead(userTable.getHead());
            pointInfo.setFollow(false);
            pointInfo.setRouteBean(null);
            displayView(pointInfo);
        } else {
            RecordingDotTable recordingDotTable = GreenDaoUserManager.getSession().getRecordingDotTableDao().load(pId);
            LocationBean pointInfo = new LocationBean();
            pointInfo.setPid(recordingDotTable.getPid());
            pointInfo.setDbId(recordingDotTable.getId());
            pointInfo.setImg(recordingDotTable.getImg());
            pointInfo.setAudio(recordingDotTable.getAudio());
            pointInfo.setRoad(recordingDotTable.getRoad());
            pointInfo.setLng(BigDecimal.valueOf(recordingDotTable.getLng()));
            pointInfo.setLat(BigDecimal.valueOf(recordingDotTable.getLat()));
            pointInfo.setEvt((int)recordingDotTable.getAsl());
            pointInfo.setTime(new Date(recordingDotTable.getTime()));
            pointInfo.setLike(false);
            pointInfo.setTitle(recordingDotTable.getTitle());
            pointInfo.setDes(recordingDotTable.getDes());
            pointInfo.setUid(userTable.getId());
            pointInfo.setUname(userTable.getName());
            pointInfo.setUhead(userTable.getHead());
            pointInfo.setFollow(false);
            pointInfo.setRouteBean(null);
            displayView(pointInfo);
        }

    }

    private void initEvents() {
        // A long press on the full-screen picture opens the more-menu dialog. The dialog gets the
        // bitmap when the drawable is a BitmapDrawable, and null otherwise, for example when no
        // drawable is set.
        photoView.setOnLongClickListener((View view) -> {
            AppMoreMenuDialog dialog = new AppMoreMenuDialog(this);
            dialog.setSaveImageBitmap(photoView.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable)photoView.getDrawable()).getBitmap() : null);
            dialog.show();
            return true;
        });
    }

    /**
     * Holds the last server response per point id, so the point can still be shown when a later
     * request fails.
     */
    LocationInfoCacheManager cacheManager = new LocationInfoCacheManager();

    private void displayView(LocationBean pointInfo) {
        displayView(pointInfo, false);
    }

    /**
     * Does nothing when no point id was passed. Success, failure and error all end in
     * handlePointInfo, the last two with a null result, so the cached copy is tried whenever the
     * request does not succeed.
     */
    private void getPointInfo(boolean scrollToComment) {
        if (pId == -1L) {
            return;
        }
        FTGetPointInfoRequest request = new FTGetPointInfoRequest();
        request.setPid(pId);
        RequestManager.getPointInfo(request, new ZenviToCallback<ApiResponse<FTGetPointInfoResponse>, FTGetPointInfoResponse>() {
            @Override
            public void onResponse(FTGetPointInfoResponse result, int id) {
                handlePointInfo(result, scrollToComment);
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                handlePointInfo(null, scrollToComment);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                handlePointInfo(null, scrollToComment);
            }
        });
    }

    /**
     * The first stage replaces a null result with the cached copy for pId, or caches a fresh
     * result. If neither exists, node.close stops the flow and the screen keeps what it showed
     * before. The second stage receives the data through node.next and displays it.
     */
    private void handlePointInfo(FTGetPointInfoResponse result, boolean scrollToComment) {
        FlowProcess.create(result)
                .io((node) -> {
                    FTGetPointInfoResponse data = node.getParams();
                    if (data == null) {
                        data = cacheManager.readLocationInfoCache(pId);
                    } else {
                        cacheManager.writeLocationInfoCache(pId, data);
                    }
                    if (data == null) {
                        node.close();
                        return;
                    }
                    node.next(data);
                })
                .main((node) -> {
                    // The screen may have been closed while the point was on its way.
                    if (isDestroyed()) {
                        return;
                    }
                    FTGetPointInfoResponse data = (FTGetPointInfoResponse) node.getParams();
                    displayView(new LocationBean(data), scrollToComment);
                })
                .start();
    }

    /**
     * Records pointInfo for the handlers, then updates the title, the comment and favorite
     * counters, the grid, the full-screen picture and the options menu. The adapter is created on
     * the first call; later calls only swap in the new bean, so the adapter keeps the same
     * listener and saved state for the life of the screen.
     */
    private void displayView(LocationBean pointInfo, boolean scrollToComment) {

        this.pointInfo = pointInfo;

        // The title prefers the name, then the title. When both are empty, it falls back to the
        // point's date followed by the author's name.
        String toolbarTitleText;
        if (!TextUtils.isEmpty(pointInfo.getName())) {
            toolbarTitleText = pointInfo.getName();
        } else {
            toolbarTitleText = pointInfo.getTitle();
        }

        if (!TextUtils.isEmpty(toolbarTitleText)) {
            toolbarTitle.setText(toolbarTitleText);
        } else {
            toolbarTitle.setText(String.format(Locale.CHINESE, "%s %s的发现",
                    new SimpleDateFormat("yyyy_MM_dd", Locale.CHINESE).format(pointInfo.getTime()), pointInfo.getUname()));
        }
        GridLayoutManager gridLayout = new GridLayoutManager(this, 4);
        int count = 0;
        if (pointInfo.getCommentBeans() == null) {
            count = 0;
        } else {
            count = pointInfo.getCommentBeans().size();
        }
        tv_commentNum.setText(String.valueOf(count));
        // When fav is null, the favorite views keep whatever they showed before. A null favorite
        // count shows as 0, and both views take one color when the point is a favorite and white
        // otherwise.
        if (pointInfo.getFav() != null) {
            tv_collect.setTextColor(pointInfo.getFav() ? Color.parseColor("#F4A93B") : Color.parseColor("#FFFFFF"));
            long collectNum = 0;
            if (pointInfo.getFavCount() != null) {
                collectNum = pointInfo.getFavCount();
            }
            tv_storeNum.setText(String.valueOf(collectNum));
            tv_storeNum.setTextColor(pointInfo.getFav() ? Color.parseColor("#F4A93B") : Color.parseColor("#FFFFFF"));
        }
        // The span lookup below needs an effectively final copy of count.
        int commentNum = count;
        // Row 0, the comment rows 1 to commentNum, the row right after them and the last row each
        // take the full width of 4 spans; every other row takes one column, four to a line. For
        // example, with 2 comments, positions 0 to 3 and the last position are full width, and the
        // positions between form the grid.
        gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {//line 0 text pic
                    return 4;
                } else if (commentNum > position - 1) {//line n hotcomment
                    return 4;
                } else if (position - 1 == commentNum) {
                    return 4;
                } else if (recyclerView.getAdapter().getItemCount() - 1 == position) {
                    return 4;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayout);
        recyclerView.setFocusable(false);
        if (recyclerView.getAdapter() == null) {
            adapter = new LocationInfoAdapter(this, pId, dotDetailActivityListener, savedInstanceState);
            adapter.setLocationBean(pointInfo);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setLocationBean(pointInfo);
            adapter.notifyDataSetChanged();
        }
        // Set only by loadData(true) from onActivityResult after a comment is posted. If no row
        // has the searched type, the list stays where it is.
        if (scrollToComment) {
            // scroll to the first item of view type 1
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItemViewType(i) == 1) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
        // The picture is also loaded into the full-screen view, so it is ready when the adapter
        // asks to show it full screen.
        Glide.with(this).load(CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG, this.pointInfo.getImg(), false)).into(photoView);
        // Rebuilds the menu so that onPrepareOptionsMenu sees the new pointInfo and user match.
        invalidateOptionsMenu();
    }

    /**
     * The adapter calls this to show the full-screen picture; a tap on the picture or Back hides
     * it again.
     */
    private DotDetailActivityListener dotDetailActivityListener = new DotDetailActivityListener() {
        @Override
        public void fullScreenImage() {
            photoView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Sends a favorite request for the shown point, and the response's result flag is the new
     * state named in the toast. On success it reloads the point, which fetches fresh counts for a
     * server point, and posts an event so that favorite lists refresh. Without a loaded point or a
     * point id, it only shows a toast.
     */
    public void collectFavorite() {

        if (pointInfo != null && pId != -1) {

            FTFavoriteRequest request = new FTFavoriteRequest();
            request.setRefId(pointInfo.getPid());
            request.setType(1);
            RequestManager.favorite(request, new ZenviToCallback<ApiResponse<FTFavoriteResponse>, FTFavoriteResponse>() {
                @Override
                public void onResponse(FTFavoriteResponse result, int id) {

                    if (result != null) {
                        pointInfo.setFav(result.isResult());
                        loadData(false);
                        showToast(result.isResult() ? "已收藏" : "取消收藏");
                        EventBus.post(new EventRefreshCollectPointData());
                    }

                }
            });
        } else {
            showToast("请先上传打点。");
        }

    }

    /**
     * Deletes a server point; refId is sent only when a pick index came with the launch. On
     * success it posts an edit event, releases any team pick held by this point and closes. A null
     * response leaves the screen open without a message, while onFail shows a toast.
     */
    private void deletePoint() {
        FTDeletePointRequest request = new FTDeletePointRequest();
        request.setPid(pId);
        request.setRefId(pickPidOrRefId == -1 ? null : pickPidOrRefId);
        RequestManager.deletePoint(request, new ZenviToCallback<ApiResponse<FTDeletePointResponse>, FTDeletePointResponse>() {
            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                showToast("删除失败");
            }

            @Override
            public void onResponse(FTDeletePointResponse response, int id) {
                if (response == null) {
                    return;
                }
                showToast("删除成功");
                EventBus.post(new EditLocationEvent());
                onPersonalPointDeleted(pId);
                finish();
            }
        });
    }

    /**
     * Undoes a team pick held by the deleted point. It finds the picked-index row by this point's
     * id, marks the team point it picked as unpicked and removes the index row. An
     * EditTeamDotEvent is posted only when the team database returns the unpicked point's id; it
     * carries the leader as sender, the segment number and that id. Nothing happens when the point
     * picked nothing.
     */
    public void onPersonalPointDeleted(long deletedPid) {
        PickedPointTable pickedPointTable = TeamDbManager.getPickedIndexByMyId(deletedPid);
        if (pickedPointTable != null) {
            Long unPickedPid = TeamDbManager.markPointAsUnPicked(pickedPointTable.getTeamId(), pickedPointTable.getLeaderUid(),
            pickedPointTable.getSegmentNumber(), deletedPid);
            TeamDbManager.deletePickedIndex(deletedPid);
            if (unPickedPid != null) {
                PointMarkBean pointMarkBean = new PointMarkBean();
                pointMarkBean.setSenderUid(String.valueOf(pickedPointTable.getLeaderUid()));
                pointMarkBean.setNumber(pickedPointTable.getSegmentNumber());
                pointMarkBean.setPid(unPickedPid);
                EventBus.post(new EditTeamDotEvent(pointMarkBean, 2));
            }
        }
    }

    @OnClick({R.id.menu_comment, R.id.menu_goHere, R.id.photoView, R.id.menu_collect})
    public void onViewClicked(View view) {
        // Comment needs a server id and go-here needs a loaded point; otherwise the tap is
        // ignored. Tapping the full-screen picture hides it.
        switch (view.getId()) {
            case R.id.menu_comment:
                if (pointInfo == null || pointInfo.getPid() == null) {
                    break;
                }
                NewCommentActivity.startInstance(getContext(), 2, pointInfo.getPid().longValue());
                break;
            case R.id.menu_goHere:
                if (pointInfo == null) {
                    break;
                }
                GoHereDialog goHereDialog = new GoHereDialog();
                goHereDialog.show(getSupportFragmentManager(), "", BigDecimal.valueOf(pointInfo.getLat()), BigDecimal.valueOf(pointInfo.getLng()));
                break;
            case R.id.photoView:
                photoView.setVisibility(View.GONE);
                break;
            case R.id.menu_collect:
                collectFavorite();
                break;
        }
    }

    /**
     * With HTML text, the point shares its own title and description. With no description, name or
     * title, it shares generic texts built from the author's name. Otherwise the quoted title is
     * the name, else the title, else the description. The link is the share URL plus pId, with the
     * topic id appended when one was given; for example, pId 42 and topicId 7 end in 42&tid=7.
     */
    private void share() {
        String title = "";
        String des = "";
        if (!TextUtils.isEmpty(pointInfo.getHtmlText())) {
            title = pointInfo.getTitle();
            des = pointInfo.getDes();
        } else if (TextUtils.isEmpty(pointInfo.getDes()) && TextUtils.isEmpty(pointInfo.getName()) && TextUtils.isEmpty(pointInfo.getTitle())) {
            title = String.format(Locale.CHINESE, "%s有个新发现，值得你来看一眼", pointInfo.getUname());
            des = String.format(Locale.CHINESE, "%s在这里有个新发现，快来看一看、留个言。", pointInfo.getUname());
        } else {
            title = String.format(Locale.CHINESE, "“%s”", !TextUtils.isEmpty(pointInfo.getName()) ? pointInfo.getName() :
                    !TextUtils.isEmpty(pointInfo.getTitle()) ? pointInfo.getTitle() : pointInfo.getDes());
            des = String.format(Locale.CHINESE, "%s在这里有个新发现，快来看一看、留个言。", pointInfo.getUname());
        }

        AppShareDialog dialog = new AppShareDialog(this)
                .setShareType(AppShareDialog.ShareType.WEB)
                .setShareParameter(title, des,
                        new UMImage(this, !TextUtils.isEmpty(pointInfo.getImg()) ? pointInfo.getImg() : ""),
                        RequestManager.SHARE_DOT_URL + pId + (topicId == -1 ? "" : "&tid=" + topicId));
        dialog.show();
    }

    /**
     * Uploads a local point in three steps. It asks the server for storage keys and tokens for a
     * picture and an audio file, then uploads each local file that exists with its key and token,
     * then lets addSinglePoint send the point once the needed uploads are done. The progress
     * dialog stays up until a failure or the final response dismisses it.
     */
    private void getPreUploadInfo() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("打点信息正在同步中");
        progressDialog.show();
        FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();
        request.setKeyTypes("2,3");
        request.setKeySuffixs("jpg,aac");
        RequestManager.getPreUploadInfo(request,
                new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {

                    @Override
                    public void onResponse(FTGetPreUploadInfoResponse result, int id) {

                        if (result == null) {
                            progressDialog.dismiss();
                            return;
                        }
                        // Keys and tokens arrive as comma-separated lists. Index 0 is used for the
                        // picture and index 1 for the audio.
                        String[] keys = result.getKeys().split(",");
                        String[] uploadTokens = result.getUploadTokens().split(",");

                        FTAddPointRequest addRequest = new FTAddPointRequest();

                        addRequest.setLng(BigDecimal.valueOf(pointInfo.getLng()));
                        addRequest.setLat(BigDecimal.valueOf(pointInfo.getLat()));
                        addRequest.setEvt(pointInfo.getEvt());
                        addRequest.setTime(pointInfo.getTime().getTime());
                        addRequest.setRoad(0);
                        addRequest.setDes(pointInfo.getDes());

                        Configuration config = new Configuration.Builder()
                                .zone(AutoZone.autoZone)
                                .build();
                        UploadManager uploadManager = new UploadManager(config);

                        // The picture and audio uploads run independently, and each success calls
                        // addSinglePoint. That method waits until every required key is set, so
                        // the add request goes out only after the last needed upload.
                        if (pointInfo.getImg() != null) {
                            File file = new File(pointInfo.getImg());
                            if (file.exists()) {
                                uploadManager.put(file, keys[0], uploadTokens[0], (key, info, jsonObject) -> {
                                    if (info.isOK()) {
                                        addRequest.setImg(key);
                                        addSinglePoint(addRequest);
                                    } else {
                                        Logger.d(info.error);
                                        progressDialog.dismiss();
                                        showToast("网络不佳同步失败，请稍后重试");
                                    }
                                }, null);
                            } else {
                                // A missing picture file does not stop the sync: the point is sent
                                // without a picture, or waits for the audio key if an audio path
                                // is set.
                                showToast("打点中图片信息遗失，可能无法正确显示");
                                addSinglePoint(addRequest);
                            }
                        }

                        if (pointInfo.getAudio() != null) {
                            File file = new File(pointInfo.getAudio());
                            if (file.exists()) {
                                uploadManager.put(file, keys[1], uploadTokens[1], (key, info, jsonObject) -> {
                                    if (info.isOK()) {
                                        addRequest.setAudio(key);
                                        addSinglePoint(addRequest);
                                    } else {
                                        Logger.d(info.error);
                                        progressDialog.dismiss();
                                        showToast("网络不佳同步失败，请稍后重试");
                                    }
                                }, null);
                            } else {
                                showToast("打点中语音有信息遗失，可能无法正确显示");
                            }
                        }
                    }
                });
    }

    /**
     * Returns early while a required upload key is missing: a picture key when the picture file
     * exists, and an audio key whenever an audio path is set. For example, with both files
     * present, the picture callback returns here and the later audio callback sends the request.
     * On success, the local single-dot row is removed, an event is posted and the screen closes.
     */
    private void addSinglePoint(FTAddPointRequest request) {

        boolean isOk = true;
        if (pointInfo.getImg() != null && new File(pointInfo.getImg()).exists() && TextUtils.isEmpty(request.getImg())) {
            isOk = false;
        } else if (pointInfo.getAudio() != null && TextUtils.isEmpty(request.getAudio())) {
            isOk = false;
        }

        if (!isOk) {
            return;
        }

        RequestManager.addSinglePoint(request, new ZenviToCallback<ApiResponse<FTAddPointResponse>, FTAddPointResponse>() {
            @Override
            public void onResponse(FTAddPointResponse result, int id) {
                try {
                    // Dismissed before the null check, so the dialog goes away on every response.
                    progressDialog.dismiss();
                    if (result == null) {
                        showToast("网络不佳同步失败，请稍后重试");
                        return;
                    }
                    GreenDaoUserManager.getSession().getSingleDotTableDao().deleteByKey(pId);
                    EventBus.post(new EventSingleDot());
                    showToast("打点信息同步成功");
                    finish();
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_info;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mydetail_dig, menu);
        return true;
    }

    /**
     * Edit appears only for the current user's own point opened without a pick index, delete for
     * any own point, and share only for server points. Before the first displayView, pointInfo is
     * null and only share can appear.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        UserTable userTable = GreenDaoManager.getUserInfo();
        menu.findItem(R.id.menu_mydetail_dig_edit)
                .setVisible(pointInfo != null && pointInfo.getUid() == userTable.getId() && pickPidOrRefId == -1);
        menu.findItem(R.id.menu_mydetail_dig_delete)
                .setVisible(pointInfo != null && pointInfo.getUid() == userTable.getId());
        menu.findItem(R.id.menu_mydetail_dig_share)
                .setVisible(isSync);
        return super.onPrepareOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_mydetail_dig_share:
                    if (pointInfo != null) {
                        share();
                    }
                    break;
                case R.id.menu_mydetail_dig_edit: {
                    // Hands the shown bean and the source flags to the editor.
                    DigEditActivity.startInstance(LocationInfoActivity.this, 1, pointInfo, isRouteFinish, isSync, isSingleNotUploadDot);
                }
                break;
                case R.id.menu_mydetail_dig_delete:
                    // After confirmation, deletion follows the same source order as loadData: a
                    // local single dot first, then a server point through deletePoint, then a
                    // recorded or recording dot removed from its table. The local paths post the
                    // edit event and close at once.
                    DialogFactory.createBuilder(LocationInfoActivity.this, R.style.AlertDialogCustom)
                            .setTitle(R.string.confirm)
                            .setMessage(R.string.dialog_confirm_delete)
                            .setPositiveButton(R.string.confirm, (dialog1, which1) -> {
                                if (isSingleNotUploadDot) {
                                    GreenDaoUserManager.getSession().getSingleDotTableDao().deleteByKey(pId);
                                    showToast("删除成功");
                                    EventBus.post(new EditLocationEvent());
                                    finish();
                                } else {
                                    if (isSync) {
                                        deletePoint();
                                    } else if (isRouteFinish) {
                                        GreenDaoUserManager.getSession().getRecordedDotTableDao().deleteByKey(pId);
                                        showToast("删除成功");
                                        EventBus.post(new EditLocationEvent());
                                        finish();
                                    } else {
                                        GreenDaoUserManager.getSession().getRecordingDotTableDao().deleteByKey(pId);
                                        showToast("删除成功");
                                        EventBus.post(new EditLocationEvent());
                                        finish();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, (dialog1, which1) -> {
                                dialog1.cancel();
                            }).create().show();
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            try {
                LocationBean locationBean = ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(data.getStringExtra("pointDTO"), LocationBean.class);
                FrontendPointDTO editLocationPointDTO = locationBean.toFrontendPointDTO();
                pointInfo.setName(editLocationPointDTO.getName());
                pointInfo.setTitle(editLocationPointDTO.getTitle());
                pointInfo.setDes(editLocationPointDTO.getDes());
                pointInfo.setImg(editLocationPointDTO.getImg());
                pointInfo.setAudio(editLocationPointDTO.getAudio());
            } catch (IOException e) {
                e.printStackTrace();
            }
            displayView(pointInfo);
            EventBus.post(new EditLocationEvent());
        } else if (resultCode == RESULT_OK) {
            finish();
            return;
        }
        // NewCommentActivity's request answered with its result reloads and, on the server path,
        // scrolls to the comments.
        if (requestCode == NewCommentActivity.requestCode && resultCode == NewCommentActivity.resultCode) {
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationInfoRefreshEvent event) {
        loadData(false);
    }

    @Override
    public void onBackPressed() {
        if (photoView.getVisibility() == View.VISIBLE) {
            photoView.setVisibility(View.GONE);
        } else {
            finishForResult();
        }
    }

    /**
     * Returns the like state and point id with result code 12, the same number the startInstance
     * overloads use as request code. With no point loaded, it closes without setting a result.
     */
    public void finishForResult() {
        if (pointInfo != null) {
            Intent intent = new Intent();
            intent.putExtra(POINT_LIKESTATE, pointInfo.getLike());
            intent.putExtra(POINT_ID, pId);
            setResult(12, intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.onDestroy();
        }
        EventBus.unregister(this);
    }

}
