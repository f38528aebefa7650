package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.base.dto.PointDTO;
import com.zenvito.api.frontend.request.FTDeletePointRequest;
import com.zenvito.api.frontend.request.FTGetPointsRequest;
import com.zenvito.api.frontend.request.FTLocusUpdateRequest;
import com.zenvito.api.frontend.response.FTDeletePointResponse;
import com.zenvito.api.frontend.response.FTGetPointsResponse;
import com.zenvito.api.frontend.response.FTLocusUpdateResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrack;
import com.taldelia.zenvito.module.found.adapter.MyDetailAdapter;
import com.taldelia.zenvito.module.found.widget.MyDetailActivityInterface;
import com.taldelia.zenvito.module.found.widget.MyDetailHeadView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.map.activity.DigEditActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A track's picture-and-text page: its author and totals, then its points day by day. In edit
 * mode the owner renames the track, adds dots from the gallery and edits or deletes dots. A synced
 * track comes from the server; one kept only on this device from the recorded tables.
 */
public class MyDetailActivity extends BaseActivity implements MyDetailActivityInterface {
    private static final String DB_ID = "db_id";
    private static final String SYNC_ID = "sync_id";
    private static final String IS_EDIT = "is_edit";

    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout menuTracking;
    LinearLayout menuShare;
    LinearLayout menuComment;
    LinearLayout bottomMenu;
    EditText editRouteName;
    TextView editNameSave;
    TextView editNameCancel;
    RelativeLayout editStateContent;
    RecyclerView recyclerView;
    ImageView ivAddDot;

    private Long dbId;
    private Long syncId;
    private MyDetailHeadView headView;
    private MyDetailAdapter adapter;
    private FTGetPointsResponse detail;
    private final List<LocationBean> points = new ArrayList<>();

    /**
     * dbId is the local recorded track's id, syncId the server's; either may be null. The page is
     * the same whatever the track's live state.
     */
    public static void startInstance(Context context, Long dbId, Long syncId, int liveStatus, boolean isEdit) {
        Intent intent = new Intent(context, MyDetailActivity.class);
        intent.putExtra(DB_ID, dbId);
        intent.putExtra(SYNC_ID, syncId);
        intent.putExtra(IS_EDIT, isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbId = (Long) getIntent().getSerializableExtra(DB_ID);
        syncId = (Long) getIntent().getSerializableExtra(SYNC_ID);
        boolean isEdit = getIntent().getBooleanExtra(IS_EDIT, false);

        toolbar.setTitle("");
        toolbarTitle.setText(isEdit ? "编辑路线" : "图文详情");
        headView = new MyDetailHeadView(this);
        headView.setActivityInterface(this);
        headView.setEditState(isEdit);
        adapter = new MyDetailAdapter(this, syncId != null ? syncId : -1, dbId != null ? dbId : -1, this);
        adapter.setEditState(isEdit);
        adapter.setPointDTOList(points);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        recyclerView.setAdapter(adapter);
        editStateContent.setVisibility(View.GONE);
        ivAddDot.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads on each return, so that dots added or edited elsewhere show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (syncId != null) {
            FTGetPointsRequest request = new FTGetPointsRequest();
            request.setLocusId(syncId);
            RequestManager.getPoints(request, new ZenviToCallback<ApiResponse<FTGetPointsResponse>, FTGetPointsResponse>() {
                @Override
                public void onResponse(FTGetPointsResponse response, int id) {
                    if (response == null) return;
                    List<LocationBean> list = new ArrayList<>();
                    if (response.getPoints() != null) {
                        for (PointDTO dto : response.getPoints()) list.add(new LocationBean(dto));
                    }
                    show(response, list);
                }
            });
        } else if (dbId != null) {
            RecordedRouteTable route = GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(dbId);
            if (route == null) {
                finish();
                return;
            }
            UserTable user = GreenDaoManager.getUserInfo();
            FTGetPointsResponse local = new FTGetPointsResponse();
            local.setUid(user.getId());
            local.setUname(user.getName());
            local.setUhead(user.getHead());
            local.setTitle(route.getName());
            local.setDisNum((long) route.getMileage());
            local.setLikeNum(0);
            local.setReadNum(0);
            List<LocationBean> list = new ArrayList<>();
            for (RecordedDotTable dot : GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder()
                    .where(RecordedDotTableDao.Properties.RId.eq(dbId)).orderAsc(RecordedDotTableDao.Properties.Time).list()) {
                list.add(new LocationBean(dot));
            }
            show(local, list);
        }
    }

    private void show(FTGetPointsResponse response, List<LocationBean> list) {
        detail = response;
        headView.displayView(response);
        points.clear();
        points.addAll(list);
        adapter.setPointDTOList(points);
        adapter.notifyDataSetChanged();
    }

    public MyDetailHeadView getHeadView() {
        return headView;
    }

    @Override
    public void editRouteName() {
        if (detail == null) return;
        editStateContent.setVisibility(View.VISIBLE);
        editRouteName.setText(detail.getTitle());
    }

    private void saveRouteName() {
        String name = editRouteName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入路线名称");
            return;
        }
        if (syncId != null) {
            FTLocusUpdateRequest request = new FTLocusUpdateRequest();
            request.setLid(syncId);
            request.setTitle(name);
            RequestManager.updateLocus(request, new ZenviToCallback<ApiResponse<FTLocusUpdateResponse>, FTLocusUpdateResponse>() {
                @Override
                public void onResponse(FTLocusUpdateResponse response, int id) {
                    if (response != null) onRenamed(name);
                }
            });
        } else {
            RecordedRouteTable route = GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(dbId);
            route.setName(name);
            GreenDaoUserManager.getSession().getRecordedRouteTableDao().update(route);
            onRenamed(name);
        }
    }

    private void onRenamed(String name) {
        detail.setTitle(name);
        headView.displayView(detail);
        closeNameEditor();
        EventBus.post(new EventRefreshMyTrack());
    }

    private void closeNameEditor() {
        editStateContent.setVisibility(View.GONE);
        CompDeviceInfoUtils.hideKeyboard(this, editRouteName);
    }

    @Override
    public void deleteDot(LocationBean locationBean) {
        DialogFactory.createBuilder(this, R.style.AlertDialogCustom)
                .setMessage("是否删除这个打点？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    if (syncId == null) {
                        GreenDaoUserManager.getSession().getRecordedDotTableDao().deleteByKey(locationBean.getDbId());
                        onDotDeleted(locationBean);
                        return;
                    }
                    FTDeletePointRequest request = new FTDeletePointRequest();
                    request.setPid(locationBean.getPid());
                    RequestManager.deletePoint(request, new ZenviToCallback<ApiResponse<FTDeletePointResponse>, FTDeletePointResponse>() {
                        @Override
                        public void onResponse(FTDeletePointResponse response, int id) {
                            if (response != null) onDotDeleted(locationBean);
                        }
                    });
                })
                .show();
    }

    private void onDotDeleted(LocationBean locationBean) {
        points.remove(locationBean);
        adapter.setPointDTOList(points);
        adapter.notifyDataSetChanged();
        showToast("删除成功");
    }

    @Override
    public void editDot(LocationBean locationBean) {
        DigEditActivity.startInstance(this, 1, locationBean, dbId != null, syncId != null, false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_tracking:
                if (detail != null) RouteInfoActivity.addToTracking(this, syncId, dbId, detail.getTitle(),
                        detail.getDisNum() != null ? detail.getDisNum() : 0);
                break;
            case R.id.menu_share:
                if (syncId == null || detail == null) {
                    showToast("路线同步后才能分享");
                    break;
                }
                new AppShareDialog(this).setShareType(AppShareDialog.ShareType.WEB)
                        .setShareParameter(String.format(Locale.CHINESE, "《%s》", detail.getTitle()),
                                String.format(Locale.CHINESE, "勘路者：%s", detail.getUname()),
                                new UMImage(this, detail.getUhead() != null ? detail.getUhead() : ""),
                                RequestManager.SHARE_URL + syncId)
                        .show();
                break;
            case R.id.menu_comment:
                if (syncId != null) CommentActivity.startInstance(this, 1, syncId, detail != null ? detail.getTitle() : "", false);
                break;
            case R.id.editNameSave:
                saveRouteName();
                break;
            case R.id.editNameCancel:
                closeNameEditor();
                break;
            case R.id.iv_addDot:
                // Local dots go straight into the recorded table (1); a synced track's photos are
                // uploaded and added on the server (2).
                RouteEditAddDotsActivity.startInstance(this, null, null, syncId != null ? syncId : dbId, syncId != null ? 2 : 1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydetail;
    }
}
