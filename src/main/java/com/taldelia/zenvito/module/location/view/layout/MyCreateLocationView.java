/*
 * Lists the user's created points in a four-column grid, read from two local greenDAO sessions.
 * Dot records come from the GreenDaoUserManager session, and created locations filtered by the
 * current user's id come from the GreenDaoManager session. displayView resets paging, shows the
 * dots on their own, then loads the first 40 locations and puts the held dots in front of them.
 * onLoadMore advances pageIndex, shows a loading dialog and appends the next 40 locations.
 */
package com.taldelia.zenvito.module.location.view.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taldelia.zenvito.base.BasePageListView;
import com.taldelia.zenvito.database.MyCreatLocationEntityDao;
import com.taldelia.zenvito.database.SingleDotTableDao;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.location.view.adapter.MyCreatLocationAdapter;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.ArrayList;
import java.util.List;

public class MyCreateLocationView extends BasePageListView {

    /**
     * locationBeans is what the adapter shows once locations load; localDotList holds the dots
     * until they are merged at its front.
     */
    private List<LocationBean> locationBeans;
    private List<LocationBean> localDotList;
    private MyCreatLocationAdapter myCreatLocationAdapter;
    /**
     * Zero-based page of the created-location query, 40 rows per page.
     */
    private int pageIndex = 0;

    public MyCreateLocationView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

        locationBeans = new ArrayList<>();

        localDotList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // View type 1 fills a whole row of four cells; type 0 and any other type take one cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = myCreatLocationAdapter.getItemViewType(position);
                switch (type) {
                    case 0:
                        return 1;
                    case 1:
                        return 4;
                }
                return 1;
            }
        });
        setLayoutManager(gridLayoutManager);
        myCreatLocationAdapter = new MyCreatLocationAdapter(mContext);
        myCreatLocationAdapter.setDotList(locationBeans);
        setAdapter(myCreatLocationAdapter);
        // Filled right away at setup, without waiting for a load-more.
        displayView();
    }

    /**
     * 获取同步的创建点信息
     */
    private void getSyncCreateLocation() {
        // Current user's rows, newest first, 40 per page, e.g. pageIndex 2 skips 80 rows.
        List<MyCreatLocationEntity> creatLocationEntities = GreenDaoManager.getSession().getMyCreateLocationEntityDao().
                queryBuilder().where(MyCreatLocationEntityDao.Properties.Uid.eq(GreenDaoManager.getUserInfo().getId()))
                .orderDesc(MyCreatLocationEntityDao.Properties.CreateTime).offset(40 * pageIndex).limit(40).list();
        // An empty page only shows a no-more-content dialog; on the first page the adapter then
        // keeps showing the dot list set by getLocalDot.
        if (creatLocationEntities.size() <= 0) {
            getListLoadDialog("没有更多内容了").show();
            return;
        }
        for (MyCreatLocationEntity creatLocation : creatLocationEntities) {
            locationBeans.add(new LocationBean(creatLocation));
        }
        // Dots go in front of the locations, e.g. 3 dots and 40 locations give 43 items with dots
        // first; clearing afterwards keeps later pages from adding them again.
        locationBeans.addAll(0, localDotList);
        localDotList.clear();

        myCreatLocationAdapter.setDotList(locationBeans);
        myCreatLocationAdapter.notifyDataSetChanged();
    }

    private void getLocalDot() {
        // Reads all dots newest first by Time, with no paging.
        List<SingleDotTable> singleDotTableList = GreenDaoUserManager.getSession().getSingleDotTableDao().queryBuilder().orderDesc(SingleDotTableDao.Properties.Time).list();
        localDotList = new ArrayList<>();
        for (SingleDotTable singleDotTable : singleDotTableList) {
            LocationBean locationBean = new LocationBean(singleDotTable);
            localDotList.add(locationBean);
        }
        myCreatLocationAdapter.setDotList(localDotList);
        myCreatLocationAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayView() {
        // The page index and list are reset before reading, so a redisplay does not keep old rows.
        pageIndex = 0;
        locationBeans.clear();
        getLocalDot();
        getSyncCreateLocation();
    }

    @Override
    public void onLoadMore() {
        // Raised before the query, so the first load-more reads offset 40.
        pageIndex++;
        getListLoadDialog("正在努力加载中").show();
        getSyncCreateLocation();
    }

}
