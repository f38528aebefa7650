/*
 * Lists the current user's own roadbooks from two local greenDAO tables: local editor drafts and
 * created roadbooks. displayView reloads both tables, newest first. Before reading created
 * roadbooks it deletes created rows whose rbid matches a draft, so such a roadbook appears only as
 * its draft. Both lists go to one MyRoadbookAdapter. initView creates the layout manager and
 * adapter and must run before displayView. When scrolling stops, the first fully visible item with
 * a video cover starts playing; other scroll states pause playback.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BasePageListView;
import com.taldelia.zenvito.database.MyCreatRoadBookDTODao;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.module.mine.adapter.MyRoadbookAdapter;
import com.taldelia.zenvito.module.roadbook.model.dao.MyCreatRoadBookDTO;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 我的路书视图
 */
public class MyCreatRoadBookView extends BasePageListView {

    /**
     * Each query assigns a new list here, so the adapter is handed the new list every time.
     */
    private List<RoadBookLocalEditorEntity> roadBookEditLocalEntities=new ArrayList<>();
    private List<MyCreatRoadBookDTO> myCreatRoadBookDTOS=new ArrayList<>();
    WrapContentLinearLayoutManager layoutManager;
    MyRoadbookAdapter myRoadbookAdapter;
    /**
     * Recomputed by autoPlayVideo each time scrolling stops.
     */
    public int firstVisibleItem, lastVisibleItem,visibleCount;
    boolean scrollState =false;

    public MyCreatRoadBookView(Context context) {
        super(context);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * 显示列表
     */
    @Override
    public void displayView(){
        // This empties the lists the adapter still holds before the new query results are
        // assigned.
        roadBookEditLocalEntities.clear();
        myCreatRoadBookDTOS.clear();
        roadBookEditLocalEntities= GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().queryBuilder().orderDesc(RoadBookLocalEditorEntityDao.Properties.CreateTime)
                .where(RoadBookLocalEditorEntityDao.Properties.Userid.eq(GreenDaoManager.getUserInfo().getId())).list();
        // Collects the rbid of each draft so that created rows with the same rbid can be removed.
        List<Long> rbids=new ArrayList<>();
        for (RoadBookLocalEditorEntity item:roadBookEditLocalEntities) {
            rbids.add(item.getRbid());
        }
        // This deletes matching created rows from the database, for example the row with rbid 42
        // when a draft also has rbid 42. executeDeleteWithoutDetachingEntities leaves any cached
        // entity objects in the session.
        QueryBuilder<MyCreatRoadBookDTO> deleteQuery = GreenDaoManager.getSession().getMyCreateRoadBookDTODao().queryBuilder();
        deleteQuery.where(MyCreatRoadBookDTODao.Properties.Rbid.in(rbids));
        deleteQuery.buildDelete().executeDeleteWithoutDetachingEntities();
        myCreatRoadBookDTOS=GreenDaoManager.getSession().getMyCreateRoadBookDTODao().queryBuilder().orderDesc(MyCreatRoadBookDTODao.Properties.CreateTime)
                .where(MyCreatRoadBookDTODao.Properties.Uid.eq(GreenDaoManager.getUserInfo().getId())).list();

        // Relies on the adapter that initView created.
        myRoadbookAdapter.setRoadBookEditLocalEntities(roadBookEditLocalEntities);
        myRoadbookAdapter.setMyCreatRoadBookDTOS(myCreatRoadBookDTOS);
        if (myRoadbookAdapter !=null) {
            myRoadbookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        // Kept as a field because autoPlayVideo reads visible positions and children from it.
        layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        roadBookEditLocalEntities=new ArrayList<>();
        myCreatRoadBookDTOS=new ArrayList<>();
        setLayoutManager(layoutManager);
        // This first query has no ordering; the displayView call at the end of initView reloads
        // both lists in order and runs the draft cleanup.
        roadBookEditLocalEntities=GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().queryBuilder()
                .where(RoadBookLocalEditorEntityDao.Properties.Userid.eq(GreenDaoManager.getUserInfo().getId())).list();
        myRoadbookAdapter=new MyRoadbookAdapter(mContext);
        myRoadbookAdapter.setRoadBookEditLocalEntities(roadBookEditLocalEntities);
        myRoadbookAdapter.setMyCreatRoadBookDTOS(myCreatRoadBookDTOS);
        setAdapter(myRoadbookAdapter);
        displayView();
    }


    /**
     * 滑动停止，开始播放第一个视频，当前已经播放的视频
     * @param newState
     */
    @Override
    public void onScrollStateChanged(int newState) {
        // The base class handles the scroll state first; autoplay and pause follow.
        super.onScrollStateChanged(newState);
        // Idle tries to autoplay. Every other state pauses the playing video.
        switch (newState){
            case SCROLL_STATE_IDLE:
                scrollState =false;
                //滑动停止，开始播放第一个视频，当前已经播放的视频

                autoPlayVideo();
                break;
            case SCROLL_STATE_DRAGGING:
                scrollState =true;
                JZVideoPlayer.goOnPlayOnPause();
                break;
            case SCROLL_STATE_SETTLING:
                scrollState =true;
                JZVideoPlayer.goOnPlayOnPause();
                break;
            default:
                JZVideoPlayer.goOnPlayOnPause();
                break;
        }
    }

    //视频自动播放
    private void autoPlayVideo() {
        firstVisibleItem=layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem=layoutManager.findLastVisibleItemPosition();
        // For example, if the first visible position is 3 and the last is 6, visibleCount is 4 and
        // the loop visits children 0 to 3. getChildAt indexes attached children, not adapter
        // positions.
        visibleCount=lastVisibleItem-firstVisibleItem+1;
        Logger.d("startVideo:visibleCount"+visibleCount);

        boolean videoStart=false;
        // The loop ends once one video has started, so at most one item plays.
        for (int i = 0; i < visibleCount; i++) {
            if(videoStart){
                break;//只需要开启第一个
            }

            View items = layoutManager.getChildAt(i);
            // Only MyRoadBookItemView children can play; other row types are skipped.
            if ((items instanceof MyRoadBookItemView)) {
                MyRoadBookItemView itemRecommendView = (MyRoadBookItemView) (layoutManager.getChildAt(i));
                JZVideoPlayerStandard jzvdStd = itemRecommendView.findViewById(R.id.jzvps_video);
                if(jzvdStd !=null) {
                    Rect bounds = new Rect();
                    // The bounds are the part of the player now on screen, in the player's own
                    // coordinates. With a height of 400, bounds from 0 to 400 mean fully visible
                    // and the video plays; bounds from 120 to 400 mean the top is clipped, and the
                    // item is skipped.
                    jzvdStd.getLocalVisibleRect(bounds);

                    int videoHeight = jzvdStd.getHeight();
                    if (bounds.top == 0 && bounds.bottom == videoHeight) {
                        Integer itemCover = itemRecommendView.getCover();
                        // Only cover type 2 (video) plays; a null cover is skipped.
                        if(itemCover != null && itemCover.intValue()==2) {
                            itemRecommendView.startVideo();
                            videoStart = true;
                        }
                    }
                }
            }

        }
    }

}
