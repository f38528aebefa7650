/*
 * Uploads one recorded route in two phases as an Android AsyncTask. In the background it reads the
 * route's dot and path rows from the greenDAO session, uploads local image and audio files to
 * Qiniu with the supplied keys and tokens, and packs everything into an FTLocusUploadRequest
 * wrapped in an UploadAsyncModel. On the main thread, a route without a syncId is created on the
 * server and then removed from the local database. A route with a syncId has only its newer points
 * sent as an update and is then marked on the server with live status 3. Progress between 0 and 1
 * and the finish go to the registered UpLoadInterface listeners, and the finishing paths remove
 * the route's dbId from the application's upload map. setParams must run before execute, since
 * doInBackground reads the fields it sets.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTChangeLiveStatusRequest;
import com.zenvito.api.frontend.request.FTLocusUploadRequest;
import com.zenvito.api.frontend.request.FTPubUpdatesRequest;
import com.zenvito.api.frontend.response.FTChangeLiveStatusResponse;
import com.zenvito.api.frontend.response.FTLocusUploadResponse;
import com.zenvito.api.frontend.response.FTPubUpdatesResponse;
import com.zenvito.common.PointDO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database.RecordedRouteTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventWifiAutoUploadFinish;
import com.taldelia.zenvito.interfaces.UpLoadInterface;
import com.taldelia.zenvito.model.RequestModel;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.model.bean.WaypointBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

/**
 * The RequestModel arguments passed to execute are not read; all input comes from setParams, and
 * the result type carries either the built request or a failure flag to onPostExecute.
 */
public class UpLoadAsync extends AsyncTask<RequestModel,Double, UploadAsyncModel> {
    /**
     * Progress marks as fractions of 1: 0.05 at start, 0.9 once every file is handled, 0.95 once
     * the request is built; 1.0 is reported only by the network callbacks.
     */
    private final double START_PER = 0.05;
    private final double FILE_FINISHPER = 0.9;
    private final double ROUTE_FINISHPER = 0.95;
    /**
     * Last published progress; onPreExecute reports it and getProgressValue exposes it.
     */
    private double progressValue = 0;
    private RouteBean routeEntity;
    /**
     * Listeners for progress and finish; setParams replaces this list, setUpLoadInterface appends
     * to it.
     */
    private ArrayList<UpLoadInterface> upLoadInterface;
    /**
     * Qiniu object keys, read in step with the tokens below: one pair per attachment in dot order,
     * the image before the audio within a dot.
     */
    private String[] qiNiuKeys;
    /**
     * Index 0 is the RecordingTableId lower bound for path rows and index 1 for dot rows; read
     * only when the route already has a syncId.
     */
    private Long[] liveUploadState;
    private String[] qiNiuUploadTokens;
    /**
     * isFinish is set by the finishing callbacks; isBreak records that a local attachment file was
     * missing and is sent with EventWifiAutoUploadFinish.
     */
    private boolean isFinish;
    private boolean isBreak;

    @Override
    protected UploadAsyncModel doInBackground(RequestModel... args) {
        // Runs on the worker thread; each publishProgress value reaches onProgressUpdate on the
        // main thread.
        progressValue = START_PER;
        publishProgress(START_PER);
        boolean badnet = false;
        // The Qiniu upload zone is chosen automatically, and this one UploadManager serves every
        // file of the run.
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        FTLocusUploadRequest ftLocusUploadRequest = new FTLocusUploadRequest();
        ftLocusUploadRequest.setTitle(routeEntity.getTitle());
        // Privacy is sent as 1 or 0, type 2 marks a planned route and 1 any other, and the new
        // track starts with live status 0.
        ftLocusUploadRequest.setIsPrivate(routeEntity.isPrivate()?1:0);
        ftLocusUploadRequest.setLiveStatus(0);
        ftLocusUploadRequest.setType(routeEntity.isPlanRoute()?2:1);
        ftLocusUploadRequest.setTags(routeEntity.getTags());
        List<RecordedDotTable> recordedDotTable;
        // A route already on the server sends only dots whose RecordingTableId is above
        // liveUploadState[1], in ascending order; a new route sends all its dots in the query's
        // default order.
        if (routeEntity.getSyncId() != null) {
            recordedDotTable = GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().orderAsc(RecordedDotTableDao.Properties.RecordingTableId).where(RecordedDotTableDao.Properties.RId.eq(routeEntity.getDbId()),
                    RecordedDotTableDao.Properties.RecordingTableId.gt(liveUploadState[1])
            ).build().list();
        } else {
            recordedDotTable = GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder().where(RecordedDotTableDao.Properties.RId.eq(routeEntity.getDbId())).build().list();
        }

        // Progress added per attachment handled: with 4 keys, (0.9 - 0.05) / 4 = 0.2125, so four
        // handled files reach 0.9. Without keys it stays 0.85, the whole file band for one file.
        double unitPer = 0.85;
        // Position in qiNiuKeys and qiNiuUploadTokens; it is bumped for every image or audio
        // reference, including ones already remote, so the arrays need a slot for each.
        int indexFileList = -1;
        if(qiNiuKeys!=null){
            unitPer = (FILE_FINISHPER-START_PER) / qiNiuKeys.length;
        }
        List<PointDO> pointDOList = new ArrayList<>();
        for (RecordedDotTable dotTable : recordedDotTable) {
            PointDO tempPointDO = new PointDO();
            tempPointDO.setLat(BigDecimal.valueOf(dotTable.getLat()));
            tempPointDO.setLng(BigDecimal.valueOf(dotTable.getLng()));
            // Altitude and, below, total mileage are truncated to int by the casts; a null road
            // becomes 0.
            tempPointDO.setEvt((int) dotTable.getAsl());
            tempPointDO.setRoad((dotTable.getRoad() != null) ? dotTable.getRoad().intValue() : 0);
            tempPointDO.setTime(dotTable.getTime());
            tempPointDO.setDes(dotTable.getDes());
            tempPointDO.setRefPid(dotTable.getPickPid());
            tempPointDO.setDis((int)dotTable.getTotalMileage());
            if (dotTable.getImg() != null) {
                indexFileList ++;
                // A path not starting with "/" is taken as an already uploaded key and reused
                // without an upload.
                if(!dotTable.getImg().startsWith("/")){
                    tempPointDO.setImg(dotTable.getImg());
                    progressValue = progressValue + unitPer;
                    publishProgress(progressValue);
                }else {
                    File imageFile = new File(dotTable.getImg());
                    if (imageFile.exists()) {
                        // syncPut blocks this worker thread until the upload ends.
                        ResponseInfo imageUploadResponse = uploadManager.syncPut(imageFile, qiNiuKeys[indexFileList], qiNiuUploadTokens[indexFileList], null);
                        // On success the returned key replaces the local path both in the payload
                        // and in the stored dot, so a later run treats this image as already
                        // remote.
                        if (imageUploadResponse.isOK()) {
                            try {
                                tempPointDO.setImg(imageUploadResponse.response.getString("key"));
                                dotTable.setImg(imageUploadResponse.response.getString("key"));
                                GreenDaoUserManager.getSession().getRecordedDotTableDao().update(dotTable);
                            } catch (JSONException e) {
                                Logger.e(e.getMessage());
                                badnet = true;
                            }
                            progressValue = progressValue + unitPer;
                            publishProgress(progressValue);
                        } else {
                            // A failed upload marks the run failed without stopping the loop, so
                            // later files may still be uploaded before the failure result is
                            // returned; no progress is added for it.
                            badnet = true;
                        }
                    } else {
                        // A missing local image is not treated as a failure: the point gets a
                        // default image name, isBreak is raised and progress still advances.
                        isBreak = true;
                        tempPointDO.setImg("pro_icon_default_point.png");
                        progressValue = progressValue + unitPer;
                        publishProgress(progressValue);
                    }
                }
            }
            if (dotTable.getAudio() != null) {
                indexFileList ++;
                if(!dotTable.getAudio().startsWith("/")){
                    tempPointDO.setAudio(dotTable.getAudio());
                    progressValue = progressValue + unitPer;
                    publishProgress(progressValue);
                }else {
                    File soundFile = new File(dotTable.getAudio());
                    // Only an existing, non-empty audio file is uploaded; an empty file has its
                    // audio reference cleared in the stored dot, and a missing one gets the same
                    // default image name as a missing image.
                    if (soundFile.exists() && soundFile.length() > 0) {
                        ResponseInfo soundUploadResponse = uploadManager.syncPut(soundFile, qiNiuKeys[indexFileList], qiNiuUploadTokens[indexFileList], null);
                        if (soundUploadResponse.isOK()) {
                            try {
                                tempPointDO.setAudio(soundUploadResponse.response.getString("key"));
                                dotTable.setAudio(soundUploadResponse.response.getString("key"));
                                GreenDaoUserManager.getSession().getRecordedDotTableDao().update(dotTable);
                            } catch (JSONException e) {
                                Logger.e(e.getMessage());
                                badnet = true;
                            }
                            progressValue = progressValue + unitPer;
                            publishProgress(progressValue);
                        } else {
                            badnet = true;
                        }
                    } else if (soundFile.exists()) {
                        tempPointDO.setAudio(null);
                        dotTable.setAudio(null);
                        GreenDaoUserManager.getSession().getRecordedDotTableDao().update(dotTable);
                        progressValue = progressValue + unitPer;
                        publishProgress(progressValue);
                    } else {
                        isBreak = true;
                        tempPointDO.setAudio("pro_icon_default_point.png");
                        progressValue = progressValue + unitPer;
                        publishProgress(progressValue);
                    }
                }
            }
            pointDOList.add(tempPointDO);
        }
        try {
            // Points go out as one JSON string; an empty dot list gives "[]", which onPostExecute
            // checks for.
            ftLocusUploadRequest.setPoints(ObjectMapperManager.getMapper().writeValueAsString(pointDOList));
        } catch (Exception e) {
            Logger.e(e.getMessage());
            badnet = true;
        }
        // Any upload, key-read or serialization failure ends the run here, before path rows are
        // read, and onPostExecute then reports the failure.
        if (badnet) {
            UploadAsyncModel detailNet = new UploadAsyncModel();
            detailNet.setDetailSuccess(false);
            return detailNet;
        }
        progressValue = FILE_FINISHPER;
        publishProgress(progressValue);
        List<RecordedPathTable> recordedPathTable;
        // Same split as for dots, with liveUploadState[0] as the bound for path rows.
        if (routeEntity.getSyncId() != null) {
            recordedPathTable = GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder().orderAsc(RecordedPathTableDao.Properties.RecordingTableId).where(RecordedPathTableDao.Properties.RId.eq(routeEntity.getDbId()),
                    RecordedPathTableDao.Properties.RecordingTableId.gt(liveUploadState[0])
            ).build().list();
        } else {
            recordedPathTable = GreenDaoUserManager.getSession().getRecordedPathTableDao().queryBuilder().where(RecordedPathTableDao.Properties.RId.eq(routeEntity.getDbId())).build().list();
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (RecordedPathTable pathTable : recordedPathTable) {
            WaypointBean waypointBean = new WaypointBean();
            waypointBean.setLng(BigDecimal.valueOf(pathTable.getLng()));
            waypointBean.setLat(BigDecimal.valueOf(pathTable.getLat()));
            waypointBean.setAsl((int) pathTable.getAsl());
            // The stored time is read as epoch milliseconds.
            waypointBean.setTime(new Date(pathTable.getTime()));
            waypointBean.setSpeed(BigDecimal.valueOf(pathTable.getSpeed()));
            // Each path row becomes one waypoint text in the form WaypointBean.toString gives,
            // followed by a separator.
            stringBuilder.append(waypointBean.toString()).append("|");
        }
        // Drops the trailing "|", so rows a and b give "a|b"; with no rows the empty string is
        // sent.
        ftLocusUploadRequest.setWaypoints((stringBuilder.length()>0)?stringBuilder.substring(0, stringBuilder.length() - 1):"");
        ftLocusUploadRequest.setStartTime(routeEntity.getTime());
        ftLocusUploadRequest.setEndTime(routeEntity.getEndTime());
        UploadAsyncModel upLoadAsyncModel = new UploadAsyncModel();
        upLoadAsyncModel.setDetailSuccess(true);
        upLoadAsyncModel.setUploadAsyncModel(ftLocusUploadRequest);

        // The last 0.05 is left for the network step in onPostExecute.
        progressValue = ROUTE_FINISHPER;
        publishProgress(progressValue);
        return upLoadAsyncModel;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so for a fresh task the value reported
        // here is still 0.
        if(upLoadInterface!=null){
            for (int i = 0; i <upLoadInterface.size() ; i++) {
                upLoadInterface.get(i).onUploading(progressValue);
            }
        }
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(UploadAsyncModel uploadAsyncModelResult) {
        // Main thread; a route without a syncId is created on the server, one with a syncId is
        // updated.
        if (uploadAsyncModelResult.isDetailSuccess()) {
            //创建线路
            if (routeEntity.getSyncId() == null) {
                RequestManager.upload(uploadAsyncModelResult.getUploadAsyncModel(),new ZenviToCallback<ApiResponse<FTLocusUploadResponse>,FTLocusUploadResponse>(){
                    @Override
                    public void onResponse(FTLocusUploadResponse response, int id) {
                        // A null response returns without clearing the upload map or setting
                        // isFinish.
                        if(response==null){
                            return;
                        }
                        try {
                            // The server's lid becomes the route's syncId, and the route row is
                            // written with it and live status 0.
                            routeEntity.setSyncId(response.getLocus().getLid());
                            RecordedRouteTable thisRoute = new RecordedRouteTable(routeEntity.getDbId(), routeEntity.getTitle(), routeEntity.getTime(), routeEntity.getEndTime(), routeEntity.getDis(),
                                    routeEntity.getSyncId(),  routeEntity.isPrivate(),0, routeEntity.isPlanRoute(), routeEntity.getTags());
                            GreenDaoUserManager.getSession().getRecordedRouteTableDao().update(thisRoute);
                            MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                            //更新数据库
                            deleteLocalDBRoute(routeEntity.getDbId());
                            isFinish = true;
                            // All listeners first get progress 1.0, then all get onUploadFinish.
                            if(upLoadInterface!=null){
                                for (UpLoadInterface uli:upLoadInterface){
                                    if(uli!=null){
                                        uli.onUploading(1.0);
                                    }
                                }
                                for (UpLoadInterface uli:upLoadInterface){
                                    if(uli!=null){
                                        uli.onUploadFinish(routeEntity);
                                    }
                                }
                            }
                            ToastUtil.showToast(R.string.sync_success);
                            // Tells subscribers the upload ended, carrying whether any local file
                            // was missing; isBreak is cleared afterwards.
                            EventBus.post(new EventWifiAutoUploadFinish(isBreak));
                            isBreak = false;
                        } catch (Exception e) {
                            Logger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.w("上传轨迹失败%s",e);
                        ToastUtil.showToast("上传轨迹失败，请稍后重试",true);
                        MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                        isFinish = true;
                        if(upLoadInterface!=null){
                            for (int i = 0; i <upLoadInterface.size() ; i++) {
                                upLoadInterface.get(i).onUploadFinish(routeEntity);
                            }
                        }
                    }

                    // Posts a finish event with false but does not call the listeners.
                    @Override
                    public void onFail(Exception e, int what) {
                        super.onFail(e, what);
                        MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                        isFinish = true;
                        EventBus.post(new EventWifiAutoUploadFinish(false));
                        isBreak = false;
                    }
                });
            } else {//更新线路
                // The update is sent only if there are new waypoints or the points JSON is not
                // "[]"; with neither, the route goes straight to finishLiveRoute.
                if (!TextUtils.isEmpty(uploadAsyncModelResult.getUploadAsyncModel().getWaypoints())||!uploadAsyncModelResult.getUploadAsyncModel().getPoints().equals("[]")) {
                    FTPubUpdatesRequest ftPubUpdatesRequest = new FTPubUpdatesRequest();
                    ftPubUpdatesRequest.setLid(routeEntity.getSyncId());
                    ftPubUpdatesRequest.setWaypoints(uploadAsyncModelResult.getUploadAsyncModel().getWaypoints());
                    ftPubUpdatesRequest.setPoints(uploadAsyncModelResult.getUploadAsyncModel().getPoints());
                    // The update state is sent as an empty string.
                    ftPubUpdatesRequest.setUpState("");
                    RequestManager.pubUpdates(ftPubUpdatesRequest,new ZenviToCallback<ApiResponse<FTPubUpdatesResponse>,FTPubUpdatesResponse>() {

                        // Both failure callbacks of the update clear the upload map entry and post
                        // a finish event with false, without calling onUploadFinish on the
                        // listeners.
                        @Override
                        public void onFail(Exception e, int what) {
                            super.onFail(e, what);
                            MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                            isFinish = true;
                            EventBus.post(new EventWifiAutoUploadFinish(false));
                            isBreak = false;
                        }

                        @Override
                        public void onResponse(FTPubUpdatesResponse response, int id) {
                            if(response==null){
                                return;
                            }
                            Logger.d("更新直播点成功");
                            // The live track is closed only after the new points are accepted.
                            finishLiveRoute();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                            isFinish = true;
                            EventBus.post(new EventWifiAutoUploadFinish(false));
                            isBreak = false;
                        }
                    });
                }else {
                   finishLiveRoute();
                }
            }
        } else {
            // doInBackground failed: the route leaves the upload map, a failure toast is shown and
            // the listeners are told it finished.
            MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
            isFinish = true;
            ToastUtil.showToast(R.string.upload_failure);
            if(upLoadInterface!=null){
                for (int i = 0; i <upLoadInterface.size() ; i++) {
                    upLoadInterface.get(i).onUploadFinish(routeEntity);
                }
            }
        }
    }

    @Override
    protected void onProgressUpdate(Double[] values) {
        super.onProgressUpdate(values);
        if(upLoadInterface!=null){
            for (int i = 0; i <upLoadInterface.size() ; i++) {
                upLoadInterface.get(i).onUploading(values[0]);
            }
        }
    }

    /**
     * Sends live status 3 with the route's end time and privacy flag; on success it stores live
     * status 3 on the local route row loaded by dbId.
     */
    private void finishLiveRoute(){
        FTChangeLiveStatusRequest ftChangeLiveStatusRequest = new FTChangeLiveStatusRequest();
        ftChangeLiveStatusRequest.setLid(routeEntity.getSyncId());
        ftChangeLiveStatusRequest.setLiveStatus(3);
        ftChangeLiveStatusRequest.setIsPrivate(routeEntity.isPrivate()?1:0);
        ftChangeLiveStatusRequest.setEndTime(routeEntity.getEndTime());

        RequestManager.changeStatus(ftChangeLiveStatusRequest,new ZenviToCallback<ApiResponse<FTChangeLiveStatusResponse>,FTChangeLiveStatusResponse>(){
            @Override
            public void onResponse(FTChangeLiveStatusResponse response, int id) {
                if(response==null){
                    return;
                }
                // Listeners get progress 1.0 on this path but not onUploadFinish.
                if(upLoadInterface!=null){
                    for (int i = 0; i <upLoadInterface.size() ; i++) {
                        upLoadInterface.get(i).onUploading(1.0);
                    }
                }
                RecordedRouteTable thisRoute = GreenDaoUserManager.getSession().getRecordedRouteTableDao().load(routeEntity.getDbId());
                thisRoute.setLiveStatus(3);
                GreenDaoUserManager.getSession().getRecordedRouteTableDao().update(thisRoute);
                ToastUtil.showToast(R.string.sync_success);
                MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                isFinish = true;
                EventBus.post(new EventWifiAutoUploadFinish(isBreak));
                isBreak = false;
            }

            // Failure leaves the local live status unchanged; both failure callbacks post a finish
            // event with false.
            @Override
            public void onFail(Exception e, int what) {
                super.onFail(e, what);
                MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                isFinish = true;
                EventBus.post(new EventWifiAutoUploadFinish(false));
                isBreak = false;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                MyApplication.myApplication.getUploadHashMap().remove(routeEntity.getDbId());
                isFinish = true;
                EventBus.post(new EventWifiAutoUploadFinish(false));
                isBreak = false;
            }
        });
    }


    /**
     * True once a finishing callback has run; a null server response leaves it false.
     */
    public boolean isFinish() {
        return isFinish;
    }

    /**
     * Last published progress, from 0 up to 1.
     */
    public double getProgressValue() {
        return progressValue;
    }

    /**
     * Adds a listener and creates the list if needed; null is ignored. A later setParams call
     * replaces the list and drops listeners added here.
     */
    public void setUpLoadInterface(UpLoadInterface uli){
        if(upLoadInterface==null){
            upLoadInterface = new ArrayList<>();
        }
        if(uli!=null){
            upLoadInterface.add(uli);
        }
    }

    /**
     * Must be called before execute. Returns this for chaining, and replaces the listener list
     * with a new one holding only uli, if uli is not null.
     */
    public UpLoadAsync setParams(RouteBean routeEntity,String[] qiNiuKeys,String[] qiNiuUploadTokens,Long[] liveUploadState, UpLoadInterface uli) {
        this.routeEntity = routeEntity;
        this.qiNiuKeys = qiNiuKeys;
        this.liveUploadState = liveUploadState;
        this.qiNiuUploadTokens = qiNiuUploadTokens;
        upLoadInterface = new ArrayList<>();
        if(uli!=null){
            upLoadInterface.add(uli);
        }
        return this;
    }
    /**
     * Deletes the route by primary key, then bulk-deletes its dot and path rows by RId without
     * detaching cached entities; a null id does nothing and errors are only logged.
     */
    private void deleteLocalDBRoute(Long recordingTableId) {
        if (recordingTableId != null) {
            try {
                RecordedRouteTableDao recordedRouteTableDao = GreenDaoUserManager.getSession().getRecordedRouteTableDao();
                recordedRouteTableDao.deleteByKey(recordingTableId);
                RecordedDotTableDao recordedDotTableDao = GreenDaoUserManager.getSession().getRecordedDotTableDao();
                recordedDotTableDao.queryBuilder()
                        .where(RecordedDotTableDao.Properties.RId.eq(recordingTableId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                RecordedPathTableDao recordedPathTableDao = GreenDaoUserManager.getSession().getRecordedPathTableDao();
                recordedPathTableDao.queryBuilder()
                        .where(RecordedPathTableDao.Properties.RId.eq(recordingTableId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

}
