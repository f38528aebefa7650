/*
 * Starts the upload of one recorded route and its dots. First it asks the server how far the route
 * already got, and stores that in uploadState. Then it counts the images and audio clips still to
 * send, and asks the server for one key and upload token per file. The two requests run in
 * sequence on an RxJava IO thread, and the second reads the state the first wrote. Only after both
 * succeed does it hand keys, tokens, state and listener to an UpLoadAsync task, and record that
 * task in the application's upload map under the route's database id.
 */
package com.taldelia.zenvito.services;

import android.text.TextUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetPreUploadInfoRequest;
import com.zenvito.api.frontend.request.FTGetUpStateRequest;
import com.zenvito.api.frontend.response.FTGetPreUploadInfoResponse;
import com.zenvito.api.frontend.response.FTGetUpStateResponse;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.interfaces.UpLoadInterface;
import com.taldelia.zenvito.module.mine.widget.UpLoadAsync;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Call;

public class WifiAutoUploadInstance {

    /**
     * Filled by splitting the server's comma-separated lists, so they hold one entry per requested
     * media file. They stay null when no pending dot has an image or audio, because then no
     * request is made.
     */
    private String[] uploadTokens;
    private String[] keys;

    //    索引为-1表示还没有上传做完
    private Long[] uploadState = {-1l, -1l};
    private RouteBean routeBean;
    private UpLoadInterface uploadInterface;

    /**
     * The constructor does all the work, because it fires the request chain right away. A caller
     * such as the service can therefore discard the new object.
     */
    public WifiAutoUploadInstance(RouteBean routeBean, UpLoadInterface uploadInterface) {
        this.routeBean = routeBean;
        this.uploadInterface = uploadInterface;

//        数据库中可以上传路径信息
        if (uploadInterface != null) uploadInterface.onUploading(0.01);

        // The listener has already been told 0.01 progress, so it sees activity before any network
        // reply.
        requestGetPreUploadInfo();
    }

    private void requestGetPreUploadInfo() {

        // flatMap defers getUploadDotQiNiuKey until getLiveUpState has emitted. The dot query
        // therefore sees the server's progress and not the {-1, -1} default. subscribeOn runs both
        // Observable.create bodies on the IO scheduler.
        getLiveUpState()
                .flatMap(o -> getUploadDotQiNiuKey())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // Reached once, after the key request has emitted, so keys and
                        // uploadTokens are set by now (or left null when there was nothing to
                        // request).
                        startUploadThread(routeBean, uploadInterface);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The check only removes an entry whose value is still null. An entry that
                        // already holds a started task is left in place.
                        Logger.e(e.getMessage());
                        // Frees the id the service reserved, so a later tick tries this route again.
                        if (MyApplication.myApplication.getUploadHashMap().get(routeBean.getDbId()) == null)
                            MyApplication.myApplication.getUploadHashMap().remove(routeBean.getDbId());
                        // The listener hears onUploadFinish on failure too, so it cannot tell
                        // success from failure by this call alone.
                        if (uploadInterface != null)
                            uploadInterface.onUploadFinish(routeBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //    获取线上的path上传到哪个点
    private Observable<Object> getLiveUpState() {

        // A route with no syncId has no server record, so the default state {-1, -1} is emitted
        // without a request. That default makes the next step take every dot.
        return Observable.create(emitter -> {
            if (routeBean.getSyncId() != null) {
                FTGetUpStateRequest upStateRequest = new FTGetUpStateRequest();
                upStateRequest.setLid(routeBean.getSyncId());
                RequestManager.getUpState(upStateRequest, new ZenviToCallback<ApiResponse<FTGetUpStateResponse>, FTGetUpStateResponse>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(FTGetUpStateResponse ftGetUpStateResponse, int id) {
                        // A null body is turned into an error, so the chain stops instead of going
                        // on with stale state.
                        if (ftGetUpStateResponse == null) {
                            emitter.onError(new Exception("empty up state response"));
                            return;
                        }

                        // The server's state is split on "_". For example, "12_345" sets
                        // uploadState to {12, 345}. An empty state keeps the {-1, -1} default.
                        if (!TextUtils.isEmpty(ftGetUpStateResponse.getUpState())) {
                            String[] temp = ftGetUpStateResponse.getUpState().split("_");

                            uploadState[0] = Long.valueOf(temp[0]);
                            uploadState[1] = Long.valueOf(temp[1]);
                        }

                        emitter.onNext(uploadState);
                        emitter.onComplete();
                    }
                });
            } else {
                emitter.onNext(uploadState);
                emitter.onComplete();
            }
        });
    }

    //    获取还没有上传的点的凭证
    private Observable<Object> getUploadDotQiNiuKey() {

        return Observable.create(emitter -> {
            final StringBuilder keyTypes = new StringBuilder();
            final StringBuilder keySuffixes = new StringBuilder();
            List<RecordedDotTable> modifyPostNotDownList;

            // For {-1, -1}, every dot of the route is queried, in no set order. Otherwise only
            // dots whose RecordingTableId is above uploadState[1] are queried, in ascending id
            // order, so already-uploaded dots are skipped.
            if (uploadState[0] == -1 && uploadState[1] == -1)
                modifyPostNotDownList = GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder()
                        .where(RecordedDotTableDao.Properties.RId.eq(routeBean.getDbId()))
                        .build()
                        .list();
            else
                modifyPostNotDownList = GreenDaoUserManager.getSession().getRecordedDotTableDao().queryBuilder()
                        .orderAsc(RecordedDotTableDao.Properties.RecordingTableId)
                        .where(RecordedDotTableDao.Properties.RId.eq(routeBean.getDbId()), RecordedDotTableDao.Properties.RecordingTableId.gt(uploadState[1]))
                        .build()
                        .list();

            // A dot with both an image and audio adds two entries, always the image first. For
            // example, dots [image] and [image+audio] give types "2,2,3," and suffixes
            // "jpg,jpg,aac,".
            for (RecordedDotTable dot : modifyPostNotDownList) {
                if (dot.getImg() != null) {
                    keyTypes.append("2,");
                    keySuffixes.append("jpg,");
                }
                if (dot.getAudio() != null) {
                    keyTypes.append("3,");
                    keySuffixes.append("aac,");
                }
            }

            // The substring drops the trailing comma, so "2,2,3," is sent as "2,2,3". The length
            // check guards that substring from running on an empty builder.
            if (keyTypes.length() > 0) {
                FTGetPreUploadInfoRequest request = new FTGetPreUploadInfoRequest();

                request.setKeyTypes(keyTypes.substring(0, keyTypes.length() - 1)); // 2(点图片)、3(语音)
                request.setKeySuffixs(keySuffixes.substring(0, keySuffixes.length() - 1));

                RequestManager.getPreUploadInfo(request, new ZenviToCallback<ApiResponse<FTGetPreUploadInfoResponse>, FTGetPreUploadInfoResponse>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(FTGetPreUploadInfoResponse response, int id) {
                        if (response == null) {
                            ToastUtil.showToast("获取上传凭证失败，请稍后重试");
                            emitter.onError(new Exception("empty pre upload info response"));
                            return;
                        }

                        // The server's comma lists become the arrays handed to UpLoadAsync.
                        keys = response.getKeys().split(",");
                        uploadTokens = response.getUploadTokens().split(",");

                        emitter.onNext("");
                        emitter.onComplete();
                    }
                });
            } else {
                // With no media to upload, the chain still emits, so the upload task starts with
                // null keys and tokens.
                emitter.onNext("");
                emitter.onComplete();
            }
        });
    }

    private void startUploadThread(RouteBean bean, UpLoadInterface uli) {
        // uploadState is passed as the array reference itself, so the task sees the same array
        // this instance filled.
        UpLoadAsync task = new UpLoadAsync().setParams(bean, keys, uploadTokens, uploadState, uli);
        task.execute();

        // Replaces the null placeholder the service stored for this id with the live task.
        MyApplication.myApplication.getUploadHashMap().put(bean.getDbId(), task);
    }
}
