/*
 * Runs a 30-second polling loop that pushes newly recorded track points and marked dots of the
 * current live route to the server in increments while recording goes on. A tick runs only when
 * the previous run has finished. It reads the server's last upload state, loads local path and dot
 * rows with higher ids, gets upload keys and tokens for each dot image and audio file, and uploads
 * those files one at a time to Qiniu. It then builds the dot JSON and publishes it with the
 * waypoints and the new state. An RxUploadModel carries one run's data through these stages, while
 * fileIndex, qiNiuKeyList and liveLid are instance fields reset or set at the start of each run.
 * startSubscribe and liveDisposable start and stop the loop on the single shared instance.
 */
package com.taldelia.zenvito.module.map.widget;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTGetUpStateRequest;
import com.zenvito.api.frontend.request.FTPubUpdatesRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTGetUpStateResponse;
import com.zenvito.api.frontend.response.FTPubUpdatesResponse;
import com.zenvito.common.PointDO;
import com.taldelia.zenvito.database.RecordingDotTableDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.module.route.model.bean.WaypointBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.LiveUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * @describe : 直播过程中一边录制，一边分段上传
 */

public class LiveAutoUploadThread {


    /**
     * Subscription to the interval, set in onSubscribe; non-null and not disposed means the loop
     * is running, which startSubscribe checks to avoid subscribing twice.
     */
    private                 Disposable                           disposable;
    private                 Observable<Long>                     uploadObservable;
    /**
     * Gate for the interval: it starts true so the first tick can run, is cleared when a run
     * begins, and is set again when publishing ends or a step reports failure. Ticks arriving
     * while it is false are dropped by the filter, not queued.
     */
    private                 boolean                              isLastUploadFinish = true;
    private                 UploadManager                        uploadManager;
    /**
     * Sync id of the live route, set at the start of each run and read by getUpState when it
     * builds its request.
     */
    private                 long                                 liveLid;
    /**
     * Position in the run's fileList during sequential uploads; it also indexes the keys and
     * tokens arrays, and is reset to 0 per run.
     */
    private                 int                                  fileIndex;
    /**
     * Upload keys in fileList order, with a placeholder entry for each missing file, so
     * collectionsFileKeyData can read them by the same index as the files.
     */
    private                 List<String>                         qiNiuKeyList;
    private                 Observer<Long>                       observer;
    /**
     * Created eagerly when the class loads, so the upload manager and interval pipeline exist
     * before getInstance is first called.
     */
    private static          LiveAutoUploadThread                 instance           = new LiveAutoUploadThread();

    public static LiveAutoUploadThread getInstance() {
        return instance;
    }

    private LiveAutoUploadThread() {
        // AutoZone lets the Qiniu SDK choose the storage region instead of a fixed one.
        Configuration configuration = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        uploadManager = new UploadManager(configuration);
        // The first tick comes 30 seconds after subscribing, then every 30 seconds; the tick
        // values are ignored and only the filter on isLastUploadFinish decides whether a run
        // starts.
        uploadObservable = Observable.interval(30, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> isLastUploadFinish);
        observer = new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping this handle is what lets liveDisposable stop the loop and startSubscribe
                // detect an active one.
                LiveAutoUploadThread.this.disposable = d;
                Logger.i("直播自动更新开启");
            }

            @Override
            public void onNext(Long aLong) {
                Logger.i("检索直播更新");
                // With no live route the tick ends without touching isLastUploadFinish, so the
                // next tick checks again.
                RecordingRouteTable liveDate = LiveUtil.getLiveDate();
                if (liveDate == null) {
                    return;
                }
                try {
                    // Cleared before any asynchronous work so that ticks arriving during this run
                    // are filtered out.
                    isLastUploadFinish = false;
                    liveLid = liveDate.getSyncId();
                    RxUploadModel rxUploadModel = new RxUploadModel();
                    rxUploadModel.setLid(liveLid);
                    // Shared per-run state is reset here because uploadRecursion and
                    // collectionsFileKeyData rely on fileIndex starting at 0 and the key list
                    // starting empty.
                    fileIndex = 0;
                    if (qiNiuKeyList == null) {
                        qiNiuKeyList = new ArrayList<>();
                    } else {
                        qiNiuKeyList.clear();
                    }

                    // The four stages pass the same model along, each emitting it once when done;
                    // a stage that never emits stops the chain. Success is finished in pubUpdates,
                    // which resets the flag there; any error reaching onError resets it here.
                    getUpState(rxUploadModel)
                            .flatMap(rxUploadModel1 -> getNoUploadPath(rxUploadModel1))
                            .flatMap(rxUploadModel1 -> getNoUploadDot(rxUploadModel1))
                            .flatMap(rxUploadModel1 -> uploadQiNiu(rxUploadModel1))
                            .subscribeOn(Schedulers.newThread())
                            .subscribe(new Observer<RxUploadModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(RxUploadModel rxUploadModel) {
                                    pubUpdates(rxUploadModel);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    isLastUploadFinish = true;
                                    Logger.e(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (Exception e) {
                    // Only exceptions thrown while assembling or subscribing the chain land here;
                    // failures inside the asynchronous stages go to the inner onError or the
                    // callbacks.
                    Logger.e(e.getMessage());
                    isLastUploadFinish = true;
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public void startSubscribe() {
        // Subscribing again while active would start a second interval feeding the same observer.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        uploadObservable.subscribe(observer);
    }

    /**
     * Disposing stops future ticks only; a run already started keeps going through its network and
     * upload callbacks.
     */
    public void liveDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Logger.i("直播自动更新关闭");
        }
        disposable = null;
    }

    /**
     * 获取上次上传的状态
     */
    private Observable<RxUploadModel> getUpState(RxUploadModel rxUploadModel) {
        // The server state has the form "pointId_dotId", e.g. "120_7" gives pointIndex 120 and
        // dotIndex 7. An empty state gives -1 for both, so the later queries for ids above -1 take
        // every row.
        return Observable.create(emitter -> {
            FTGetUpStateRequest request = new FTGetUpStateRequest();
            request.setLid(liveLid);
            RequestManager.getUpState(request, new ZenviToCallback<ApiResponse<FTGetUpStateResponse>, FTGetUpStateResponse>() {
                @Override
                public void onResponse(FTGetUpStateResponse response, int id) {
                    // A null response resets the flag without emitting, so the rest of the chain
                    // does not run for this tick.
                    if (response == null) {
                        isLastUploadFinish = true;
                        return;
                    }
                    if (!TextUtils.isEmpty(response.getUpState())) {
                        String[] states = response.getUpState().split("_");
                        rxUploadModel.setPointIndex(Long.parseLong(states[0]));
                        rxUploadModel.setDotIndex(Long.parseLong(states[1]));
                    } else {
                        rxUploadModel.setPointIndex(-1);
                        rxUploadModel.setDotIndex(-1);
                    }
                    emitter.onNext(rxUploadModel);
                    emitter.onComplete();
                }

                @Override
                public void onFail(Exception e, int id) {
                    super.onFail(e, id);
                    isLastUploadFinish = true;
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    isLastUploadFinish = true;
                }
            });
        });
    }

    // 获取未上传的路径数据
    private Observable<RxUploadModel> getNoUploadPath(RxUploadModel rxUploadModel) {
        return Observable.create(emitter -> {
            // Only path rows with ids above the resume point are read, in ascending id order so
            // the last row has the highest id.
            List<RecordingPathTable> recordingPathTables = GreenDaoUserManager.getSession().getRecordingPathTableDao().queryBuilder()
                    .orderAsc(RecordingPathTableDao.Properties.Id)
                    .where(RecordingPathTableDao.Properties.Id.gt(rxUploadModel.getPointIndex()))
                    .build()
                    .list();

            StringBuilder points = new StringBuilder();
            // Each row becomes a WaypointBean whose toString form is appended with a "|"
            // separator; e.g. three rows give "a|b|c|" before the trailing bar is cut.
            for (RecordingPathTable recordingPathTable : recordingPathTables) {
                WaypointBean waypointBean = new WaypointBean();
                waypointBean.setLng(BigDecimal.valueOf(recordingPathTable.getLng()));
                waypointBean.setLat(BigDecimal.valueOf(recordingPathTable.getLat()));
                waypointBean.setAsl((int) recordingPathTable.getAsl());
                waypointBean.setTime(new Date(recordingPathTable.getTime()));
                waypointBean.setSpeed(BigDecimal.valueOf(recordingPathTable.getSpeed()));
                points.append(waypointBean.toString()).append("|");
            }
            if (points.length() > 0) {
                // The resume point advances to the last row's id, e.g. rows 121 to 130 make
                // pointIndex 130.
                rxUploadModel.setWaypoints(points.substring(0, points.length() - 1));
                rxUploadModel.setPointIndex(recordingPathTables.get(recordingPathTables.size() - 1).getId());
            } else {
                // With no new rows pointIndex keeps the server value, so the published state does
                // not move back.
                rxUploadModel.setWaypoints("");
            }

            emitter.onNext(rxUploadModel);
            emitter.onComplete();
        });
    }

    // 获取未上传的点数据
    private Observable<RxUploadModel> getNoUploadDot(RxUploadModel rxUploadModel) {
        return Observable.create(emitter -> {
            // Dots above the resume id are kept as a list because collectionsFileKeyData and
            // pubUpdates later walk and update the same objects.
            List<RecordingDotTable> recordingDotTables = GreenDaoUserManager.getSession().getRecordingDotTableDao().queryBuilder()
                    .orderAsc(RecordingDotTableDao.Properties.Id)
                    .where(RecordingDotTableDao.Properties.Id.gt(rxUploadModel.getDotIndex()))
                    .build().list();
            rxUploadModel.setDotList(recordingDotTables);
            StringBuilder keyTypes = new StringBuilder();
            StringBuilder keySuffix = new StringBuilder();

            List<File> fileList = new ArrayList<>();
            // Per dot the image comes before the audio, and keyTypes, keySuffix and fileList grow
            // in step. Example: dot A with image and audio, dot B with audio only give "2,3,3",
            // "jpg,aac,aac" and files [A image, A audio, B audio].
            for (RecordingDotTable recordingDotTable : recordingDotTables) {
                if (recordingDotTable.getImg() != null) {
                    keyTypes.append("2,");
                    keySuffix.append("jpg,");
                    fileList.add(new File(recordingDotTable.getImg()));
                }
                if (recordingDotTable.getAudio() != null) {
                    keyTypes.append("3,");
                    keySuffix.append("aac,");
                    fileList.add(new File(recordingDotTable.getAudio()));
                }
            }
            rxUploadModel.setFileList(fileList);
            // Keys and tokens are requested only when at least one file is listed; the trailing
            // comma is cut from both lists.
            if (keyTypes.length() > 0) {
                FTGetPreUploadInfoRequest preUploadInfoRequest = new FTGetPreUploadInfoRequest();
                preUploadInfoRequest.setKeyTypes(keyTypes.substring(0, keyTypes.length() - 1));
                preUploadInfoRequest.setKeySuffixs(keySuffix.substring(0, keySuffix.length() - 1));
                RequestManager.getPreUploadInfo(preUploadInfoRequest, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
                    @Override
                    public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                        if (response == null) {
                            isLastUploadFinish = true;
                            return;
                        }
                        // Keys and tokens are split on commas and read by fileIndex, so their
                        // order is taken to match the requested fileList order.
                        String keys[] = response.getKeys().split(",");
                        String tokens[] = response.getUploadTokens().split(",");
                        rxUploadModel.setKeys(keys);
                        rxUploadModel.setUploadTokens(tokens);
                        emitter.onNext(rxUploadModel);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail(Exception e, int id) {
                        super.onFail(e, id);
                        isLastUploadFinish = true;
                        Logger.d("直播上传打点获取上传七牛token失败");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        isLastUploadFinish = true;
                    }
                });
            } else {
                // No media files: the model moves on with keys and tokens unset, which uploadQiNiu
                // handles by not uploading.
                emitter.onNext(rxUploadModel);
                emitter.onComplete();
            }

        });
    }

    /**
     * 上传点数据到七牛服务器
     */
    private Observable<RxUploadModel> uploadQiNiu(RxUploadModel rxUploadModel) {
        return Observable.create(emitter -> {
            // With no files, dots with neither image nor audio still go to collectionsFileKeyData.
            // With no dots, points stays unset and dotIndex stays at the server value.
            if (rxUploadModel.getFileList().size() > 0) {
                uploadRecursion(emitter, rxUploadModel);
            } else if (rxUploadModel.getDotList().size() > 0) {
                collectionsFileKeyData(emitter, rxUploadModel);
            } else {
                emitter.onNext(rxUploadModel);
                emitter.onComplete();
            }
        });
    }

    /**
     * Uploads one file per call, using the key and token at the same index; the completion
     * callback advances fileIndex and calls checkFinish, so the next upload starts only after the
     * previous one returns.
     */
    private void uploadRecursion(ObservableEmitter<RxUploadModel> emitter, RxUploadModel rxUploadModel) {
        File file = rxUploadModel.getFileList().get(fileIndex);
        if (file.exists() && file.isFile()) {
            uploadManager.put(file, rxUploadModel.getKeys()[fileIndex], rxUploadModel.getUploadTokens()[fileIndex], (key, info, response) -> {
                fileIndex++;
                // A failed upload ends the chain with an error, leaving later files unsent; the
                // subscriber's onError then resets the flag.
                if (info.isOK()) {
                    qiNiuKeyList.add(key);
                } else {
                    Logger.d(info.toString());
                    emitter.onError(new Exception("qiniu upload fail"));
                    return;
                }
                checkFinish(emitter, rxUploadModel);
            }, null);
        } else {
            fileIndex++;
            // A missing file gets a placeholder key without uploading, which keeps qiNiuKeyList
            // aligned with fileList.
            qiNiuKeyList.add("pro_icon_default_point.png");
            checkFinish(emitter, rxUploadModel);
        }
    }

    private void checkFinish(ObservableEmitter<RxUploadModel> emitter, RxUploadModel rxUploadModel) {
        // Once every file has been handled the dot data is built; otherwise the next file is
        // uploaded.
        if (fileIndex == rxUploadModel.getFileList().size()) {
            collectionsFileKeyData(emitter, rxUploadModel);
        } else {
            uploadRecursion(emitter, rxUploadModel);
        }
    }

    /**
     * 组装点数据
     */
    private void collectionsFileKeyData(ObservableEmitter<RxUploadModel> emitter, RxUploadModel rxUploadModel) {
        // keyIndex replays the image-then-audio order used when fileList was built. For dot A with
        // image and audio and dot B with audio only, A's image reads index 0, A's audio 1 and B's
        // audio 2.
        List<PointDO> pointDOS = new ArrayList<>();
        int keyIndex = -1;
        for (RecordingDotTable recordingDotTable : rxUploadModel.getDotList()) {
            PointDO pointDO = new PointDO();
            pointDO.setRefPid(recordingDotTable.getPickPid());
            pointDO.setLat(BigDecimal.valueOf(recordingDotTable.getLat()));
            pointDO.setLng(BigDecimal.valueOf(recordingDotTable.getLng()));
            pointDO.setEvt((int) recordingDotTable.getAsl());
            // A null road value is sent as 0; asl and totalMileage are truncated to int.
            pointDO.setRoad(recordingDotTable.getRoad() == null ? 0 : recordingDotTable.getRoad());
            pointDO.setTime(recordingDotTable.getTime());
            pointDO.setDes(recordingDotTable.getDes());
            pointDO.setDis((int) recordingDotTable.getTotalMileage());
            if (recordingDotTable.getImg() != null) {
                keyIndex++;
                pointDO.setImg(qiNiuKeyList.get(keyIndex));
            }
            if (recordingDotTable.getAudio() != null) {
                keyIndex++;
                // If the audio file was missing, its slot holds the placeholder image key, so it
                // goes into the image field when the dot has no image.
                if (rxUploadModel.getFileList().get(keyIndex).exists() && rxUploadModel.getFileList().get(keyIndex).isFile()) {
                    pointDO.setAudio(qiNiuKeyList.get(keyIndex));
                } else if (recordingDotTable.getImg() == null) {
                    pointDO.setImg(qiNiuKeyList.get(keyIndex));
                }
            }
            pointDOS.add(pointDO);
        }
        // This is reached only with at least one dot, so the list is not empty. The resume point
        // moves to the highest dot id sent.
        rxUploadModel.setDotIndex(rxUploadModel.getDotList().get(rxUploadModel.getDotList().size() - 1).getId());
        try {
            // If serialization fails, points stays null and pubUpdates sends the request only if
            // there are waypoints.
            rxUploadModel.setPoints(ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(pointDOS));
        } catch (JsonProcessingException e) {
            Logger.e(e.getMessage());
        }
        emitter.onNext(rxUploadModel);
        emitter.onComplete();
    }

    //上传点数据完成后 更新到本地数据库和服务器
    private void pubUpdates(RxUploadModel rxUploadModel) {
        // The new state is written back as "pointId_dotId", e.g. pointIndex 130 and dotIndex 9
        // give "130_9", so the next run resumes after these ids.
        FTPubUpdatesRequest pubUpdatesRequest = new FTPubUpdatesRequest();
        pubUpdatesRequest.setLid(rxUploadModel.getLid());
        pubUpdatesRequest.setPoints(rxUploadModel.getPoints());
        pubUpdatesRequest.setUpState(String.format(Locale.CHINESE, "%d_%d", rxUploadModel.getPointIndex(), rxUploadModel.getDotIndex()));
        pubUpdatesRequest.setWaypoints(rxUploadModel.getWaypoints());
        // When there are neither points nor waypoints no request is sent and the flag is reset at
        // once.
        if (!TextUtils.isEmpty(pubUpdatesRequest.getPoints())
                || !TextUtils.isEmpty(pubUpdatesRequest.getWaypoints())) {
            RequestManager.pubUpdates(pubUpdatesRequest, new ZenviToCallback<ApiResponse<FTPubUpdatesResponse>, FTPubUpdatesResponse>() {
                @Override
                public void onFail(Exception e, int id) {
                    super.onFail(e, id);
                    isLastUploadFinish = true;
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    isLastUploadFinish = true;
                }

                @Override
                public void onResponse(FTPubUpdatesResponse response, int id) {
                    if (response == null) {
                        isLastUploadFinish = true;
                        return;
                    }
                    // Returned pids are assigned to dots by position, so the response order is
                    // taken to match dotList order; all dots are then saved in one transaction.
                    for (int i = 0; i < response.getPids().size(); i++) {
                        rxUploadModel.getDotList().get(i).setPid(response.getPids().get(i));
                    }
                    GreenDaoUserManager.getSession().getRecordingDotTableDao().updateInTx(rxUploadModel.getDotList());
                    Logger.d("更新直播点成功");
                    isLastUploadFinish = true;
                }

            });
        } else {
            Logger.i("没有需要更新的直播点");
            isLastUploadFinish = true;
        }
    }


    /**
     * Data carrier for one run: resume ids, waypoint and point strings, the dot rows, and the
     * media files with their keys and upload tokens in matching order.
     */
    private class RxUploadModel {
        private Long               lid;
        private String             waypoints;
        private String             points;
        private long               pointIndex;
        private long               dotIndex;
        private List<File>         fileList;
        private String[]           keys;
        private String[]           uploadTokens;
        private List<RecordingDotTable> dotList;

        public Long getLid() {
            return lid;
        }

        public void setLid(Long lid) {
            this.lid = lid;
        }

        public String getWaypoints() {
            return waypoints;
        }

        public void setWaypoints(String waypoints) {
            this.waypoints = waypoints;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public long getPointIndex() {
            return pointIndex;
        }

        public void setPointIndex(long pointIndex) {
            this.pointIndex = pointIndex;
        }

        public long getDotIndex() {
            return dotIndex;
        }

        public void setDotIndex(long dotIndex) {
            this.dotIndex = dotIndex;
        }

        public String[] getKeys() {
            return keys;
        }

        public void setKeys(String[] keys) {
            this.keys = keys;
        }

        public String[] getUploadTokens() {
            return uploadTokens;
        }

        public void setUploadTokens(String[] uploadTokens) {
            this.uploadTokens = uploadTokens;
        }

        public List<RecordingDotTable> getDotList() {
            return dotList;
        }

        public void setDotList(List<RecordingDotTable> dotList) {
            this.dotList = dotList;
        }

        public List<File> getFileList() {
            return fileList;
        }

        public void setFileList(List<File> fileList) {
            this.fileList = fileList;
        }
    }

}
