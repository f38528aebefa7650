/*
 * Shows the roadbooks the user has collected, read page by page from a local greenDAO table with
 * the highest SerialNo first. The base RefreshLoadFragment calls onLoad with a page index and the
 * page size of 10. Page 0 empties the list first, and each page's rows are then appended as
 * RoadbookBean objects. The single adapter is handed the same growing list, and loadComplete ends
 * every load.
 */
package com.taldelia.zenvito.module.roadbook.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.database.MyCollectionRoadBookEntityDao;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.model.entity.MyCollectionRoadBookEntity;
import com.taldelia.zenvito.module.roadbook.view.adapter.DefaultRoadbookAdapter;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏路书列表
 */
public class MyCollectRoadBookFragment extends RefreshLoadFragment {

    /**
     * Holds every page loaded so far, since the last refresh, in display order; the adapter is
     * given this same list object.
     */
    private final List<RoadbookBean> roadbookBeans = new ArrayList<>();

    private DefaultRoadbookAdapter defaultRoadbookAdapter;

    private TextView tvNoData;

    private ImageView ivNoData;

    public MyCollectRoadBookFragment() {
        // The page size of 10 goes to the base class, which passes it back as pageSize in onLoad.
        super(10);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        setItemDecoration(new SimpleDividerDecoration(getActivity(), dp2px(10)));
        // The spinner is shown only when nothing has been loaded yet, so recreating the view keeps
        // the current rows without a visible reload.
        if (roadbookBeans.size() == 0)
            swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void onLoad(final int page, int pageSize) {
        // Page 0 is a refresh, so its rows replace the list instead of being appended to it.
        if (page == 0)
            roadbookBeans.clear();
        getCollectRoadbookList(page, pageSize);
    }

    private void getCollectRoadbookList(final int page, int pageSize) {
        // The offset counts whole pages, so page 2 with size 10 reads rows 20 to 29. The greenDAO
        // list call runs synchronously on the calling thread.
        List<MyCollectionRoadBookEntity> list = GreenDaoManager.getSession()
                .getMyCollectionRoadBookEntityDao()
                .queryBuilder()
                .offset(page * pageSize)
                .limit(pageSize)
                .orderDesc(MyCollectionRoadBookEntityDao.Properties.SerialNo)
                .list();
        for (MyCollectionRoadBookEntity entity : list) {
            RoadbookBean roadbookBean = new RoadbookBean(entity);
            roadbookBeans.add(roadbookBean);
        }
        // The adapter is created and attached once; later pages reuse it and redraw all rows.
        if (recyclerView.getAdapter() == null) {
            defaultRoadbookAdapter = new DefaultRoadbookAdapter(getActivity());
            defaultRoadbookAdapter.setRoadbookBeans(roadbookBeans);
            recyclerView.setAdapter(defaultRoadbookAdapter);
        } else {
            defaultRoadbookAdapter.setRoadbookBeans(roadbookBeans);
            defaultRoadbookAdapter.notifyDataSetChanged();
        }
        // It runs even when the query returns no rows, which ends the refresh or load state.
        loadComplete();
    }
}
