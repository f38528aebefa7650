/*
 * Shows the user's routes as one list that merges synced routes, loaded from the database 20 at a
 * time, with routes stored only on the device. displayView resets paging, loads every local route
 * plus any route still being recorded, then loads the first synced page. Each synced page is
 * matched against the local routes so that a route present in both takes its local fields. Local
 * routes that nothing matched are added only with the first page, and the list is re-sorted after
 * every page before the adapter is refreshed.
 */
package com.taldelia.zenvito.module.route.ui.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldelia.zenvito.base.BasePageListView;
import com.taldelia.zenvito.database.MyCreatRouteEntityDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
import com.taldelia.zenvito.module.route.ui.adapter.MyCreatRouteAdapter;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyCreatRouteView extends BasePageListView {

    /**
     * The adapter is handed the same lists instance in initView, and again after every page.
     */
    private MyCreatRouteAdapter myCreatRouteAdapter;
    /**
     * Zero-based page of synced routes; the query offset is pageIndex * 20, so page 2 reads rows
     * 41 to 60.
     */
    private int pageIndex=0;

    //本地的路线
    private int localCount = 0;
    /**
     * Holds synced and local beans together; it is cleared only in displayView, so each later page
     * appends to it.
     */
    private List<RouteBean> lists = new ArrayList<>();
    /**
     * Local routes not yet matched to a synced row, newest first; matched entries are removed as
     * pages arrive.
     */
    private List<RouteBean> recordedRouteTableList = new ArrayList<>();

    public MyCreatRouteView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        lists = new ArrayList<>();
        recordedRouteTableList = new ArrayList<>();
        setLayoutManager(new LinearLayoutManager(getContext()));
        myCreatRouteAdapter = new MyCreatRouteAdapter();
        myCreatRouteAdapter.setLists(lists);
        setAdapter(myCreatRouteAdapter);

    }

    /**
     * Reads one page of the current user's synced routes, newest CreateTime first, and merges it
     * into lists.
     */
    private void getSyncRoute() {
        List<MyCreatRouteEntity> syncList =
                GreenDaoManager.getSession().getMyCreateRouteEntityDao().queryBuilder()
                        .where(MyCreatRouteEntityDao.Properties.Uid.eq(GreenDaoManager.getUserInfo().getId()))
                        .orderDesc(MyCreatRouteEntityDao.Properties.CreateTime)
                        .offset(pageIndex * 20).limit(20).list();


        // preSize marks where this page starts, so matching only touches the new rows and the end
        // check can count what was added.
        int preSize = lists.size();
        for (MyCreatRouteEntity e : syncList) {
            RouteBean bean = new RouteBean(e);
            lists.add(bean);
        }

        //避免重复显示
        if (recordedRouteTableList != null && recordedRouteTableList.size() > 0) {
            // Matches are collected and removed after the loops, because removing from
            // recordedRouteTableList while iterating over it would fail.
            List<RouteBean> removeList = new ArrayList<>();
            for (RouteBean l : recordedRouteTableList) {
                // A local route needs a dbId to match, so the in-progress recording, which never
                // gets one, never matches. It matches a synced row when the sync ids are equal, or
                // when both start and end times are within 500 of each other.
                for (int i = preSize; i < lists.size(); i++) {
                    //未同步的
                    if (l.getDbId() != null && ((l.getSyncId() != null && l.getSyncId().equals(lists.get(i).getSyncId())) ||
                            (l.getStartTime() != null && l.getEndTime() != null && Math.abs(lists.get(i).getStartTime() - l.getStartTime()) <= 500 && Math.abs(lists.get(i).getEndTime() - l.getEndTime()) <= 500))) {
                        // The synced row takes the local dbId, title, privacy and live status.
                        lists.get(i).setDbId(l.getDbId());
                        lists.get(i).setTitle(l.getTitle());
                        lists.get(i).setPrivate(l.isPrivate());
                        lists.get(i).setLiveStatus(l.getLiveStatus());
                        removeList.add(l);
                    }
                }
            }
            recordedRouteTableList.removeAll(removeList);
            lists.removeAll(removeList);

            localCount = recordedRouteTableList.size();
            // Unmatched local routes go into the list only on the first page, so they are not
            // appended again by later pages.
            if (pageIndex == 0) {
                lists.addAll(recordedRouteTableList);
            }

        }
        Collections.sort(lists, (o1, o2) -> o2.getTime().compareTo(o1.getTime()));

        // Routes with neither a dbId nor a syncId sort ahead of all others; within each group the
        // newest comes first.
        Collections.sort(lists, (o1, o2) -> {
            boolean o1Break = o1.getDbId() == null && o1.getSyncId() == null;
            boolean o2Break = o2.getDbId() == null && o2.getSyncId() == null;
            if (o1Break && !o2Break) {
                return -1;
            } else if (!o1Break && o2Break) {
                return 1;
            } else {
                return o2.getTime().compareTo(o1.getTime());
            }
        });

        int curSize = lists.size();
        // Nothing new was added, for example when page 1 returns no rows and the list stays at 40,
        // so the "no more" dialog is shown.
        if (curSize - preSize <= 0) {
            getListLoadDialog("没有更多内容了").show();
        }

        myCreatRouteAdapter.setLists(lists);
        myCreatRouteAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds recordedRouteTableList from every stored recorded route, plus one bean for a
     * recording in progress if one exists.
     */
    private void getLocalRoute() {
        List<RecordedRouteTable> tables = GreenDaoUserManager.getSession().getRecordedRouteTableDao().loadAll();

        recordedRouteTableList = new ArrayList<>();

        //放置一条正在记录的
        RecordingRouteTable table = GreenDaoUserManager.getSession().getRecordingRouteTableDao().queryBuilder().limit(1).build().unique();
        if (table != null) {
            // Only the newest path row, by descending Id, is read, to take its running total
            // mileage; with no rows the distance is 0.
            List<RecordingPathTable> recordingPathTables =
                    GreenDaoUserManager.getSession().getRecordingPathTableDao().queryBuilder()
                            .orderDesc(RecordingPathTableDao.Properties.Id)
                            .limit(1).build().list();
            RouteBean routeBean = new RouteBean();
            // All three times are set to now, so the in-progress route sorts as the newest.
            routeBean.setTime(System.currentTimeMillis());
            routeBean.setStartTime(System.currentTimeMillis());
            routeBean.setEndTime(System.currentTimeMillis());
            routeBean.setDis(recordingPathTables.size() > 0 ? recordingPathTables.get(0).getTotalMileage() : 0);
            routeBean.setTitle(table.getName());
            routeBean.setLiveStatus(table.getLiveStatus());
            routeBean.setSyncId(table.getSyncId());
            routeBean.setPlanRoute(false);
            recordedRouteTableList.add(routeBean);
        }

        // Each stored route uses its own time as both the list time and the start time.
        for (RecordedRouteTable t : tables) {
            RouteBean bean = new RouteBean();
            bean.setDbId(t.getRId());
            bean.setDis(t.getMileage());
            bean.setPrivate(t.getIsPrivate());
            bean.setTime(t.getTime());
            bean.setStartTime(t.getTime());
            bean.setEndTime(t.getEndTime());
            bean.setTitle(t.getName());
            bean.setSyncId(t.getSyncId());
            bean.setLiveStatus(t.getLiveStatus());
            bean.setPlanRoute(t.getIsPlanRoute());
            bean.setTags(t.getTagRoadIds());
            recordedRouteTableList.add(bean);
        }

        //先进行一次排序
        Collections.sort(recordedRouteTableList, (o1, o2) -> o2.getTime().compareTo(o1.getTime()));
    }

    @Override
    public void displayView() {
        // Local routes must be loaded before the first synced page, because each page is matched
        // against them.
        pageIndex = 0;
        lists.clear();
        getLocalRoute();
        getSyncRoute();
    }

    /**
     * Moves to the next page and shows a loading dialog; the local routes and the rows already
     * loaded are kept.
     */
    @Override
    public void onLoadMore() {
        pageIndex += 1;
        getListLoadDialog("正在努力加载中").show();
        getSyncRoute();
    }
}
