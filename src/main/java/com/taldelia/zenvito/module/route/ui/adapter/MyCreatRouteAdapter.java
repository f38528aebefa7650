/*
 * Lists the user's own routes in swipeable rows; the left swipe action either deletes the route
 * or, for the route being recorded live right now, offers to share or edit it. A route with a sync
 * id is deleted on the server first, and its local data and row go only when the server answers. A
 * route with only a database id is removed locally at once. Either way an EventRefreshMyTrackCount
 * event is posted afterwards. setLists marks whether each route falls in the same month as the one
 * before it, then hands the list to the base class.
 */
package com.taldelia.zenvito.module.route.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTDeleteLocusRequest;
import com.zenvito.api.frontend.response.FTDeleteLocusResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.IRecyclerAdapterHolder;
import com.taldelia.zenvito.database.MyCreatRouteEntityDao;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrackCount;
import com.taldelia.zenvito.module.found.activity.MyDetailActivity;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.ui.layout.MyCreatRouteItemView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.umeng.socialize.media.UMImage;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCreatRouteAdapter extends IRecyclerAdapterHolder<RouteBean,MyCreatRouteItemView> {

    public MyCreatRouteAdapter() {
        super(null);
    }

    @Override
    protected MyCreatRouteItemView generateView(ViewGroup parent, int viewType) {
        return new MyCreatRouteItemView(parent.getContext());
    }

    @Override
    protected void convert(MyCreatRouteItemView view, int position, RouteBean bean) {
        Context context=view.getContext();
        view.displayView(bean);

        // The lambda keeps the bean and the position it was bound at, and deleteRoute uses that
        // position for the local removal.
        view.setLeftSwipeOnClickListener((v) -> {
            // The live recording is read on each click, so the match below reflects the current
            // recording, not the one at bind time.
            RecordingRouteTable liveDate = LiveUtil.getLiveDate();
            // Branches are tested top down, so order decides the case. Status 1, syncId "x", no
            // dbId, and live recording "x" gives the first dialog. The same with a dbId skips that
            // branch and gives the second dialog. With a dbId but a different live recording, the
            // route is deleted. With no dbId and a different live recording, nothing happens.
            if (bean.getDbId() == null && bean.getSyncId() == null && bean.getLiveStatus() == 0) {
                // no local or synced record: nothing to delete
            } else if (bean.getDbId() == null && bean.getSyncId() == null && bean.getLiveStatus() == 3) {
                // no local or synced record: nothing to delete
            } else if (bean.getDbId() != null && bean.getSyncId() == null && bean.getLiveStatus() == 0) {
                deleteRoute(bean,position);
            } else if ((bean.getLiveStatus() == 1 || bean.getLiveStatus() == 2) && bean.getSyncId() != null && bean.getDbId() == null && liveDate != null && liveDate.getSyncId().equals(bean.getSyncId())) {
                // "Share" opens a share dialog whose link is SHARE_URL plus the sync id; "edit"
                // opens the detail screen with the final flag true; the neutral button only closes
                // the dialog.
                DialogFactory.createBuilder(context,R.style.AlertDialogCustom).setMessage("分享还是编辑？")
                .setPositiveButton("分享",(dialog,which) -> {
                    new AppShareDialog(context)
                    .setShareParameter(String.format(  Locale.CHINESE, "%s的路线『%s』正在直播",GreenDaoManager.getUserInfo().getName(), bean.getTitle()),
                            String.format(Locale.CHINESE, "%s走过的，正在重现，你看到的，正在发生。",GreenDaoManager.getUserInfo().getName()),
                         new UMImage(context,GreenDaoManager.getUserInfo().getHead())    ,
                            RequestManager.SHARE_URL + bean.getSyncId())
                    .show();
                }).setNegativeButton("编辑",(dialog, which) -> {
                    MyDetailActivity.startInstance(context,bean.getDbId(),bean.getSyncId(),bean.getLiveStatus(),true);

                }).setNeutralButton("取消",null).show();
            } else if ((bean.getLiveStatus() == 1 || bean.getLiveStatus() == 2) && bean.getSyncId() != null && liveDate != null && liveDate.getSyncId().equals(bean.getSyncId())) {
                DialogFactory.createBuilder(context,R.style.AlertDialogCustom).setMessage("分享还是编辑？")
                        .setPositiveButton("分享",(dialog,which) -> {
                            new AppShareDialog(context)
                                    .setShareParameter(String.format(  Locale.CHINESE, "%s的路线『%s』正在直播",GreenDaoManager.getUserInfo().getName(), bean.getTitle()),
                                            String.format(Locale.CHINESE, "%s走过的，正在重现，你看到的，正在发生。",GreenDaoManager.getUserInfo().getName()),
                                            new UMImage(context,GreenDaoManager.getUserInfo().getHead())    ,
                                             RequestManager.SHARE_URL + bean.getSyncId())
                                          .show();
                        }).setNegativeButton("编辑",(dialog, which) -> {
                            MyDetailActivity.startInstance(context,bean.getDbId(),bean.getSyncId(),bean.getLiveStatus(),true);

                        }).setNeutralButton("取消",null).show();

            } else if ((bean.getLiveStatus() == 1 || bean.getLiveStatus() == 2) && bean.getSyncId() != null && bean.getDbId() != null){
                            deleteRoute(bean,position);
            } else if ((bean.getLiveStatus() == 1 || bean.getLiveStatus() == 2) && bean.getSyncId() != null && bean.getDbId() == null) {
                // a live route that is not the current live recording is left untouched
            } else {
                // Everything else is deleted here, for example status 0 with a sync id, or status
                // 3 with any id.
                deleteRoute(bean,position);
            }
        });
    }

    private void deleteRoute(RouteBean bean,int position){
        // A sync id takes priority, so a route with both ids goes through the server, and its
        // local rows are removed in the callback.
        if (bean.getSyncId() != null) {
                requestDelete(bean, position);
        } else if (bean.getDbId() != null) {//有数据库ID,无SYncid就是从本地删除
            deleteLocalDBRoute(bean);
            getList().remove(bean);
            notifyItemRemoved(position);
            // Every row is rebound from 0, so later rows get listeners with their new, shifted
            // positions.
            notifyItemRangeChanged(0, getItemCount());
            EventBus.post(new EventRefreshMyTrackCount());
        }
    }


    private void requestDelete(RouteBean routeBean,int position) {
        FTDeleteLocusRequest ftDeleteLocusRequest = new FTDeleteLocusRequest();
        ftDeleteLocusRequest.setLid(routeBean.getSyncId());
        // All local changes happen only inside onResponse, after the server confirms the deletion.
        RequestManager.deleteLocus(ftDeleteLocusRequest, new ZenviToCallback<ApiResponse<FTDeleteLocusResponse>, FTDeleteLocusResponse>() {
            @Override
            public void onResponse(FTDeleteLocusResponse response, int code) {
                //也删除本地
                if(mWeakContext.get()!=null)
                  Toast.makeText(mWeakContext.get(), "删除成功", Toast.LENGTH_SHORT).show();
                deleteLocalDBRoute(routeBean);
                // The index is looked up again because the list can change while the request is
                // pending; -1 means the route is already gone, and removal is skipped.
                int index = getList().indexOf(routeBean);
                if (index >= 0) {
                    getList().remove(index);
                    notifyItemRemoved(index);
                    // Rows from the removed index to the end are rebound so their captured
                    // positions move down by one.
                    notifyItemRangeChanged(index, getItemCount());
                }
                EventBus.post(new EventRefreshMyTrackCount());

                //更新列表，发通知
            }
        });
    }

    /**
     * With a dbId, the route row is removed by key, along with its dot and path rows matched on
     * RId, in the user session. With only a sync id, the created-route rows matching that id and
     * the current user are removed instead. Exceptions are only logged, so callers still remove
     * the row from the list.
     */
    private void deleteLocalDBRoute(RouteBean routeBean) {
        try {
            if (routeBean.getDbId() != null) {
                GreenDaoUserManager.getSession().getRecordedRouteTableDao().deleteByKey(routeBean.getDbId());
                GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().where(RecordedDotTableDao.Properties.RId.eq(routeBean.getDbId())).buildDelete().executeDeleteWithoutDetachingEntities();
                GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(routeBean.getDbId())).buildDelete().executeDeleteWithoutDetachingEntities();
            } else if (routeBean.getSyncId() != null) {
                GreenDaoManager.getSession().getMyCreateRouteEntityDao().queryBuilder().where(MyCreatRouteEntityDao.Properties.Lid.eq(routeBean.getSyncId()),
                        MyCreatRouteEntityDao.Properties.Uid.eq(GreenDaoManager.getUserInfo().getId())).buildDelete().executeDeleteWithoutDetachingEntities();
            }

        }catch(Exception e){
            Logger.e(e.getMessage());
        }

    }

    /**
     * The beans are changed in place. For times of Jan 5, Jan 20 and Feb 2, the flags become true,
     * true, false, and the first entry is always true. An empty list skips the loop and still goes
     * to updateList.
     */
    public void setLists(List<RouteBean> routeBeanList) {

        for (int i = 0; i < routeBeanList.size(); i++) {
            RouteBean routeBean = routeBeanList.get(i);
            if (i == 0) {
                routeBean.setSameMonth(true);
            }else{
                routeBean.setSameMonth(DateUtil.isSameMonth(new Date(routeBean.getTime()),new Date(routeBeanList.get(i-1).getTime())));
            }

        }

        updateList(routeBeanList);
    }




}
