/*
 * Parses the semicolon-separated coordinate strings of tracks and routes, and keeps the local
 * tracking table and its history table in step in the greenDAO database. When a tracking row is
 * removed, it is first moved into history, and the number of tracking rows is capped when a new
 * one is saved. A new synced track triggers a server notification that refreshes the "my track"
 * screens. Route and track data are cached as text or JSON files, with one path per id and
 * TrackType, and can be read back.
 */
package com.taldelia.zenvito.utils;

import cn.drasadex.util.flow.FlowProcess;

import com.amap.api.maps.model.LatLng;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTrackingRequest;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.zenvito.api.frontend.response.FTGetPointsResponse;
import com.zenvito.api.frontend.response.FTTrackingResponse;
import com.taldelia.zenvito.ZenviToConstants;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.app.FilePath;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.TrackingListHistoryTableDao;
import com.taldelia.zenvito.database.TrackingListTableDao;
import com.taldelia.zenvito.database_entity.TrackingListHistoryTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshMyTrack;
import com.taldelia.zenvito.module.found.activity.model.RouteDataBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>轨迹工具类</h1>
 * 轨迹工具类
 *
 */
public class TrackUtils {
    /**
     * Filename prefix that getCacheFilePath puts in front of TrackDBRoute ids. It keeps those
     * files apart from TrackRoute files, which sit in the same directory.
     */
    public static String LOCAL_DB_ROUTE = "localDbRoute";//本地保存轨迹数据文件名前缀
    /* 最大轨迹保存条数 */
    private static final int MAX_TRACKING_COUNT = 100;
    /* 轨迹保存文件夹路径 */
    private static String cacheFilePath = FilePath.TRACKING_DIR.getAbsolutePath() + "/";
    /**
     * The directory paths are read once when the class loads and end in "/", so getCacheFilePath
     * only has to append a file name.
     */
    private static String cacheFileRoute = FilePath.ROUTE_DIR.getAbsolutePath() + "/";
    private static String cacheFileTrackRoute = FilePath.TRACKROUTE_DIR.getAbsolutePath() + "/";

    /**
     * 解析数据字符串
     *
     * @param rePathText 轨迹数据字符串
     * @return 点集合
     */
    public static List<LatLng> analysisRePathText(String rePathText) {
        // Each ';'-separated entry is "lng,lat[,...]" with longitude first, so "116.4,39.9"
        // becomes LatLng(39.9, 116.4). An entry with fewer than two comma-separated fields throws
        // ArrayIndexOutOfBoundsException, and that includes the single empty entry an empty string
        // yields.
        List<LatLng> result = new ArrayList<>();
        for (String s : rePathText.split(";")) {
            String[] sData = s.split(",");
            result.add(new LatLng(Double.parseDouble(sData[1]), Double.parseDouble(sData[0])));
        }
        return result;
    }
    /**
     * Reads the same format as analysisRePathText but into RouteDataBean. Only entries with at
     * least five fields also carry altitude, time and speed in fields 2, 3 and 4:
     * "116.4,39.9,50,1000,3.5" fills all of them, while "116.4,39.9,50" sets only the location.
     */
    public static List<RouteDataBean> analysisRePathTextV1(String rePathText) {
        List<RouteDataBean> result = new ArrayList<>();
        for (String s : rePathText.split(";")) {
            String[] sData = s.split(",");
            RouteDataBean routeDataBean = new RouteDataBean();
            routeDataBean.setLng(new LatLng(Double.parseDouble(sData[1]), Double.parseDouble(sData[0])));
            if (sData.length > 4) {
                routeDataBean.setAsl(Double.parseDouble(sData[2]));
                routeDataBean.setTime(Long.parseLong(sData[3]));
                routeDataBean.setSpeed(Double.parseDouble(sData[4]));
            }
            result.add(routeDataBean);
        }
        return result;
    }

    /**
     * 添加本地保存轨迹数据
     *
     * @param localRoute 轨迹数据实体
     */
    public static void addToTrackingList(TrackingListTable localRoute) {
        // 判断存储最大轨迹条数
        if (GreenDaoUserManager.getSession().getTrackingListTableDao().count() >= MAX_TRACKING_COUNT) {
            // 删除最早存储的轨迹
            TrackingListTable oldest = GreenDaoUserManager.getSession().getTrackingListTableDao().queryBuilder()
                    .orderAsc(TrackingListTableDao.Properties.Id).limit(1).build().list().get(0);
            // The oldest row is chosen by Id. A synced row is removed by syncId, so every row sharing
            // that syncId is moved to history, while an unsynced row (syncId -1) is removed by its
            // path. Because the check runs before save, the table stays at or below MAX_TRACKING_COUNT.
            if (oldest.getSyncId() == -1) {
                deleteTrackingByPath(oldest.getPathFileData());
            } else {
                deleteTrackingById(oldest.getSyncId());
            }
        }
        //相同轨迹将会被覆盖
        List<TrackingListTable> trackHistoryList = GreenDaoUserManager.getSession().getTrackingListTableDao().queryBuilder()
                .where(TrackingListTableDao.Properties.PathFileData.eq(localRoute.getPathFileData())).build().list();
        // Rows with the same path are dropped outright and are not moved to history, so re-saving
        // a route replaces its earlier row.
        GreenDaoUserManager.getSession().getTrackingListTableDao().deleteInTx(trackHistoryList);
        // The server is notified only for a route that has a syncId and whose path was not already
        // stored, so saving a known route again sends no second message.
        if(trackHistoryList.size() == 0 && localRoute.getSyncId() != -1){
            messageTracking(localRoute.getSyncId());
        }
        GreenDaoUserManager.getSession().getTrackingListTableDao().save(localRoute);
        // The IS_TRACKING preference is set to true after every save, including one that replaced
        // an existing row.
        PandoraBox.putBoolean(MyApplication.myApplication, ZenviToConstants.IS_TRACKING,true);
    }

    /**
     * 删除本地保存轨迹数据
     *
     * @param syncId 轨迹id
     */
    private static void deleteTrackingById(long syncId) {
        // Moves every tracking row with this syncId into history. The rows are first deleted from
        // the tracking table, then any history rows with the same syncId are removed so history
        // holds no duplicates, and then copies of the removed rows are saved.
        List<TrackingListTable> list = GreenDaoUserManager.getSession().getTrackingListTableDao().queryBuilder()
                .where(TrackingListTableDao.Properties.SyncId.eq(syncId)).build().list();
        GreenDaoUserManager.getSession().getTrackingListTableDao().deleteInTx(list);
        for (TrackingListTable trackingTable : list) {
            GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().queryBuilder()
                    .where(TrackingListHistoryTableDao.Properties.SyncId.eq(trackingTable.getSyncId())).buildDelete().executeDeleteWithoutDetachingEntities();
        }

        // The copies have a null id, so greenDAO's save inserts them as new history rows with
        // fresh keys.
        GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().saveInTx(trackingToTrackHistoryModel(list));
    }

    /**
     * 发送轨迹消息
     * @param syncId 轨迹id
     */
    public static void messageTracking(long syncId){
        FTTrackingRequest request = new FTTrackingRequest();
        request.setLid(syncId);
        // The request is sent asynchronously and this method returns at once. When a response
        // arrives, EventRefreshMyTrack is posted so that subscribers reload their track lists.
        RequestManager.tracking(request, new ZenviToCallback<ApiResponse<FTTrackingResponse>, FTTrackingResponse>() {
            @Override
            public void onResponse(FTTrackingResponse value, int code) {
                EventBus.post(new EventRefreshMyTrack());
            }
        });
    }

    /**
     * 本地轨迹数据实体转历史轨迹数据实体
     *
     * @param list 本地轨迹数据实体
     * @return 历史轨迹数据实体列表
     */
    private static List<TrackingListHistoryTable> trackingToTrackHistoryModel(List<TrackingListTable> list) {
        List<TrackingListHistoryTable> listHistory = new ArrayList<>();
        for (TrackingListTable trackingTable : list) {
            listHistory.add(trackingToTrackHistoryModel(trackingTable));
        }
        return listHistory;
    }

    /**
     * 本地轨迹数据实体转历史轨迹数据实体
     *
     * @param trackingTable 本地轨迹数据实体
     * @return 历史轨迹数据实体
     */
    private static TrackingListHistoryTable trackingToTrackHistoryModel(TrackingListTable trackingTable) {
        // The id is null, so the history row gets its own key when saved. The other arguments
        // follow the constructor's parameter order, and a field added to both entities has to be
        // added here and in trackHistoryToTrackingModel.
        return new TrackingListHistoryTable(null, trackingTable.getSyncId()
                , trackingTable.getUid()
                , trackingTable.getName()
                , trackingTable.getMileage()
                , trackingTable.getImagePath()
                , trackingTable.getHeadImage()
                , trackingTable.getUsername()
                , trackingTable.getPathFileData()
                , trackingTable.getPointMarkBeanListJsonStr()
                , trackingTable.getIsPlanRoute()
        );
    }

    /**
     * 删除本地保存轨迹数据
     *
     * @param path trackingTable.getPathFileData()
     */
    public static void deleteFromTrackingListByPath(String path) {
        // This public path delete also moves the removed rows into history, just as the eviction
        // in addToTrackingList does.
        deleteTrackingByPath(path);
    }

    /**
     * 删除本地保存轨迹数据
     *
     * @param path trackingTable.getPathFileData()
     */
    private static void deleteTrackingByPath(String path) {
        // Same move-to-history steps as deleteTrackingById, but rows are matched by pathFileData.
        // This is the route for unsynced tracks, whose syncId is -1.
        List<TrackingListTable> list = GreenDaoUserManager.getSession().getTrackingListTableDao().queryBuilder()
                .where(TrackingListTableDao.Properties.PathFileData.eq(path)).build().list();
        GreenDaoUserManager.getSession().getTrackingListTableDao().deleteInTx(list);
        for (TrackingListTable trackingTable : list) {
            GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().queryBuilder()
                    .where(TrackingListHistoryTableDao.Properties.PathFileData.eq(trackingTable.getPathFileData())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().saveInTx(trackingToTrackHistoryModel(list));
    }

    /**
     * 删除历史轨迹数据
     *
     * @param lid 轨迹syncId
     */
    public static void deleteFromTrackHistoryListById(long lid) {
        // Bulk delete by syncId. Entities already loaded into the session's identity cache are not
        // detached by executeDeleteWithoutDetachingEntities.
        GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().queryBuilder()
                .where(TrackingListHistoryTableDao.Properties.SyncId.eq(lid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除历史轨迹数据
     *
     * @param path trackingTable.getPathFileData()
     */
    public static void deleteFromTrackHistoryListByPath(String path) {
        GreenDaoUserManager.getSession().getTrackingListHistoryTableDao().queryBuilder()
                .where(TrackingListHistoryTableDao.Properties.PathFileData.eq(path)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 历史轨迹数据转本地轨迹数据
     *
     * @param trackHistory 历史轨迹数据
     * @return 本地轨迹数据
     */
    public static TrackingListTable trackHistoryToTrackingModel(TrackingListHistoryTable trackHistory) {
        // Reverse of trackingToTrackHistoryModel. The null id makes a save insert a new tracking
        // row rather than reuse the history key.
        return new TrackingListTable(null, trackHistory.getSyncId(),
                trackHistory.getUid(),
                trackHistory.getName(),
                trackHistory.getMileage(),
                trackHistory.getImagePath(),
                trackHistory.getHeadImage(),
                trackHistory.getUsername(),
                trackHistory.getPathFileData(),
                trackHistory.getPointMarkBeanListJsonStr(),
                trackHistory.getIsPlanRoute());
    }


    //----------------------------------------------------------------------------------------------
    public enum TrackType {
        /**
         * Each value chooses a directory and a filename pattern in getCacheFilePath.
         */
        Path,//坐标路径
        Route,//点线路
        TrackRoute,//点线路(轨迹回放)
        TrackDBRoute//本地保存轨迹数据

    }

    /**
     * <h2>缓存路线</h2>
     * 缓存路线
     *
     * @param routeId 路线ID
     * @param response 路线数据
     */
    public static void cacheRouteData(long routeId, FTGetPointsResponse response) {
        // Serialising and writing run on the RxJava io scheduler, so the caller is not blocked.
        // The emitter never emits, so the success consumer stays empty. Any exception thrown
        // inside create, including Jackson's, reaches the error consumer and is logged.
        Observable.create(emitter -> {
            File file = getTrackFile(routeId, TrackType.Route);
            FileOperation.createFile(file, true);
            cn.drasadex.util.FileUtils.writeFile(file.getAbsolutePath(), ObjectMapperManager.getMapper().writeValueAsString(response));
        }).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, throwable -> Logger.e(throwable.getMessage()));
    }

    /**
     * <h2>获得缓存文件对象</h2>
     * 获得缓存文件对象
     *
     * @param id 路线ID
     * @return 缓存文件
     */
    public static File getTrackFile(long id, TrackType trackType) {
        return new File(getCacheFilePath(id, trackType));
    }

    /**
     * For id 12, Path gives TRACKING_DIR/12.txt, Route gives ROUTE_DIR/12.txt, TrackRoute gives
     * TRACKROUTE_DIR/_12.txt and TrackDBRoute gives TRACKROUTE_DIR/localDbRoute_12.txt. The
     * default branch matches Path, and a null trackType throws NullPointerException at the switch.
     */
    public static String getCacheFilePath(long id, TrackType trackType) {
        String filePath;
        switch (trackType) {
            case Path:
                filePath = cacheFilePath + id + ".txt";
                break;
            case Route:
                filePath = cacheFileRoute + id + ".txt";
                break;
            case TrackRoute:
                filePath = cacheFileTrackRoute + "_" + id + ".txt";
                break;
            case TrackDBRoute:
                filePath = cacheFileTrackRoute + LOCAL_DB_ROUTE + "_" + id + ".txt";
                break;
            default:
                filePath = cacheFilePath + id + ".txt";
                break;
        }
        return filePath;
    }

    /**
     * <h2>缓存路线</h2>
     * 缓存路线
     *
     * @param routeId 路线ID
     * @param response 路线数据
     */
    public static void cacheTrackRouteData(long routeId, FTGetLocusInfoResponse response) {
        // A serialisation failure is printed and not rethrown, so no exception comes out of this
        // write. The file is read back by getCacheTrackRouteData.
        FlowProcess.create(response).io(data -> {
            File file = getTrackFile(routeId, TrackType.TrackRoute);
            FileOperation.createFile(file, true);
            try {
                cn.drasadex.util.FileUtils.writeFile(file.getAbsolutePath(), ObjectMapperManager.getMapper().writeValueAsString(response));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * <h2>缓存路线根据坐标点集合</h2>
     * 缓存路线根据坐标点集合
     * @param routeId 路线ID
     * @param pathText 坐标点字符串
     */
    public static void cacheRoutePathDate(long routeId, String pathText){
        cacheRoutePathDate(routeId,pathText,TrackType.Path);
    }

    /**
     * Unlike the two JSON caches above, this write runs synchronously on the caller's thread. It
     * stores the raw path text that analysisRePathText parses.
     */
    public static void cacheRoutePathDate(long routeId, String pathText, TrackType trackType){
        File file = getTrackFile(routeId, trackType);
        FileOperation.createFile(file, true);
        FileOperation.writeTxtFile(pathText, file);
    }

    /**
     * <h2>获取缓存路线</h2>
     * 获取缓存路线
     *
     * @param routeId 路线ID
     * @return 缓存路线数据，文件不存在或读取失败时为null
     */
    public static FTGetPointsResponse getCacheRouteData(long routeId) {
        // Both outcomes of a missing file and an IOException, which covers Jackson parse errors
        // because JsonProcessingException extends IOException, are logged, and the method returns
        // null. Callers must therefore handle null.
        try {
            File file = getTrackFile(routeId, TrackType.Route);
            if (file.exists()) {
                return ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(FileOperation.readTxtFile(file), FTGetPointsResponse.class);
            } else {
                Logger.i("轨迹缓存文件（syncId = %d）丢失", routeId);
                return null;
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    /**
     * <h2>获取缓存路线</h2>
     * 获取缓存路线
     *
     * @param routeId 路线ID
     * @return 缓存路线数据，文件不存在或读取失败时为null
     */
    public static FTGetLocusInfoResponse getCacheTrackRouteData(long routeId) {
        // Same read-or-null rule as getCacheRouteData, applied to the TrackRoute file that
        // cacheTrackRouteData writes.
        try {
            File file = getTrackFile(routeId, TrackType.TrackRoute);
            if (file.exists()) {
                return ObjectMapperManager.getInstance().getObjectMapper()
                        .readValue(FileOperation.readTxtFile(file), FTGetLocusInfoResponse.class);
            } else {
                Logger.i("路线缓存文件（syncId = %d）丢失", routeId);
                return null;
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
            return null;
        }
    }
}
