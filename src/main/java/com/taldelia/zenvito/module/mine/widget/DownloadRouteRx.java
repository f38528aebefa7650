/*
 * Downloads what one route needs offline: the route info with its key, the decrypted trajectory
 * file, and two map tile images for every tile position in the tile info list. The three steps are
 * chained in one RxJava observable whose work starts on the io scheduler and whose results reach
 * the observer on the main thread; each step emits a value when its work is done, which starts the
 * next. Shared counters turn tile callbacks into percentages for the listeners, and the observer
 * marks the matching download-table row finished. stop() disposes the chain and pauses the tiles
 * still queued.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.text.TextUtils;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.TileInfoDTO;
import com.zenvito.api.frontend.request.FTGetLocusInfoRequest;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database.DownloadTableDao;
import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventDownloadFinish;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.MapUtils;
import com.taldelia.zenvito.utils.ThreadUtils;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

public class DownloadRouteRx {

    /** Tile addresses on MapUtils.getAMapTileUrl(). */
    public final static String AMAP_TILE_URL_TEMPLATE = "appmaptile?style=6&x=%d&y=%d&z=%d";
    /**
     * Same query with style 8; downloadTiles fills both templates with x, y and then zoom, and
     * saves this one as the road tile of each position.
     */
    public final static String AMAP_ROAD_TILE_URL_TEMPLATE = "appmaptile?style=8&x=%d&y=%d&z=%d";

    /**
     * Passed to every listener callback, and together with lid it picks the download-table row
     * that onNext marks finished.
     */
    private boolean isBigSize;
    /**
     * Set by the tile error callback; when true, onNext shows a toast and leaves the table row
     * unfinished.
     */
    private boolean haveErrorDownload = false;
    private long lid;
    private List<TileInfoDTO> tileInfoDTOList;
    /**
     * Entries may be null; every loop over this list skips null listeners.
     */
    private List<DownloadRxListener> downloadRxListenerList = new ArrayList<>();
    /**
     * Tiles queued but not yet reported done; only read or changed inside synchronized blocks on
     * this set, so stop() can take a snapshot while tile callbacks remove entries.
     */
    private final Set<BaseDownloadTask> currentTasks = new HashSet<>();
    /**
     * Two tasks per tile position, counted once in the constructor whether or not the files
     * already exist.
     */
    private int totalTaskCount = 0;
    /**
     * Stays -1 until downloadTiles has counted the tiles already on disk; addDownloadRxListener
     * reports progress only once it is 0 or more.
     */
    private AtomicInteger completedTaskCount = new AtomicInteger(-1);
    private Observable observable;
    private Observer observer;
    /**
     * Set in onSubscribe; stop() and addDownloadRxListener treat a non-disposed value as a run in
     * progress.
     */
    private Disposable disposable;

    public DownloadRouteRx(long lid, List<TileInfoDTO> tileInfoDTOList, boolean isBigSize) {
        // With a null list the route fields stay unset and observable stays null, so start()
        // does nothing.
        if (tileInfoDTOList == null)
            return;

        this.lid = lid;
        this.tileInfoDTOList = tileInfoDTOList;
        this.isBigSize = isBigSize;
        this.downloadRxListenerList = new ArrayList<>();

        // every tile position needs a base tile and a road tile
        int totalCount = 0;
        for (TileInfoDTO tileInfoDTO : tileInfoDTOList) {
            if (!TextUtils.isEmpty(tileInfoDTO.getTiles())) {
                String[] weiZhiArray = tileInfoDTO.getTiles().split("\\|");
                // The split uses an escaped pipe because split takes a regex; for example
                // "12,3,4|12,3,5" gives two positions and adds 4 to the total.
                totalCount += weiZhiArray.length * 2;
            }
        }
        this.totalTaskCount = totalCount;

        // Cold chain: each start() reruns all three steps, and a step only begins when the one
        // before calls onNext.
        observable = CacheRouteInfo()
                .flatMap(this::cacheWayPoints)
                .flatMap(o -> downloadTiles())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observer = new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.d("准备下载");
                disposable = d;
                // Registers this run under the route id in the application map; onNext, onError
                // and stop() each remove it again.
                MyApplication.myApplication.getDownloadDisHashMap().put(lid, DownloadRouteRx.this);
                for (DownloadRxListener downloadRxListener : downloadRxListenerList) {
                    if (downloadRxListener != null) {
                        downloadRxListener.downloading(isBigSize);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                Logger.d("结束下载");
                MyApplication.myApplication.getDownloadDisHashMap().remove(lid);
                List<DownloadTable> list = GreenDaoUserManager.getSession().getDownloadTableDao().queryBuilder()
                        .where(DownloadTableDao.Properties.RId.eq(lid), DownloadTableDao.Properties.IsBigSize.eq(isBigSize))
                        .limit(1)
                        .build()
                        .list();
                // The table event is posted only when a row for this route and size exists, while
                // listeners below hear of success either way, even when some tiles failed.
                if (list.size() == 1) {
                    if (haveErrorDownload) {
                        ToastUtil.showToast("网络不佳，路线下载失败");
                    } else {
                        list.get(0).setIsDownloadFinish(true);
                        GreenDaoUserManager.getSession().getDownloadTableDao().update(list.get(0));
                    }
                    EventBus.post(new EventDownloadFinish());
                }

                for (DownloadRxListener downloadRxListener : downloadRxListenerList) {
                    if (downloadRxListener != null) {
                        downloadRxListener.downloadSuccess(isBigSize);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.getMessage());
                MyApplication.myApplication.getDownloadDisHashMap().remove(lid);
                for (DownloadRxListener downloadRxListener : downloadRxListenerList) {
                    if (downloadRxListener != null) {
                        downloadRxListener.downError(isBigSize);
                    }
                }
            }

            // None of the three steps calls onComplete, so the chain ends through onNext or
            // onError.
            @Override
            public void onComplete() {
            }
        };
    }


    /**
     * Emits the route key, taken from the cached route data when present; otherwise it fetches the
     * route info, caches it so later runs skip the request, and emits its key. A null response
     * ends the chain with an error.
     */
    private Observable<String> CacheRouteInfo() {
        return Observable.create(emitter -> {
            FTGetLocusInfoResponse response = TrackUtils.getCacheTrackRouteData(lid);
            if (response != null) {
                emitter.onNext(response.getKey());
            } else {
                FTGetLocusInfoRequest request = new FTGetLocusInfoRequest();
                request.setLid(lid);
                RequestManager.getLocusInfo(request, new ZenviToCallback<ApiResponse<FTGetLocusInfoResponse>, FTGetLocusInfoResponse>() {
                    @Override
                    public void onResponse(FTGetLocusInfoResponse ftGetLocusInfoResponse, int id) {
                        if (ftGetLocusInfoResponse == null) {
                            emitter.onError(new Exception("下载路线信息失败"));
                            return;
                        }

                        TrackUtils.cacheTrackRouteData(lid, ftGetLocusInfoResponse);
                        emitter.onNext(ftGetLocusInfoResponse.getKey());
                    }
                });
            }
        });
    }

    /**
     * The key from the previous step is used as the URL. An existing trajectory file skips the
     * request; otherwise the body is decrypted with the key and IV from RequestManager, and an
     * empty result is an error instead of being saved.
     */
    private Observable<Object> cacheWayPoints(String key) {
        return Observable.create(emitter -> {
            File file = TrackUtils.getTrackFile(lid, TrackUtils.TrackType.Path);
            if (file.exists()) {
                emitter.onNext("");
                return;
            }

            OkHttpUtils.get()
                    .url(key)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logger.e(e.getMessage());
                            emitter.onError(new Exception("获取轨迹信息失败"));
                        }

                        @Override
                        public void onResponse(String s, int id) {
                            String str = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, s);
                            if (TextUtils.isEmpty(str)) {
                                emitter.onError(new Exception("无轨迹信息"));
                            } else {
                                TrackUtils.cacheRoutePathDate(lid, str);
                                emitter.onNext("");
                            }
                        }
                    });
        });
    }

    /**
     * Each position must read "zoom,x,y" as integers; a bad entry makes parseInt or the array
     * index throw, and Observable.create turns that into onError.
     */
    private Observable<Object> downloadTiles() {
        return Observable.create(emitter -> {
            List<BaseDownloadTask> tasks = new ArrayList<>();

            int completedCount = 0;

            for (TileInfoDTO tileInfoDTO : tileInfoDTOList) {
                if (TextUtils.isEmpty(tileInfoDTO.getTiles())) {
                    continue;
                }
                String[] tiles = tileInfoDTO.getTiles().split("\\|");
                for (String tile : tiles) {
                    String[] weizhiStrArray = tile.split(",");
                    int zoom = Integer.parseInt(weizhiStrArray[0]);
                    int x = Integer.parseInt(weizhiStrArray[1]);
                    int y = Integer.parseInt(weizhiStrArray[2]);

                    File tileFile = MapUtils.getAMapTileFile(zoom, x, y);
                    if (!tileFile.exists()) {
                        String tileUrl = MapUtils.getAMapTileUrl() + String.format(Locale.CHINESE, AMAP_TILE_URL_TEMPLATE, x, y, zoom);
                        tasks.add(FileDownloader.getImpl().create(tileUrl)
                                .setPath(tileFile.getAbsolutePath(), false));
                    } else {
                        completedCount++;
                    }

                    File roadTileFile = MapUtils.getAMapRoadTileFile(zoom, x, y);
                    if (!roadTileFile.exists()) {
                        String roadTileUrl = MapUtils.getAMapTileUrl() + String.format(Locale.CHINESE, AMAP_ROAD_TILE_URL_TEMPLATE, x, y, zoom);
                        tasks.add(FileDownloader.getImpl().create(roadTileUrl)
                                .setPath(roadTileFile.getAbsolutePath(), false));
                    } else {
                        completedCount++;
                    }
                }
            }

            // Tiles already on disk count as done before any download starts, so callbacks
            // increment from there; with 4 tasks in total and 1 file present, progress starts at
            // 25.
            completedTaskCount.set(completedCount);
            updateProgress(completedCount);

            // When every file already exists nothing is queued and the step emits at once.
            if (tasks.size() > 0) {
                synchronized (currentTasks) {
                    // Kept so stop() can pause whatever is still queued.
                    currentTasks.addAll(tasks);
                }

                FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        countDone(task);
                    }

                    /**
                     * Completed, error and warn increment the same counter, so the step finishes
                     * even when some tiles fail or repeat.
                     */
                    private void countDone(BaseDownloadTask task) {
                        int current = completedTaskCount.incrementAndGet();
                        updateProgress(current);
                        synchronized (currentTasks) {
                            currentTasks.remove(task);
                        }
                        // With 4 tasks in total and 1 file present, the third of three callbacks
                        // brings the count to 4 and lets the chain reach onNext.
                        if (current >= totalTaskCount) {
                            emitter.onNext("");
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Logger.e(e.getMessage());
                        // Read later in onNext to decide between the failure toast and marking the
                        // row finished.
                        haveErrorDownload = true;
                        Logger.d("下载error");
                        countDone(task);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        Logger.d("下载error");
                        countDone(task);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }
                });
                // The listener's progress callback does nothing, so byte-level progress calls are
                // switched off; percentages come from countDone instead.
                queueSet.disableCallbackProgressTimes();
                // With no automatic retry, each failed tile reaches error once and is counted
                // once.
                queueSet.setAutoRetryTimes(0);
                // Runs the queued tasks in parallel; start() below begins them.
                queueSet.downloadTogether(tasks);
                queueSet.start();
            } else {
                emitter.onNext("");
            }
        });
    }

    /**
     * Converts a done count to a percentage capped at 100, e.g. 3 of 8 gives 37 after truncation;
     * a total of 0 or less gives 0 instead of dividing by zero.
     */
    private void updateProgress(int current) {
        int progress = (totalTaskCount <= 0) ? 0 : (int) (current * 100f / totalTaskCount);
        if (progress > 100) {
            progress = 100;
        }
        for (DownloadRxListener downloadRxListener : downloadRxListenerList) {
            if (downloadRxListener != null) {
                downloadRxListener.onProgress(progress);
            }
        }
    }

    /**
     * Does nothing when the constructor got a null list; each call otherwise subscribes afresh.
     */
    public void start() {
        if (observable != null) {
            observable.subscribe(observer);
        }
    }

    /**
     * Disposing stops the observer from receiving onNext or onError, so this method removes the
     * map entry and posts the finish event itself.
     */
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        final List<BaseDownloadTask> tasksToPause;
        synchronized (currentTasks) {
            // The snapshot is taken and the set cleared under the lock, so callbacks that arrive
            // later find nothing to remove and the pause loop works on a fixed list.
            tasksToPause = new ArrayList<>(currentTasks);
            currentTasks.clear();
        }

        MyApplication.myApplication.getDownloadDisHashMap().remove(lid);

        EventBus.post(new EventDownloadFinish());

        // Tasks are paused on an io thread, and the finish event is posted again once pausing has
        // finished.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                for (BaseDownloadTask task : tasksToPause) {
                    task.pause();
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                EventBus.post(new EventDownloadFinish());
            }
        });
    }

    /**
     * A listener added while a run is live is told at once that downloading is under way and, once
     * tiles have been counted, the current percentage; returns this for chaining.
     */
    public DownloadRouteRx addDownloadRxListener(DownloadRxListener downloadRxListener) {
        downloadRxListenerList.add(downloadRxListener);
        if (downloadRxListener != null && disposable != null && !disposable.isDisposed()) {
            downloadRxListener.downloading(isBigSize);
            int current = completedTaskCount.get();
            if (totalTaskCount > 0 && current >= 0) {
                int progress = (int) (current * 100f / totalTaskCount);
                downloadRxListener.onProgress(progress);
            }
        }
        return this;
    }

}
