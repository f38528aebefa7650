/*
 * Uploads locally stored dots through two flows that share one isUploading flag; while the flag is
 * set, both entry points return early. Each flow first sends a pre-upload request that lists one
 * type and suffix per attached image or audio. It then uses the returned comma-separated keys and
 * upload tokens in that same order while sending each file to Qiniu storage through one shared
 * UploadManager. Team dots go through an RxJava chain that marks each row uploaded once all its
 * files finish. Personal dots use nested callbacks that post the point, delete the row and count
 * uploadCount down.
 */
package com.taldelia.zenvito.widget;

import android.text.TextUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTAddPointRequest;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.response.FTAddPointResponse;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.TeamSingleDotTableDao;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.database_entity.TeamSingleDotTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventSingleDot;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.NetworkStatusUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AutoUploadSingleDot
{
    /**
     * Set only when a batch with at least one dot starts, and cleared when that batch ends or
     * fails early.
     */
    private boolean isUploading;

    /**
     * Personal dots in the running batch that carry media and have not yet finished; the team flow
     * never touches it.
     */
    private int uploadCount = 0;
    /**
     * Keys and tokens from the last personal pre-upload response, matched by index, one per media
     * file in the order the request listed them.
     */
    private String[] keys;
    private String[] uploadTokens;
    /**
     * Created once in getInstance, so getInstance must run before any upload path reaches it.
     */
    private static UploadManager uploadManager;
    private static  AutoUploadSingleDot instance;
    /**
     * The first call builds both the instance and the UploadManager; AutoZone lets the Qiniu SDK
     * pick the upload region.
     */
    public static AutoUploadSingleDot getInstance(){
        if (instance==null){
            instance = new AutoUploadSingleDot();
            Configuration config = new Configuration.Builder()
                    .zone(AutoZone.autoZone)
                    .build();
            uploadManager = new UploadManager(config);
        }
        return instance;
    }

    public boolean isUploading() {
        return isUploading;
    }

    /**
     *
     * @param isSilence 是否显示 “同步正在进行，请等待” 提示
     */
    public void uploadTeamSingleDot(boolean isSilence,long teamId){
        // Here the wait toast is shown only when isSilence is true.
        if(isUploading){
            if(isSilence){
                showToast("上个打点，正在上传中，请等待。");
            }
            return;
        }
        // With no network the call stops before reading the database, and the flag stays clear.
        if(MyApplication.networkStatus == NetworkStatusUtil.NetworkStatus.NONE){
            showToast("当前网络状态不佳，请检查网络");
            return;
        }
        // Only this team's rows still at Upload 0 are picked, so rows marked 1 after a successful
        // upload are skipped on later calls.
        List<TeamSingleDotTable> singleDotTables =  GreenDaoUserManager.getSession().getTeamSingleDotTableDao().queryBuilder()
                .where(TeamSingleDotTableDao.Properties.TeamId.eq(teamId),TeamSingleDotTableDao.Properties.Upload.eq(0)).list();
        // An empty list leaves the flag clear but still goes to getTeamUploadInfo, which returns
        // at once.
        if(!singleDotTables.isEmpty()){
            isUploading = true;
            showToast("打点信息正在同步中");
        }
        getTeamUploadInfo(singleDotTables);
    }


    /**
     *
     * @param isSilence 为 true 时不显示 “正在同步” 提示，且仅在 WiFi 下上传
     */
    public void uploadSingleDot(boolean isSilence){
        // Here isSilence works the other way: the toast appears only when it is false, and silent
        // calls also stop unless the device is on Wi-Fi.
        if(isUploading){
            if(!isSilence) {
                showToast("打点信息正在同步中");
            }
            return;
        }
        if(isSilence){
            if(MyApplication.networkStatus != NetworkStatusUtil.NetworkStatus.WIFI){
                return;
            }
        }
        if(MyApplication.networkStatus == NetworkStatusUtil.NetworkStatus.NONE){
            showToast("当前网络状态不佳，请检查网络");
            return;
        }
        // Every personal row is loaded, because rows that upload successfully are deleted rather
        // than flagged.
        List<SingleDotTable> singleDotTables = GreenDaoUserManager.getSession().getSingleDotTableDao().loadAll();
        if(singleDotTables.size()>0) {
            isUploading = true;
            showToast("打点信息正在同步中");
        }
        getPreUploadInfo(singleDotTables);
    }

    private void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Each failed dot shows its own toast and counts down once; the flag clears when the last
     * outstanding dot has finished, whether it succeeded or failed.
     */
    private void singleDotFailed() {
        showToast("网络不佳同步失败，请稍后重试");
        uploadCount--;
        if (uploadCount == 0) {
            isUploading = false;
        }
    }


    private void getTeamUploadInfo(List<TeamSingleDotTable> singleDotTables) {
        if (singleDotTables == null || singleDotTables.isEmpty()) {
            isUploading = false;
            return;
        }
        StringBuilder types = new StringBuilder();
        StringBuilder suffixes = new StringBuilder();

        // Builds parallel lists, image before audio within each dot. Example: dot A with image and
        // audio plus dot B with audio only gives types "2,3,3," and suffixes "jpg,aac,aac,", and
        // the trailing comma is cut below.
        for (TeamSingleDotTable dotTable : singleDotTables) {
            if (dotTable.getImg() != null) {
                types.append("2,");
                suffixes.append("jpg,");
            }
            if (dotTable.getAudio() != null) {
                types.append("3,");
                suffixes.append("aac,");
            }
        }
        // No dot has any media, so no request is made.
        if (types.length() == 0) {
            isUploading = false;
            return;
        }
        FTGetPreUploadInfoRequest preUploadInfoRequest = new FTGetPreUploadInfoRequest();
        preUploadInfoRequest.setKeyTypes(types.substring(0, types.length() - 1));
        preUploadInfoRequest.setKeySuffixs(suffixes.substring(0, suffixes.length() - 1));
        // Wraps the callback request in an Observable so that an empty key list or a network
        // failure reaches the subscriber's error handler.
        Observable.<FTGetPreUploadInfoResponse>create(e -> {
            RequestManager.getPreUploadInfo(preUploadInfoRequest, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
                @Override
                public void onResponse(FTGetPreUploadInfoResponse response, int requestCode) {
                    if (response != null && !TextUtils.isEmpty(response.getKeys())) {
                        e.onNext(response);
                        e.onComplete();
                    } else {
                        e.onError(new Exception("获取上传凭证失败"));
                    }
                }

                @Override
                public void onFail(Exception ex, int requestCode) {
                    e.onError(ex);
                }

                @Override
                public void onError(Call call, Exception ex, int requestCode) {
                    super.onError(call, ex, requestCode);
                    e.onError(ex);
                }
            });
        })
                .flatMap((Function<FTGetPreUploadInfoResponse, ObservableSource<TeamSingleDotTable>>) response -> {
                    String[] keyArray = response.getKeys().split(",");
                    String[] tokenArray = response.getUploadTokens().split(",");

                    List<ObservableSource<TeamSingleDotTable>> uploadTypeAllObservableList = new ArrayList<>();
                    // Advances for every non-null path, including files missing on disk, so it
                    // stays aligned with the order in which types were listed.
                    int keyIndex = 0;
                    for (final TeamSingleDotTable dotTable : singleDotTables) {
                        List<Observable<String>> uploadTypeObservableList = new ArrayList<>();
                        if (dotTable.getImg() != null) {
                            String key = keyArray[keyIndex];
                            String token = tokenArray[keyIndex];
                            keyIndex++;
                            File file = new File(dotTable.getImg());
                            if (file.exists()) {
                                // On success the local image path in the entity is replaced by the
                                // remote key that storage returned.
                                Observable<String> upLoadImageOb = uploadOneFile(file, key, token).subscribeOn(Schedulers.io()).doOnNext(dotTable::setImg);
                                uploadTypeObservableList.add(upLoadImageOb);
                            }
                        }
                        if (dotTable.getAudio() != null) {
                            String key = keyArray[keyIndex];
                            String token = tokenArray[keyIndex];
                            keyIndex++;
                            File file = new File(dotTable.getAudio());
                            if (file.exists()) {
                                Observable<String> upLoadAudioOb = uploadOneFile(file, key, token).subscribeOn(Schedulers.io()).doOnNext(dotTable::setAudio);
                                uploadTypeObservableList.add(upLoadAudioOb);
                            }
                        }
                        // A dot whose files are all missing adds no stream, so its row stays at
                        // Upload 0 for a later attempt.
                        if (!uploadTypeObservableList.isEmpty()) {
                            // zip emits once, only after every file of this dot has emitted a key,
                            // and yields the dot itself; the row is then marked uploaded with the
                            // current time and saved.
                            Observable<TeamSingleDotTable> uploadTypeAllOb = Observable.zip(uploadTypeObservableList, (Function<Object[], TeamSingleDotTable>) objects -> dotTable)
                                    .subscribeOn(Schedulers.io())
                                    .doOnNext(teamSingleDotTable -> {
                                        teamSingleDotTable.setUpload(1);
                                        teamSingleDotTable.setTime(System.currentTimeMillis());
                                        GreenDaoUserManager.getSession().getTeamSingleDotTableDao().update(teamSingleDotTable);
                                    });
                            uploadTypeAllObservableList.add(uploadTypeAllOb);
                        }
                    }
                    // Runs all dots together and holds back any error until the rest finish, so
                    // dots that succeed are still saved before the error handler runs.
                    return Observable.mergeDelayError(uploadTypeAllObservableList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isUploading = false)
                .subscribe(teamSingleDotTable -> {
                }, error -> {
                    // A failed file or a failed pre-upload ends up here once; rows that finished
                    // earlier are already written.
                    Logger.e(error.getMessage());
                    showToast("同步部分失败，请稍后重试");
                }, () -> {
                    showToast("打点信息同步成功");
                    EventBus.post(new EventSingleDot());
                });
    }

    /**
     * Emits the key the storage returned for one file, or errors with the SDK's error text.
     */
    private Observable<String> uploadOneFile(final File file, String key, String token) {
        return Observable.create(uploadOb -> uploadManager.put(file, key, token, (uploadedKey, info, response) -> {
            if (info.isOK()) {
                uploadOb.onNext(uploadedKey);
                uploadOb.onComplete();
            } else {
                uploadOb.onError(new Exception(info.error));
            }
        }, null));
    }

    /**
     * Unlike uploadOneFile, this writes the key into the image or audio field, marks the row
     * uploaded and saves it itself; a missing file emits false instead of an error.
     */
    private Observable<Boolean> createQiniuUploadTask(File file, String key, String token, TeamSingleDotTable dotTable, boolean isImg) {
        return Observable.create(e -> {
            if (!file.exists()) {
                e.onNext(false);
                e.onComplete();
                return;
            }
            uploadManager.put(file, key, token, (uploadedKey, info, response) -> {
                if (info.isOK()) {
                    if (isImg) {
                        dotTable.setImg(uploadedKey);
                    } else {
                        dotTable.setAudio(uploadedKey);
                    }
                    dotTable.setUpload(1);
                    dotTable.setTime(System.currentTimeMillis());
                    GreenDaoUserManager.getSession().getTeamSingleDotTableDao().update(dotTable);
                    e.onNext(true);
                    e.onComplete();
                } else {
                    e.onError(new Exception(info.error));
                }
            }, null);
        });
    }

    private void getPreUploadInfo(List<SingleDotTable> singleDotTables) {
        StringBuilder types = new StringBuilder();
        StringBuilder suffixes = new StringBuilder();

        for (SingleDotTable singleDotTable : singleDotTables) {
            // Counts every dot with an image or audio path. Each finished dot decrements it, and
            // the flag clears only when it reaches 0.
            if (singleDotTable.getImg() != null || singleDotTable.getAudio() != null) {
                uploadCount++;
            }
            if (singleDotTable.getImg() != null) {
                types.append("2,");
                suffixes.append("jpg,");
            }
            if (singleDotTable.getAudio() != null) {
                types.append("3,");
                suffixes.append("aac,");
            }
        }
        // With no media, uploadCount stayed 0 above, so only the flag needs clearing.
        if (types.length() > 0) {
            FTGetPreUploadInfoRequest preUploadInfoRequest = new FTGetPreUploadInfoRequest();
            preUploadInfoRequest.setKeyTypes(types.substring(0, types.length() - 1));
            preUploadInfoRequest.setKeySuffixs(suffixes.substring(0, suffixes.length() - 1));
            RequestManager.getPreUploadInfo(preUploadInfoRequest, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
                @Override
                public void onResponse(FTGetPreUploadInfoResponse response, int requestCode) {
                    // A bad response drops the whole batch; the rows stay in the table for the
                    // next call.
                    if (response == null || TextUtils.isEmpty(response.getKeys())) {
                        uploadCount = 0;
                        isUploading = false;
                        return;
                    }
                    keys = response.getKeys().split(",");
                    uploadTokens = response.getUploadTokens().split(",");
                    // Starts at -1 and is incremented before use, so the first media file takes
                    // index 0; like the team flow, it also advances for missing files.
                    int keyIndex = -1;
                    for (SingleDotTable singleDotTable : singleDotTables) {
                        // Built from the stored row; altitude is cast to int and road is fixed at
                        // 0.
                        FTAddPointRequest pointRequest = new FTAddPointRequest();
                        pointRequest.setLng(BigDecimal.valueOf(singleDotTable.getLng()));
                        pointRequest.setLat(BigDecimal.valueOf(singleDotTable.getLat()));
                        pointRequest.setEvt((int) singleDotTable.getAsl());
                        pointRequest.setTime(singleDotTable.getTime());
                        pointRequest.setRoad(0);
                        pointRequest.setName(singleDotTable.getTitle());
                        pointRequest.setDes(singleDotTable.getDes());
                        // A one-element array lets both upload callbacks share the flag, so a dot
                        // whose two files both fail counts down only once.
                        final boolean[] failed = {false};
                        if (singleDotTable.getImg() != null) {
                            keyIndex++;
                            File file = new File(singleDotTable.getImg());
                            if (file.exists()) {
                                // Each success sets its key on the shared request and calls
                                // addSinglePoint, which sends only after no existing file still
                                // lacks a key.
                                uploadManager.put(file, keys[keyIndex], uploadTokens[keyIndex], (key, info, response1) -> {
                                    if (info.isOK()) {
                                        pointRequest.setImg(key);
                                        addSinglePoint(pointRequest, singleDotTable);
                                    } else {
                                        Logger.d(info.error);
                                        if (!failed[0]) {
                                            failed[0] = true;
                                            singleDotFailed();
                                        }
                                    }
                                }, null);
                            } else {
                                // With the image missing, a dot without audio is sent now;
                                // otherwise the audio branch sends it.
                                showToast("打点中图片信息遗失，可能无法正确显示");
                                if (singleDotTable.getAudio() == null) {
                                    addSinglePoint(pointRequest, singleDotTable);
                                }
                            }
                        }
                        if (singleDotTable.getAudio() != null) {
                            keyIndex++;
                            File file = new File(singleDotTable.getAudio());
                            if (file.exists()) {
                                uploadManager.put(file, keys[keyIndex], uploadTokens[keyIndex], (key, info, response1) -> {
                                    if (info.isOK()) {
                                        pointRequest.setAudio(key);
                                        addSinglePoint(pointRequest, singleDotTable);
                                    } else {
                                        Logger.d(info.error);
                                        if (!failed[0]) {
                                            failed[0] = true;
                                            singleDotFailed();
                                        }
                                    }
                                }, null);
                            } else {
                                showToast("打点中语音有信息遗失，可能无法正确显示");
                                // addSinglePoint still returns here while an image upload for the
                                // same dot is pending.
                                addSinglePoint(pointRequest, singleDotTable);
                            }
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception ex, int requestCode) {
                    super.onError(call, ex, requestCode);
                    // Resets both, so a later call can start a new batch.
                    uploadCount = 0;
                    isUploading = false;
                }
            });
        } else {
            isUploading = false;
        }
    }

    private void addSinglePoint(FTAddPointRequest pointRequest, SingleDotTable singleDotTable) {
        // Returns until every media file the dot still has holds a remote key. For a dot with both
        // image and audio, the first callback returns here and the second sends the point.
        if ((singleDotTable.getImg() != null && new File(singleDotTable.getImg()).exists() && TextUtils.isEmpty(pointRequest.getImg())) || (singleDotTable.getAudio() != null && new File(singleDotTable.getAudio()).exists() && TextUtils.isEmpty(pointRequest.getAudio()))) {
            return;
        }
        RequestManager.addSinglePoint(pointRequest, new ZenviToCallback<ApiResponse<FTAddPointResponse>, FTAddPointResponse>() {
            @Override
            public void onResponse(FTAddPointResponse response, int requestCode) {
                try {
                    if (response == null) {
                        singleDotFailed();
                        return;
                    }
                    // Deleting the row keeps it out of the next loadAll; the success toast shows
                    // only when the last dot of the batch finishes.
                    GreenDaoUserManager.getSession().getSingleDotTableDao().delete(singleDotTable);
                    EventBus.post(new EventSingleDot());
                    uploadCount--;
                    if (uploadCount == 0) {
                        isUploading = false;
                        showToast("打点信息同步成功");
                    }
                } catch (Exception e) {
                    // Any exception from the delete or the event post is only logged, and the
                    // remaining steps of this callback are skipped.
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int requestCode) {
                super.onError(call, ex, requestCode);
                singleDotFailed();
            }
        });
    }

}
