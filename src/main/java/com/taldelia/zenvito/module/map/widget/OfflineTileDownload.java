/*
 * Downloads the tiles of an offline map area stored in an OffLineMapDownTable row, resuming from
 * the count saved in that row. startDownload first asks the server config for a hand-drawn tile
 * URL template. It then passes that template to addDownloadTask, which fetches each missing tile
 * on a background thread and emits once per tile. On the main thread, each emission raises the
 * running count held in downloadIdMap and reports it to an optional OnMyTaskListener. When the
 * count reaches the row's tile total, the listener hears allCompleted and the row is deleted.
 * pauseTask disposes the chain, writes the count and PAUSE status back to the row, and drops the
 * map entry, so the next startDownload picks up where it stopped.
 */
package com.taldelia.zenvito.module.map.widget;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import cn.drasadex.util.StringUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTGetMapConfigResponse;
import com.taldelia.zenvito.database_entity.OffLineMapDownTable;
import com.taldelia.zenvito.module.map.bean.OfflineMapStatusEnum;
import com.taldelia.zenvito.module.map.bean.OfflineMapTileDataBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.FileUtils;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 离线底图下载
 */
public class OfflineTileDownload {

    /**
     * Created eagerly as the only instance; downloadIdMap lives on it, so every caller of
     * getInstance shares one set of running downloads.
     */
    private static OfflineTileDownload instance = new OfflineTileDownload();

    public static OfflineTileDownload getInstance() {
        return instance;
    }

    private OfflineTileDownload() {
    }

    /**
     * Starts a download with no progress listener; the counting and the final row deletion still
     * happen.
     */
    public void startDownload(long dbId) {
        startDownload(dbId, null);
    }

    /**
     * Resumes the download for row dbId. The row's downloadTileCount and tileCount seed the
     * counters, so the row for dbId has to exist. A second call with the same dbId replaces the
     * map entry made by the first.
     */
    public void startDownload(long dbId, OnMyTaskListener myTaskListener) {
        Logger.d("startDownload:startDownload()1:ThreadName:" + Thread.currentThread().getName());

        // Kept in the DownloadParam so pauseTask can pass it to FileDownloader.pause. Its
        // completed callback counts one tile the same way onNext does.
        FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Logger.d("pending");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Logger.d("progress");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                DownloadParam downloadParam = downloadIdMap.get(dbId);
                if (downloadParam != null) {
                    downloadParam.setHaveDownloadTileCount(
                            downloadParam.getHaveDownloadTileCount().add(BigInteger.valueOf(1)));
                    if (downloadParam.getHaveDownloadTileCount().compareTo(downloadParam.getTotalTileCount()) == 0) {
                        allTaskCompleted(dbId);
                    } else {
                        if (downloadParam.getOnMyTaskListener() != null) {
                            downloadParam.getOnMyTaskListener().singleCompleted(downloadParam.getHaveDownloadTileCount());
                        }
                    }
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Logger.d("error " + task.getUrl() + "\n" + e.getMessage());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Logger.d("warn");
            }
        };

        // Loaded on the caller's thread; onSubscribe below reads its counts and writes the
        // DOWNLOADING status back through this same instance.
        OffLineMapDownTable offlineMapTable = GreenDaoUserManager.getSession()
                .getOffLineMapDownTableDao().load(dbId);

        Logger.d("startDownload:startDownload()2:ThreadName:" + Thread.currentThread().getName());
        // getZenvitoTileUrl emits exactly one value, so flatMap starts addDownloadTask once.
        // Results arrive on the main thread, so onNext touches downloadIdMap and the listener
        // there.
        getZenvitoTileUrl()
                .flatMap(locusUrl -> addDownloadTask(locusUrl, offlineMapTable, mFileDownloadListener))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("startDownload:onSubscribe1:ThreadName:" + Thread.currentThread().getName());
                        // onSubscribe runs before any onNext, so this entry is in place before
                        // tiles are counted. Example: a row with tileCount 4 and downloadTileCount
                        // 1 starts with have=1 and total=4.
                        DownloadParam downloadParam = new DownloadParam();
                        downloadParam.setDownloadListener(mFileDownloadListener);
                        downloadParam.setHaveDownloadTileCount(BigInteger.valueOf(offlineMapTable.getDownloadTileCount()));
                        downloadParam.setTotalTileCount(BigInteger.valueOf(offlineMapTable.getTileCount()));
                        downloadParam.setOnMyTaskListener(myTaskListener);
                        // Keeping the Disposable lets pauseTask cancel the chain, which also makes
                        // the isDisposed check in addDownloadTask stop the tile walk.
                        downloadParam.setDisposable(d);
                        downloadIdMap.put(dbId, downloadParam);

                        offlineMapTable.setDownloadStatus(OfflineMapStatusEnum.DOWNLOADING.getStatusCode());
                        GreenDaoUserManager.getSession().getOffLineMapDownTableDao()
                                .update(offlineMapTable);
                        Logger.d("startDownload:onSubscribe2:ThreadName:" + Thread.currentThread().getName());
                    }

                    @Override
                    public void onNext(Object o) {
                        Logger.d("startDownload:onNext:ThreadName:" + Thread.currentThread().getName());
                        // Every emission is a String, one per tile whose fetches did not fail,
                        // whether or not that tile's files were saved.
                        if (o instanceof String) {
                            DownloadParam downloadParam = downloadIdMap.get(dbId);
                            if (downloadParam != null) {
                                downloadParam.setHaveDownloadTileCount(
                                        downloadParam.getHaveDownloadTileCount().add(BigInteger.valueOf(1)));
                                // Continuing the example of total 4 from have 1: the first two
                                // emissions report 2 and 3 through singleCompleted. The third
                                // brings have to 4 and calls allTaskCompleted instead.
                                if (downloadParam.getHaveDownloadTileCount().compareTo(downloadParam.getTotalTileCount()) == 0) {
                                    allTaskCompleted(dbId);
                                } else {
                                    if (downloadParam.getOnMyTaskListener() != null) {
                                        downloadParam.getOnMyTaskListener().singleCompleted(downloadParam.getHaveDownloadTileCount());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A dataJson parse failure or a failed tile fetch lands here. The map
                        // entry and the DOWNLOADING status stay as they are.
                        Logger.e(e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reached only from callbacks that already found the entry non-null. The listener is told
     * first, then the row is deleted and the entry dropped, so a later pauseTask for this dbId
     * finds nothing and does nothing.
     */
    private void allTaskCompleted(long dbId) {
        DownloadParam downloadParam = downloadIdMap.get(dbId);
        if (downloadParam.getOnMyTaskListener() != null) {
            downloadParam.getOnMyTaskListener().allCompleted();
        }
        updateDBStatus(dbId);
        downloadIdMap.remove(dbId);
    }

    /**
     * 获取手绘底图的瓦片地址模板，不用存数据库
     */
    private Observable<String> getZenvitoTileUrl() {
        // Each of the three callbacks emits exactly one value and then completes, so the flatMap
        // in startDownload runs addDownloadTask once. A request error, a failure, a null response
        // or a blank URL all yield an empty string, which makes addDownloadTask fetch only the
        // AMap tiles.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                RequestManager.getConfig(new ZenviToCallback<ApiResponse<FTGetMapConfigResponse>, FTGetMapConfigResponse>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        emitter.onNext("");
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail(Exception e, int id) {
                        super.onFail(e, id);
                        emitter.onNext("");
                        emitter.onComplete();
                    }

                    @Override
                    public void onResponse(FTGetMapConfigResponse response, int id) {
                        if (response != null && !StringUtils.isBlank(response.getLocusTileUrl())) {
                            emitter.onNext(response.getLocusTileUrl());
                        } else {
                            emitter.onNext("");
                        }
                        emitter.onComplete();
                    }
                });
            }
        });
    }



    /**
     * Walks every tile of every range in dataJson, passing over the first downloadTileCount tiles
     * already counted. It saves any missing AMap base and road tiles
     * and, when locusUrl is set, the hand-drawn tile, then emits "" once per tile. A failed fetch
     * ends it with onError. It runs on its own new thread because each fetch blocks, and stops once
     * it is disposed.
     */
    private Observable addDownloadTask(final String locusUrl, final OffLineMapDownTable offlineMapTable,
                                       FileDownloadListener mFileDownloadListener) {
        return Observable.create(new ObservableOnSubscribe() {

            @Override
            public void subscribe(@NonNull ObservableEmitter e) throws Exception {
                Logger.d("startDownload:addDownloadTask 1:ThreadName:" + Thread.currentThread().getName());
                // Malformed dataJson makes readValue throw; Observable.create turns that into
                // onError before any tile is touched.
                List<OfflineMapTileDataBean> offlineMapTileDataBeans = ObjectMapperManager.getInstance()
                        .getObjectMapper().readValue(offlineMapTable.getDataJson(),
                                new TypeReference<List<OfflineMapTileDataBean>>() {
                                });
                // This is the resume point. Tiles are visited in a fixed order: ranges in list
                // order, then x, then y within each range. The first skip tiles are passed over
                // without any file checks. Example: a range with x 10..11 and y 20..21 visits
                // (10,20), (10,21), (11,20), (11,21); with skip 2 the walk resumes at (11,20).
                long skip = offlineMapTable.getDownloadTileCount();
                for (OfflineMapTileDataBean offlineMapTileDataBean : offlineMapTileDataBeans) {

                    for (int i = offlineMapTileDataBean.getMinX(); i <= offlineMapTileDataBean.getMaxX(); i++) {
                        for (int j = offlineMapTileDataBean.getMinY(); j <= offlineMapTileDataBean.getMaxY(); j++) {
                            // Checked once per tile, so a pause takes effect after the current
                            // tile's fetches finish, not in the middle of one.
                            if (e.isDisposed()) {
                                return;
                            }
                            // Skipped tiles emit nothing; they are already included in the row's
                            // downloadTileCount, which seeded haveDownloadTileCount.
                            if (skip > 0) {
                                skip--;
                                continue;
                            }
                            int z = offlineMapTileDataBean.getZoom();

                            // 高德底图地址和高德路网地址
                            File nativeTileFile = MapUtils.getAMapTileFile(z, i, j);

                            // Only a missing file is fetched, so a tile already on disk costs no
                            // request but still emits once.
                            if (!nativeTileFile.exists()) {
                                // 高德地图底图地址
                                String tmpUrl = String.format(Locale.CHINESE,
                                        MapUtils.getAMapTileUrl() + "appmaptile?style=6&x=%d&y=%d&z=%d",
                                        i, j, z);
                                // A failure ends the walk through onError, so the tile is not
                                // counted. A null bitmap writes nothing.
                                try {
                                    // openStream blocks this thread until the response arrives,
                                    // which is why the whole walk runs on its own new thread.
                                    URL url = new URL(tmpUrl);
                                    Bitmap bitmap = FileUtils.getImageBitmap(url.openStream());
                                    if (bitmap != null) {
                                        FileUtils.saveFile(bitmap, nativeTileFile.getAbsolutePath());
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    e.onError(e1);
                                    return;
                                }

                            }

                            // 高德地图路网地址
                            nativeTileFile = MapUtils.getAMapRoadTileFile(z, i, j);
                            // The road layer uses the same x, y and z but style=8 and its own
                            // local file, checked separately from the base tile.
                            if (!nativeTileFile.exists()) {
                                // 高德地图路网地址
                                String tmpUrl = String.format(Locale.CHINESE,
                                        MapUtils.getAMapTileUrl() + "appmaptile?style=8&x=%d&y=%d&z=%d",
                                        i, j, z);
                                try {
                                    URL url = new URL(tmpUrl);
                                    Bitmap bitmap = FileUtils.getImageBitmap(url.openStream());
                                    if (bitmap != null) {
                                        FileUtils.saveFile(bitmap, nativeTileFile.getAbsolutePath());
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    e.onError(e1);
                                    return;
                                }

                            }

                            if (!StringUtils.isBlank(locusUrl)) {
                                // The text after the last comma is passed with z, x and y to
                                // getOffRoadTileFile to get the local file. With no comma,
                                // lastIndexOf gives -1 and the whole URL is used. Example: "a,b"
                                // gives "b".
                                String suffix = locusUrl.substring(locusUrl.lastIndexOf(",") + 1);
                                // 手绘底图地址
                                File tmpFile = MapUtils.getOffRoadTileFile(suffix, z, i, j);
                                // Unlike the two AMap checks, this one also refetches when the
                                // path exists but is not a regular file.
                                if (!tmpFile.exists() || !tmpFile.isFile()) {
                                    // Fills the template placeholders. Example: for z=12, x=3300
                                    // and y=1600, "[z]/[x]/[y]" becomes "12/3300/1600".
                                    String tmpUrl = locusUrl.replace("[z]", String.valueOf(z))
                                            .replace("[x]", String.valueOf(i))
                                            .replace("[y]", String.valueOf(j));
                                    try {
                                        URL url = new URL(tmpUrl);
                                        Bitmap bitmap = FileUtils.getImageBitmap(url.openStream());
                                        if (bitmap != null) {
                                            FileUtils.saveFile(bitmap, tmpFile.getAbsolutePath());
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                        return;
                                    }
                                }
                            }
                            // 通知一个瓦片处理完毕
                            e.onNext("");
                        }
                    }
                }
                Logger.d("startDownload:addDownloadTask 2:ThreadName:" + Thread.currentThread().getName());
            }
        }).subscribeOn(Schedulers.newThread());
    }



    /**
     * Deletes the finished row outright rather than updating it, then shows the completion toast,
     * so nothing of this download stays in the table.
     */
    private void updateDBStatus(long id) {
        GreenDaoUserManager.getSession().getOffLineMapDownTableDao().deleteByKey(id);
        ToastUtil.showToast("离线地图下载完成");
    }

    /**
     * 暂停下载任务
     */
    public void pauseTask(long dbId) {
        // Does nothing when dbId has no entry, for example when it was never started or has
        // already finished.
        DownloadParam downloadParam = downloadIdMap.get(dbId);
        if (downloadParam != null) {
            // Disposing first stops further onNext calls, so the count read below is final for
            // this run.
            if (downloadParam.getDisposable() != null && !downloadParam.getDisposable().isDisposed()) {
                downloadParam.getDisposable().dispose();
            }

            OffLineMapDownTable offLineMapDownTable = GreenDaoUserManager.getSession()
                    .getOffLineMapDownTableDao().load(dbId);
            // The saved count becomes the skip of the next startDownload. Example: pausing at 37
            // makes the next walk pass over its first 37 tiles.
            offLineMapDownTable.setDownloadTileCount(downloadParam.getHaveDownloadTileCount().longValue());
            offLineMapDownTable.setDownloadStatus(OfflineMapStatusEnum.PAUSE.getStatusCode());
            GreenDaoUserManager.getSession().getOffLineMapDownTableDao().update(offLineMapDownTable);
            downloadIdMap.remove(dbId);

            // 在子线程中暂停下载
            Observable.create(new ObservableOnSubscribe() {
                @Override
                public void subscribe(@NonNull ObservableEmitter e) throws Exception {
                    FileDownloader.getImpl()
                            .pause(downloadParam.getDownloadListener());
                }
            }).subscribeOn(Schedulers.newThread())
                    .subscribe();

        }

    }


    /**
     * Holds the running downloads keyed by row id, each entry living from onSubscribe until
     * completion or pause. ArrayMap is not synchronized; the count updates reach it on the main
     * thread through observeOn.
     */
    private ArrayMap<Long, DownloadParam> downloadIdMap = new ArrayMap<>();

    /**
     * Returns the live map itself, so callers see entries appear and vanish as downloads start,
     * finish or pause.
     */
    public ArrayMap<Long, DownloadParam> getDownloadIdMap() {
        return downloadIdMap;
    }

    /**
     * singleCompleted gets the running count, which includes tiles counted before a resume. For
     * the tile that makes the count equal the total, allCompleted is called instead.
     */
    public interface OnMyTaskListener {
        void singleCompleted(BigInteger haveDownloadTileCount);

        void allCompleted();
    }

    /**
     * Per-download state stored in downloadIdMap. The counts are BigInteger values compared with
     * compareTo, so completion depends only on their numeric values.
     */
    public class DownloadParam {
        private OnMyTaskListener onMyTaskListener;
        private BigInteger totalTileCount;          // 底图瓦片总量
        private BigInteger haveDownloadTileCount;   // 已下载数量
        private FileDownloadListener downloadListener;
        /**
         * The subscription of the startDownload chain; disposing it ends counting and the tile
         * walk.
         */
        private Disposable disposable;

        public Disposable getDisposable() {
            return disposable;
        }

        public void setDisposable(Disposable disposable) {
            this.disposable = disposable;
        }

        public OnMyTaskListener getOnMyTaskListener() {
            return onMyTaskListener;
        }

        public void setOnMyTaskListener(OnMyTaskListener onMyTaskListener) {
            this.onMyTaskListener = onMyTaskListener;
        }

        public FileDownloadListener getDownloadListener() {
            return downloadListener;
        }

        public void setDownloadListener(FileDownloadListener downloadListener) {
            this.downloadListener = downloadListener;
        }

        public BigInteger getTotalTileCount() {
            return totalTileCount;
        }

        public void setTotalTileCount(BigInteger totalTileCount) {
            this.totalTileCount = totalTileCount;
        }

        public BigInteger getHaveDownloadTileCount() {
            return haveDownloadTileCount;
        }

        public void setHaveDownloadTileCount(BigInteger haveDownloadTileCount) {
            this.haveDownloadTileCount = haveDownloadTileCount;
        }
    }

}
