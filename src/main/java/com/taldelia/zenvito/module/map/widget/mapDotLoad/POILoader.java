/*
 * Base for map layers that load data per screen block, cache it per block, and place markers,
 * using a generation counter to throw away results that arrive too late. showPoint stores the map,
 * advances the generation, clears everything when the zoom changes and calls loadData for each
 * block in the projection. getRangeData either serves a cached list or submits a LoaderTask to a
 * shared thread pool; RequestCall answers from a bundled JSON asset for zoom 3 and up, falling
 * back to an HTTP request. A finished task caches the list from getDataList and calls onLoadData
 * only if its captured generation still matches, and Glide image loads apply the same check.
 * Markers live in currMap by key, and clear destroys them and cancels pending tasks.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.TileProjection;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.request.FTGetMapRangeDataRequest;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * T is the item type that getDataList extracts from a response and onLoadData receives.
 */
public abstract class POILoader<T> {
    private static final String TAG = "PointPOILoader";
    private static final long recommendedLocation = 6L;
    /**
     * Shared Jackson mapper for the bundled JSON; properties missing from LocusLabelDTO are
     * ignored instead of failing the parse.
     */
    private static final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Parsed asset lists keyed by file name and shared by all loaders; access is guarded by
     * locking this map.
     */
    private static final Map<String, List<LocusLabelDTO>> localJsonCache = new HashMap<>();

    //缓存数据
    protected final Map<CacheKeyBean, List<T>> cache = Collections.synchronizedMap(new HashMap<>());

    /**
     * Set by each showPoint and nulled by release; subclasses use it to read the camera and add
     * markers.
     */
    protected AMap mAMap;
    /**
     * Null when built with the no-argument constructor, in which case getRangeData sends an empty
     * lyids string.
     */
    protected Long mLyId = null;

    private static final ThreadPoolExecutor executor;

    /**
     * Markers on the map keyed by id; every access locks this map.
     */
    private final Map<Long, Marker> currMap = new HashMap<>();
    /**
     * Load generation, advanced by showPoint and clear; tasks and image loads remember the value
     * they started with and drop their result if it has moved on.
     */
    private final AtomicInteger loadTimes = new AtomicInteger();
    /**
     * Submitted tasks not yet finished, kept so clear can cancel them.
     */
    private final List<LoaderTask<T>> tasks = new ArrayList<>();
    /**
     * Starts at -1 so the first showPoint always runs clear.
     */
    private int lastZoom = -1;

    static {
        int coreNum = Runtime.getRuntime().availableProcessors();
        // Example: 4 processors give 5 core and 8 maximum threads; extra threads start only when
        // the 128-slot queue is full, and once the maximum is also reached the oldest queued task
        // is dropped for the new one.
        executor = new ThreadPoolExecutor(
                coreNum + 1,
                coreNum * 2,
                //对于资源池，核心线程如果一直空闲，则应该按需回收
                30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(128),
                new ThreadPoolExecutor.DiscardOldestPolicy()
        );
        // Core threads also exit after 30 idle seconds, so the pool can shrink to zero threads.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * One PointPOILoader per layer id, reused by createPointPOILoader; the other two factories
     * build a new loader on every call.
     */
    private static final Map<Long, PointPOILoader> loaderCache = new HashMap<>();

    public static PointPOILoader createPointPOILoader(long lyId) {
        PointPOILoader pointPOILoader = loaderCache.get(lyId);
        if (pointPOILoader == null) {
            pointPOILoader = new PointPOILoader(lyId);
            loaderCache.put(lyId, pointPOILoader);
        }
        return pointPOILoader;
    }

    public static ZenvitoImgPOILoader createZenvitoImgLoader() {
        return new ZenvitoImgPOILoader();
    }
    public static LocusLabelPOILoader createLocusLoader() {
        return new LocusLabelPOILoader();
    }

    protected POILoader() {
    }

    protected POILoader(long lyId) {
        this.mLyId = lyId;
    }

    /**
     * A cached list goes straight to onLoadData on the calling thread; otherwise a request for
     * this block is built and run on the executor.
     */
    protected final void getRangeData(int x, int y, int z, boolean locusTag, boolean zenvitoImg) {
        //缓存cacheKey
        CacheKeyBean cacheKeyBean = getDataCacheBean(x, y, z);
        List<T> cacheData = cache.get(cacheKeyBean);
        int times = getTimes();

        if (cacheData != null) {
            //缓存已有数据
            onLoadData(cacheData, times);
            return;
        }

        final FTGetMapRangeDataRequest request = new FTGetMapRangeDataRequest();
        request.setLyids(mLyId == null ? "" : String.valueOf(mLyId));
        request.setLocusTag(locusTag);
        request.setBlockSize(1024);
        request.setX(x);
        request.setY(y);
        request.setZenvitoImg(zenvitoImg);
        request.setZ(z);

        // Each 1024 px block must fit inside the world width of 256·2^z px. Example: z = 3 gives
        // 2048, so x = 1 ends at 2048 and is fetched while x = 2 ends at 3072 and is skipped;
        // below z = 2 no block fits and nothing is requested.
        int length = (int) Math.pow(2, request.getZ());
        length *= 256;
        //超出该层级范围的块不请求
        int blockEnd = (request.getX() + 1) * request.getBlockSize();
        if (blockEnd > length) return;
        blockEnd = (request.getY() + 1) * request.getBlockSize();
        if (blockEnd > length) return;

        // The task carries the current generation so a late result can be recognised as stale.
        LoaderTask<T> task = new LoaderTask<>(request, this, times);
        executor.execute(task);
        addTask(task);
    }

    protected int getTimes() {
        return loadTimes.get();
    }

    //展示poi 点
    public final void showPoint(Context context, AMap aMap, int zoom, TileProjection projection) {
        if (context == null || aMap == null || projection == null) {
            return;
        }

        mAMap = aMap;
        // Advancing here makes results of the previous showPoint stale even when the zoom has not
        // changed.
        loadTimes.incrementAndGet();
        //层级发生变化，清掉数据
        if (zoom != lastZoom) {
            // A zoom change destroys all markers and cancels pending tasks; clear advances the
            // generation a second time.
            clear();
        }
        lastZoom = zoom;

        //获取瓦片数据
        for (int i = projection.minX; i <= projection.maxX; i++) {
            // Both ranges are inclusive of minX..maxX and minY..maxY.
            for (int j = projection.minY; j <= projection.maxY; j++) {
                loadData(i, j, zoom);
            }
        }
    }

    protected abstract void loadData(int x, int y, int z);

    protected abstract CacheKeyBean getDataCacheBean(int x, int y, int z);

    protected abstract List<T> getDataList(FTGetMapRangeDataResponse data);

    /**
     * 子类重写这个方法，data加载完成后的回调
     * 需要再次启动线程index计算屏幕上的是需要销毁的
     * 或需要更新的Marker
     *
     * @param data data
     */
    protected abstract void onLoadData(List<T> data, int times);

    /**
     * The bitmap reaches onLoaderImage only if the generation is still times when Glide delivers
     * it.
     */
    protected void loaderImage(String url, int times, T obj) {
        Glide.with(MyApplication.myApplication)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(new ImageLoaderTarget<T>(this, times, obj));
    }

    /**
     * Does nothing by default; subclasses override it to use the loaded bitmap.
     */
    protected void onLoaderImage(Bitmap bitmap, T t) {
    }

    protected static class ImageLoaderTarget<T> extends CustomTarget<Bitmap> {
        /**
         * Weak, so a pending Glide request does not keep a released loader alive.
         */
        private final WeakReference<POILoader<T>> loaderWeak;
        private final int times;
        private final T obj;


        ImageLoaderTarget(POILoader<T> loader, int times, T obj) {
            this.loaderWeak = new WeakReference<>(loader);
            this.times = times;
            this.obj = obj;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            POILoader<T> loader = loaderWeak.get();
            if (loader != null) {
                // A changed generation means the bitmap belongs to an outdated load and is
                // dropped.
                int times = loader.getTimes();
                if (times == this.times) {
                    loader.onLoaderImage(resource, obj);
                }
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }

    protected final boolean hasMarker(Long key) {
        synchronized (currMap) {
            // A null key is reported as absent.
            return key != null && currMap.containsKey(key);
        }
    }

    protected final void addMarker(Long key, Marker marker) {
        synchronized (currMap) {
            //添加时，如果老的数据对应，则销毁老的数据
            Marker tmp = currMap.remove(key);
            // Replacing a key destroys its old marker, so addMarker leaves at most one marker per
            // key.
            if (tmp != null) {
                tmp.destroy();
            }
            currMap.put(key, marker);
        }
    }

    private void addTask(LoaderTask<T> task) {
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    private void removeTask(LoaderTask<T> task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }

    public void clear() {
        Logger.d(TAG, "clear: " + mLyId);

        //将任务数加1，这样之前的任务已经更新都不SET到界面
        loadTimes.incrementAndGet();

        //清除marker
        synchronized (currMap) {
            for (Marker marker : new ArrayList<>(currMap.values())) {
                marker.destroy();
            }
            currMap.clear();
        }

        //取消任务
        synchronized (tasks) {
            if (tasks.size() > 0) {
                Logger.d(TAG, "clear task size=" + tasks.size());
            }
            // A copy is iterated because cancel triggers done() on this thread, and done() removes
            // the task from tasks; remove also takes a still-queued task out of the executor so it
            // never starts.
            for (LoaderTask<T> task : new ArrayList<>(tasks)) {
                task.cancel(true);
                executor.remove(task);
            }
            tasks.clear();
        }
    }

    /**
     * After this, showPoint must be called again before the loader can place markers.
     */
    public final void release() {
        Logger.d(TAG, "release: " + mLyId);

        clear();
        mAMap = null;
    }

    /**
     * One block request; FutureTask calls done() after it completes, fails or is cancelled.
     */
    private static class LoaderTask<T> extends FutureTask<FTGetMapRangeDataResponse> {
        private static final AtomicInteger idc = new AtomicInteger(0);
        private final WeakReference<POILoader<T>> loaderWeak;
        private final FTGetMapRangeDataRequest request;
        private final int times;
        private final int id;

        private LoaderTask(FTGetMapRangeDataRequest request, POILoader<T> loader, int times) {
            super(new RequestCall(request));
            this.request = request;
            this.loaderWeak = new WeakReference<>(loader);
            this.times = times;
            this.id = idc.incrementAndGet();
        }

        @Override
        protected void done() {
            // Read once before the try so the finally block sees the same, possibly null, loader.
            POILoader<T> loader = loaderWeak.get();
            try {
                //未执行的任务取消吧；执行的会cancel失败
                if (isCancelled()) {
                    return;
                }

                // get() does not block, since done() runs only after completion; a failure in
                // RequestCall arrives as an ExecutionException.
                FTGetMapRangeDataResponse response = get();
                // A collected loader, an empty response or an older generation ends here without
                // caching.
                if (loader == null || response == null || loader.getTimes() != times) {
                    return;
                }

                int x = request.getX(), y = request.getY(), z = request.getZ();
                //获取data数据
                List<T> dataList = loader.getDataList(response);
                // A null list leaves the cache untouched, so the block is requested again next
                // time.
                if (dataList != null) {
                    CacheKeyBean cacheKeyBean = loader.getDataCacheBean(x, y, z);
                    loader.cache.put(cacheKeyBean, dataList);
                    loader.onLoadData(dataList, times);
                }
            } catch (ExecutionException | InterruptedException e) {
                Logger.w(TAG, "loader fail " + e.getMessage());
            } finally {
                //loader可能已被回收了，这里要判空
                if (loader != null) {
                    // Runs on every path, including cancellation, so finished tasks leave the
                    // pending list.
                    loader.removeTask(this);
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LoaderTask<?> that = (LoaderTask<?>) o;
            // Equality by id alone lets tasks.remove match exactly this task.
            return that.id == id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(loaderWeak, times, request, id);
        }
    }

    /**
     * Zoom 3 to 8 map to files covering two levels each, 9 and above share one file, and anything
     * below 3 gets null, which sends the request to the network.
     */
    private static String getFileNameByZoom(int z) {
        switch (z) {
            case 3:
            case 4:
                return "baozhu_3_4.json";
            case 5:
            case 6:
                return "baozhu_5_6.json";
            case 7:
            case 8:
                return "baozhu_7_8.json";
            default:
                if (z >= 9) {
                    return "baozhu_9_20.json";
                }
                return null;
        }
    }

    /**
     * Produces the response for one request, from a bundled asset when the zoom has one, otherwise
     * by a blocking HTTP call on the executor thread.
     */
    private static class RequestCall implements Callable<FTGetMapRangeDataResponse> {
        private final FTGetMapRangeDataRequest request;

        private RequestCall(FTGetMapRangeDataRequest request) {
            this.request = request;
        }

        @Override
        public FTGetMapRangeDataResponse call() throws Exception {
            try {
                int z = request.getZ();
                String fileName = getFileNameByZoom(z);
                if (fileName != null) {
                    try {
                        List<LocusLabelDTO> locusLabelDTOList;
                        // Parsing inside the lock makes concurrent tasks for the same file wait
                        // and then reuse the one parsed list.
                        synchronized (localJsonCache) {
                            locusLabelDTOList = localJsonCache.get(fileName);
                            if(locusLabelDTOList == null) {
                                try (InputStream inputStream = MyApplication.myApplication.getAssets().open(fileName)) {
                                    locusLabelDTOList = mapper.readValue(inputStream, new TypeReference<List<LocusLabelDTO>>() {
                                    });
                                    localJsonCache.put(fileName, locusLabelDTOList);
                                    Logger.d(TAG, "成功加载并缓存本地JSON: " + fileName);
                                } catch (Exception e) {
                                    // A failed parse is logged and not cached, so this request
                                    // falls through to the network and the next one tries the file
                                    // again.
                                    Logger.e(TAG, "加载本地JSON异常: " + fileName, e);
                                }
                            }
                        }
                        if (locusLabelDTOList != null) {
                            // 判断是否需要做坐标过滤
                            if (z > 8) {
                                //需要过滤时才创建新的列表
                                int x = request.getX(), y = request.getY(), zoom = request.getZ(), blockSize = request.getBlockSize();
                                // For zoom 9 and above the shared file is narrowed to this block:
                                // the block's pixel edges x·blockSize and (x+1)·blockSize, and
                                // likewise for y, are passed to MapCoordinateUtils with a 256 px
                                // tile size to get the bounds; zoom 3 to 8 return the whole file.
                                double minLng = MapCoordinateUtils.ttpxToLng(zoom, 256, x * blockSize);
                                double maxLng = MapCoordinateUtils.ttpxToLng(zoom, 256, (x + 1) * blockSize);
                                double minLat = MapCoordinateUtils.ttpyToLat(zoom, 256, y * blockSize);
                                double maxLat = MapCoordinateUtils.ttpyToLat(zoom, 256, (y + 1) * blockSize);
                                //瓦片Y轴向下递增，所以minLat可能大于maxLat，需要交换
                                if (minLat > maxLat) {
                                    double temp = maxLat;
                                    maxLat = minLat;
                                    minLat = temp;
                                }

                                List<LocusLabelDTO> filteredList = new ArrayList<>();
                                for (LocusLabelDTO label : locusLabelDTOList) {
                                    double lng = label.getLng().doubleValue();
                                    double lat = label.getLat().doubleValue();
                                    // Lower bounds are inclusive and upper ones exclusive, so a
                                    // label on an edge shared by two blocks lands in one of them.
                                    if (lng >= minLng && lng < maxLng && lat >= minLat && lat < maxLat) {
                                        filteredList.add(label);
                                    }
                                }
                                // Filtering builds a new list, leaving the cached one unchanged.
                                locusLabelDTOList = filteredList;
                            }
                            FTGetMapRangeDataResponse response = new FTGetMapRangeDataResponse();
                            response.setLocusLabels(locusLabelDTOList);
                            return response;
                        }
                    } catch (Exception e) {
                        // Any error while reading or filtering the labels is logged, and the
                        // request falls back to the network.
                        Logger.e(TAG, "加载本地JSON异常");
                    }
                }
                Call rangeDataCall = RequestManager.getRangeDataCall(request);
                Log.d(TAG, "call: " + rangeDataCall.request().url().toString());
                // Synchronous call, so this pool thread is held until the HTTP exchange ends.
                final Response httpResponse = rangeDataCall.execute();
                // The callback's onResponse is left empty; only the return value of
                // parseNetworkResponse is used as the task result.
                return new ZenviToCallback<ApiResponse<FTGetMapRangeDataResponse>, FTGetMapRangeDataResponse>() {

                    @Override
                    public void onResponse(FTGetMapRangeDataResponse response, int errNum) {
                    }
                }.parseNetworkResponse(httpResponse, 0);
            } catch (Throwable e) {
                // Any Throwable, checked or not, leaves call() through rethrow, and FutureTask
                // hands it to get() as the cause of an ExecutionException.
                throw rethrow(e);
            }
        }

        //不声明受检异常地原样抛出
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            // The cast to E is erased, so the original throwable is thrown unchanged without being
            // declared; the RuntimeException return type only lets the caller write throw.
            throw (E) thrown;
        }
    }
}
