/*
 * Loads the map dots for one tile (x, y, z) and a set of layer ids, caches each result, and draws
 * it as AMap markers. createLoadThread chains several Observable stages: image items, server layer
 * points, points stored in the local database, and locus labels are each written into
 * mapRangeCacheMap, and then a further stage reads back the entries for the current tile. On the
 * main thread that data is compared with addedMarker, and only items that have no marker yet are
 * drawn, with points and images waiting for Glide to deliver a bitmap. The single shared instance
 * holds the cache, the marker list, the subscriptions and the cluster distance for every call.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.zenvito.api.frontend.request.FTGetMapRangeDataRequest;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;
import com.taldelia.zenvito.base.map.NewMapMarkerBuilder;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.map.model.constant.MapConstant;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.util.BitmapDescriptorUtil;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LoadMapDotUtil {
    private static final String TAG = "LoadMapDotUtil";
    /**
     * Created eagerly, so every caller shares the same cache, marker list and subscription list.
     */
    private static LoadMapDotUtil instance = new LoadMapDotUtil();
    /**
     * Maps a CacheKeyBean string to the data fetched or built for it. Nothing in this class
     * removes entries, so a key that is present makes the fetch stages skip that request for the
     * life of the singleton.
     */
    private Map<String, FTGetMapRangeDataBean> mapRangeCacheMap = new HashMap<>();
    /**
     * Filled in onSubscribe of each createLoadThread chain and emptied only by stopAllDisposable.
     */
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * Every marker added by the three drawMarker overloads. The classification step reads it to
     * tell which ids are already on the map.
     */
    private List<Marker> addedMarker = new ArrayList<>();
    /**
     * Layer id used at zoom 16 and above in place of the selected layers, both in the request and
     * in the cache key.
     */
    private long recommendedLocation=6;
    /**
     * Created on first use and then reused for every point marker. Each call sets text, icon,
     * colour and image again before building.
     */
    private NewMapMarkerBuilder baseNewMapMarker;
    /**
     * Distance in metres below which getCluster drops a local point. It is recomputed from the
     * current map scale at each createLoadThread call.
     */
    private double mClusterDistance;
    private float mPXInMeters;
    public static LoadMapDotUtil getInstance() {
        return instance;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it also changes what the
     * classification step treats as already drawn.
     */
    public List<Marker> getAddedMarker() {
        return addedMarker==null?new ArrayList<>():addedMarker;
    }

    //停止所有线程
    public void stopAllDisposable() {
        // Disposing a chain stops its onNext, so addMarker never runs for it. Glide loads that
        // addMarker has already started are not tied to the Disposable and can still draw.
        for (Disposable dispos : disposables) {
            if (!dispos.isDisposed()) {
                dispos.dispose();
            }
        }
        disposables.clear();
    }

    /**
     * Steps 1 to 4 run in order on the io thread and the first ones only fill mapRangeCacheMap;
     * step 5 runs on the main thread. Step 4
     * then reads the cache, so a stage that fails to call onNext stops every later step. Markers
     * are drawn on the main thread.
     */
    public void createLoadThread(Context context, AMap aMap, boolean isShow, int x, int y, int z, List<Long> lyids, boolean isShowLocus) {
        // Each stage holds the Context and AMap only weakly, and every drawMarker overload checks
        // get() before it touches them.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        WeakReference<AMap> aMapWeakReference = new WeakReference<>(aMap);
        // Read here, before the chain starts, so getCluster uses the scale of the map at the
        // moment of the call.
        mPXInMeters=aMap.getScalePerPixel();
        // Example: at 2 metres per pixel, if dp2px(200) returns 600, points closer than 1200 m are
        // clustered.
        mClusterDistance = mPXInMeters * DensityUtil.dp2px(200);
        Logger.d(TAG, "createLoadThread");
        //1: 请求手绘图
        getMapRangeZenvitoImg(x, y, z).
                //2: 获取图层对应的点信息
                flatMap((Function<String, ObservableSource<String>>) s -> {
                    Logger.d(TAG, "getMapRangeLayerPoints");
                    return getMapRangeLayerPoints(x, y, z, lyids);
                }).
                //2.5: 获取本地图层对应的点信息
                flatMap((Function<String, ObservableSource<String>>) o -> {
                    Logger.d(TAG, "getMapLocatRangeLayerPoints");
                    // Called with x and y as 0, so local points are cached per zoom level only.
                    // getNeedShowData builds the same 0,0 key for the two local layer ids.
                    return getMapLocatRangeLayerPoints(aMap, 0, 0, z, lyids);
                }).
                //3: 获取路记注释面板
                flatMap((Function<String, ObservableSource<String>>) s -> {
                    Logger.d(TAG, "getMapRangeLocusLabels");
                    return getMapRangeLocusLabels(x, y, z, isShowLocus);
                }).
                //4: 筛选出当前窗口需要展示的信息
                flatMap((Function<String, ObservableSource<List<FTGetMapRangeDataBean>>>) s -> {
                    Logger.d(TAG, "getNeedShowData");
                    // Runs after all fetch stages, so it sees whatever they stored, including
                    // entries from earlier calls.
                    return getNeedShowData(x, y, z, lyids, isShowLocus);
                }).
                //5  遍历所有数据，对比需要新展示哪些，以及哪些是以前展示过的需要再次显示，分类数据
                observeOn(AndroidSchedulers.mainThread()).
                flatMap((Function<List<FTGetMapRangeDataBean>, ObservableSource<ClassifyMapBean>>) list -> {
                    Logger.d(TAG, "getClassifyDataAndRemoveMarker");
                    // Runs after observeOn(mainThread), because it reads markers and may call
                    // Marker.remove.
                    return getClassifyDataAndRemoveMarker(list, x, y, z);
                }).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassifyMapBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger.i(TAG, "onSubscribe");
                        // Recorded so stopAllDisposable can cancel the chain before its markers
                        // are drawn.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ClassifyMapBean classifyMapBean) {
                        // Each chain emits one ClassifyMapBean, so markers are added once per
                        // call.
                        addMarker(classifyMapBean,contextWeakReference,aMapWeakReference,isShow);
                        Logger.i(TAG, "addMarker");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only logs. Nothing is drawn for this call, and cache entries written by
                        // earlier stages remain.
                        Logger.d(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests layer points only for layer ids whose tile key is not yet cached. It emits a single
     * "" once the request finishes, or at once when nothing is missing.
     */
    private Observable<String> getMapRangeLayerPoints(int x, int y, int z, List<Long> lyids) {
        return Observable.create(emitter -> {
            Logger.d(TAG, "getMapRangeLayerPoints observable");
            List<Long> needLoadLayerPointsIds = new ArrayList<>();
            // Below zoom 16, each selected layer has its own key. From 16 up, only the
            // recommendedLocation key is checked and lyids is ignored.
            if (z < 16) {
                for (long layId : lyids) {
                    CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, layId);
                    if (mapRangeCacheMap.get(cacheKeyBean.toString()) == null) {
                        needLoadLayerPointsIds.add(layId);//忽略当前正在展示的占位标点
                    }
                }
            } else {
                CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, recommendedLocation);
                if (mapRangeCacheMap.get(cacheKeyBean.toString()) == null) {
                    needLoadLayerPointsIds.add(recommendedLocation);//忽略当前正在展示的占位标点
                }
            }
            // Example: lyids [3, 4] with 3 already cached gives needLoadLayerPointsIds [4].
            // getRangeData then emits through this emitter when the response arrives.
            if (needLoadLayerPointsIds.size() > 0) {
                getRangeData(x, y, z, needLoadLayerPointsIds, null, false, emitter);
            } else {
                // Emits "" even though nothing was fetched, so the next flatMap stage still runs.
                emitter.onNext("");
                emitter.onComplete();
            }
            Logger.d(TAG, "getMapRangeLayerPoints observable end");
        });
    }

    /**
     * 本地点位载入
     */
    private Observable<String> getMapLocatRangeLayerPoints(AMap aMap, int x, int y, int z, List<Long> lyids) {
        // Builds PointPOIDTO lists from the two local entity tables, keeping only points inside
        // the visible region. The lists are stored under 0,0 tile keys.
        return Observable.create(emitter -> {
            Logger.d(TAG, "getMapLocatRangeLayerPoints observable");
            List<Long> needLoadLayerPointsIds = new ArrayList<>();
            // The visible bounds are read when the Observable runs, not when createLoadThread is
            // called.
            LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
            for (long layId : lyids) {
                CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, layId);
                // The two local layer ids are always added, so local points are rebuilt on every
                // call even when their key is already cached.
                if (layId == MapConstant.LAYER_LYID_MY_CREATE_LOCATION || layId == MapConstant.LAYER_LYID_MY_COLLECT_LOCATION || mapRangeCacheMap.get(cacheKeyBean.toString()) == null) {
                    needLoadLayerPointsIds.add(layId);//忽略当前正在展示的占位标点
                }
            }
            if (needLoadLayerPointsIds.size() > 0) {
                // At zoom 16 and above no local points are loaded, which matches getNeedShowData,
                // where this zoom reads only the recommendedLocation key.
                if(z<16) {
                    for (int i = 0; i < lyids.size(); i++) {
                        List<PointPOIDTO> pointPOIDTOS=new ArrayList<>();
                        //数据库加载收藏的点
                        if (lyids.get(i)==MapConstant.LAYER_LYID_MY_COLLECT_LOCATION) {
                            // loadAll reads every saved row, and the filtering by bounds and
                            // distance happens in memory.
                            List<MyCollectionLocationEntity> collectionLocationEntities = GreenDaoManager.getSession().getMyCollectionLocationEntityDao().loadAll();
                            for (int i1 = 0; i1 < collectionLocationEntities.size(); i1++) {
                                // Latitude and longitude are stored as strings and parsed here.
                                // The same strings feed the BigDecimal fields below.
                                LatLng latLng = new LatLng(Double.parseDouble(collectionLocationEntities.get(i1).getLat()), Double.parseDouble(collectionLocationEntities.get(i1).getLng()));
                                // A point is kept only if no point already kept in this list is
                                // within mClusterDistance. Rows are therefore thinned in table
                                // order, and the first row of a close group wins.
                                if (latLngBounds.contains(latLng) && !getCluster(latLng, pointPOIDTOS, aMap)) {
                                    PointPOIDTO poidto = new PointPOIDTO();
                                    poidto.setPid(collectionLocationEntities.get(i1).getPid());
                                    poidto.setImg(collectionLocationEntities.get(i1).getImg());
                                    poidto.setAudio(collectionLocationEntities.get(i1).getAudio());
                                    poidto.setLng(new BigDecimal(collectionLocationEntities.get(i1).getLng()));
                                    poidto.setLat(new BigDecimal(collectionLocationEntities.get(i1).getLat()));
                                    poidto.setDes(collectionLocationEntities.get(i1).getDes());
                                    // drawMarker turns this string into an ARGB colour. Collected
                                    // points and created points get different colours.
                                    poidto.setBgColor("0x9BB35C");
                                    pointPOIDTOS.add(poidto);
                                }
                            }
                            // x and y are the 0 values passed in, so the key matches the one
                            // getNeedShowData builds for local layers.
                            CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, lyids.get(i));
                            FTGetMapRangeDataBean responseObjectBean = new FTGetMapRangeDataBean();
                            responseObjectBean.setLayerPoints(pointPOIDTOS);
                            // Overwrites the previous list for this zoom, so points outside the
                            // new bounds disappear from the cache.
                            mapRangeCacheMap.put(cacheKeyBean.toString(), responseObjectBean);
                        }
                        //数据库库自己创建的点
                        if (lyids.get(i)==MapConstant.LAYER_LYID_MY_CREATE_LOCATION) {
                            List<MyCreatLocationEntity> creatLocationEntities=GreenDaoManager.getSession().getMyCreateLocationEntityDao().loadAll();
                            for (int i1 = 0; i1 < creatLocationEntities.size(); i1++) {
                                LatLng latLng = new LatLng(Double.parseDouble(creatLocationEntities.get(i1).getLat()), Double.parseDouble(creatLocationEntities.get(i1).getLng()));
                                if (latLngBounds.contains(latLng) && !getCluster(latLng, pointPOIDTOS, aMap)) {
                                    PointPOIDTO poidto = new PointPOIDTO();
                                    poidto.setPid(creatLocationEntities.get(i1).getPid());
                                    poidto.setImg(creatLocationEntities.get(i1).getImg());
                                    poidto.setAudio(creatLocationEntities.get(i1).getAudio());
                                    poidto.setLng(new BigDecimal(creatLocationEntities.get(i1).getLng()));
                                    poidto.setLat(new BigDecimal(creatLocationEntities.get(i1).getLat()));
                                    poidto.setDes(creatLocationEntities.get(i1).getDes());
                                    poidto.setBgColor("0xF1833B");
                                    pointPOIDTOS.add(poidto);
                                }
                            }
                            CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, lyids.get(i));
                            FTGetMapRangeDataBean responseObjectBean = new FTGetMapRangeDataBean();
                            responseObjectBean.setLayerPoints(pointPOIDTOS);
                            mapRangeCacheMap.put(cacheKeyBean.toString(), responseObjectBean);
                        }
                    }
                }
            }
            // Emits unconditionally, so a call with no local layers, or at zoom 16 and above,
            // still lets the chain continue.
            emitter.onNext("");
            emitter.onComplete();
            Logger.d(TAG, "getMapLocatRangeLayerPoints observable end");
        });
    }

    /**
     * Fetches locus labels only when isShowLocus is true and the label key for this tile is
     * absent. In every other case it emits "" at once.
     */
    private Observable<String> getMapRangeLocusLabels(int x, int y, int z, boolean isShowLocus) {
        return Observable.create(emitter -> {
            Logger.d(TAG, "getMapRangeLocusLabels observable");
            if (isShowLocus) {
                // The boolean constructor makes a key separate from the layer keys of the same
                // tile.
                CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, true);
                if (mapRangeCacheMap.get(cacheKeyBean.toString()) == null) {//忽略当前展示的完整注释点
                    getRangeData(x, y, z, null, true, false, emitter);
                } else {
                    emitter.onNext("");
                    emitter.onComplete();
                }
            } else {
                emitter.onNext("");
                emitter.onComplete();
            }
        });
    }

    /**
     * Image items are requested only when AMapLayerUtil reports the "google" map type and the
     * image key for this tile is absent.
     */
    private Observable<String> getMapRangeZenvitoImg(int x, int y, int z) {
        return Observable.create(emitter -> {
            Logger.d(TAG, "getMapRangeZenvitoImg observable");
            if ("google".equals(AMapLayerUtil.getMapType())) {
                // This key is read through toZenvitoImgString rather than toString, matching
                // getRangeData and getNeedShowData.
                CacheKeyBean cacheKeyBean = new CacheKeyBean(true, x, y, z);
                if (mapRangeCacheMap.get(cacheKeyBean.toZenvitoImgString()) == null) {
                    getRangeData(x, y, z, null, null, true, emitter);
                } else {
                    emitter.onNext("");
                    emitter.onComplete();
                }
            } else {
                emitter.onNext("");
                emitter.onComplete();
            }
            Logger.d(TAG, "getMapRangeZenvitoImg observable end");
        });
    }

    /**
     * Gathers cached entries for the current tile in this order: layers, labels, images. The list
     * is emitted once, possibly empty.
     */
    private ObservableSource<List<FTGetMapRangeDataBean>> getNeedShowData(int x, int y, int z, List<Long> lyids, boolean isShowLocus) {
        return Observable.create(emitter -> {
            Logger.d(TAG, "getNeedShowData observable");
            List<FTGetMapRangeDataBean> allMapRangeData = new ArrayList<>();
            if (z < 16) {
                for (long layId : lyids) {
                    CacheKeyBean cacheKeyBean;
                    // Local layers are looked up under x = 0 and y = 0 because
                    // getMapLocatRangeLayerPoints stores them there.
                    if (layId == MapConstant.LAYER_LYID_MY_CREATE_LOCATION || layId == MapConstant.LAYER_LYID_MY_COLLECT_LOCATION) {
                        cacheKeyBean = new CacheKeyBean(0, 0, z, layId);
                    } else {
                        cacheKeyBean = new CacheKeyBean(x, y, z, layId);
                    }
                    if (mapRangeCacheMap.get(cacheKeyBean.toString()) != null) {
                        allMapRangeData.add(mapRangeCacheMap.get(cacheKeyBean.toString()));
                    }
                }
            } else {
                CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, recommendedLocation);
                if (mapRangeCacheMap.get(cacheKeyBean.toString()) != null) {
                    allMapRangeData.add(mapRangeCacheMap.get(cacheKeyBean.toString()));
                }
            }
            // With isShowLocus false, this key is never written, because getRangeData stores
            // labels only under the true key. No labels are then added.
            CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, isShowLocus);
            if (mapRangeCacheMap.get(cacheKeyBean.toString()) != null) {
                allMapRangeData.add(mapRangeCacheMap.get(cacheKeyBean.toString()));
            }
            // Image entries are read only for the "google" map type, the same condition under
            // which they are fetched.
            if ("google".equals(AMapLayerUtil.getMapType())) {
                CacheKeyBean zenvitoImgCacheKey = new CacheKeyBean(true, x, y, z);
                if (mapRangeCacheMap.get(zenvitoImgCacheKey.toZenvitoImgString()) != null) {
                    allMapRangeData.add(mapRangeCacheMap.get(zenvitoImgCacheKey.toZenvitoImgString()));
                }
            }
            // A layer whose fetch failed simply has no entry and contributes nothing.
            emitter.onNext(allMapRangeData);
            emitter.onComplete();
        });
    }

    /**
     * Classifies ids for each kind into three states: a Marker value is drawn but absent from the
     * new data, "" is drawn and still wanted, and a DTO is new and must be drawn.
     */
    private ObservableSource<ClassifyMapBean> getClassifyDataAndRemoveMarker(List<FTGetMapRangeDataBean> allMapRangeData, int x, int y, int z) {
        return Observable.create(emitter -> {
            Logger.d(TAG, "getClassifyDataAndRemoveMarker observable");
            ClassifyMapBean classifyMapBean = new ClassifyMapBean();
            LongSparseArray<Object> mapPoint = new LongSparseArray<>();
            LongSparseArray<Object> mapLabel = new LongSparseArray<>();
            LongSparseArray<Object> zenviToImg = new LongSparseArray<>();
            // Seeds each array with the existing markers, keyed by pid or id, so later lookups can
            // find them.
            for (int i = 0; i < addedMarker.size(); i++) {//先将所有已存在的marker放到容器中
                Object object = addedMarker.get(i).getObject();
                if (object instanceof PointPOIDTO) {
                    mapPoint.put(((PointPOIDTO) object).getPid(), addedMarker.get(i));
                } else if (object instanceof LocusLabelDTO) {
                    mapLabel.put(((LocusLabelDTO) object).getId(), addedMarker.get(i));
                } else if (object instanceof ZenvitoImgDTO) {
                    zenviToImg.put(((ZenvitoImgDTO) object).getId(), addedMarker.get(i));
                } else {
                    // Markers whose object is none of the three DTO types are taken off the map.
                    addedMarker.get(i).remove();//将不是该类型的marker全部移除
                }
            }
            for (FTGetMapRangeDataBean ftGetMapRangeDataBean : allMapRangeData) {
                for (PointPOIDTO pointPOIDTO : ftGetMapRangeDataBean.getLayerPoints()) {
                    Object object = mapPoint.get(pointPOIDTO.getPid());
                    // The cast holds because mapPoint received only markers carrying a
                    // PointPOIDTO. A String value means this pid was already matched earlier in
                    // the same pass.
                    if ((object instanceof Marker && ((PointPOIDTO) ((Marker) object).getObject()).getPid().equals(pointPOIDTO.getPid())) || object instanceof String) {
                        // Example: addedMarker holds pid 5, and the data has pids 5 and 7. Then
                        // pid 5 becomes "" and pid 7 becomes its DTO.
                        mapPoint.put(pointPOIDTO.getPid(), "");//表示已有
                    } else {
                        // A pid seen twice in new data with no marker keeps the last DTO, since
                        // the stored value is a DTO, not a Marker or String.
                        mapPoint.put(pointPOIDTO.getPid(), pointPOIDTO);//表示需要添加
                    }
                }
                for (LocusLabelDTO locusLabelDTO : ftGetMapRangeDataBean.getLocusLables()) {
                    Object object = mapLabel.get(locusLabelDTO.getId());
                    if ((object instanceof Marker && ((LocusLabelDTO) ((Marker) object).getObject()).getId().equals(locusLabelDTO.getId())) || object instanceof String) {
                        mapLabel.put(locusLabelDTO.getId(), "");//表示已有
                    } else {
                        mapLabel.put(locusLabelDTO.getId(), locusLabelDTO);//表示需要添加
                    }
                }
                for (ZenvitoImgDTO zenvitoImgDTO : ftGetMapRangeDataBean.getZenvitoImgs()) {
                    // Images without an id are skipped, because LongSparseArray needs a long key.
                    if (zenvitoImgDTO.getId() != null) {
                        Object object = zenviToImg.get(zenvitoImgDTO.getId());
                        if ((object instanceof Marker && ((ZenvitoImgDTO) ((Marker) object).getObject()).getId().equals(zenvitoImgDTO.getId())) || object instanceof String) {
                            zenviToImg.put(zenvitoImgDTO.getId(), "");//表示已有
                        } else {
                            zenviToImg.put(zenvitoImgDTO.getId(), zenvitoImgDTO);//表示需要添加
                        }
                    }
                }
            }
            // Marker values are handed on unchanged, and addMarker ignores them.
            classifyMapBean.setMapPoint(mapPoint);
            classifyMapBean.setMapLabel(mapLabel);
            classifyMapBean.setMapZenviToImg(zenviToImg);
            emitter.onNext(classifyMapBean);
            emitter.onComplete();
        });
    }

    /**
     * Draws only DTO values from the three arrays. Images and points wait for Glide, so they may
     * appear after labels and in any order.
     */
    private void addMarker(ClassifyMapBean classifyMapBeanEntity, WeakReference<Context> contextWeakReference, WeakReference<AMap> aMapWeakReference,boolean isShow) {
        for (int i = 0; i < classifyMapBeanEntity.getMapZenviToImg().size(); i++) {
            // The context is checked for each image, because Glide.with needs a live Context.
            if(contextWeakReference.get() != null && classifyMapBeanEntity.getMapZenviToImg().valueAt(i) instanceof  ZenvitoImgDTO){
                ZenvitoImgDTO zenvitoImgDTO= (ZenvitoImgDTO) classifyMapBeanEntity.getMapZenviToImg().valueAt(i);
                    Glide.with(contextWeakReference.get()).asBitmap().load(zenvitoImgDTO.getImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Logger.d(TAG, "加载图片成功");
                            WeakReference<Bitmap> bitmapRef = new WeakReference<>(resource);
                            drawMarker(contextWeakReference, aMapWeakReference, bitmapRef, zenvitoImgDTO, isShow);
                        }
                    });
            }
        }
        // Points and labels share this single check, and the check is made only once for both
        // loops.
        if (contextWeakReference.get() != null) {
            for (int i = 0; i < classifyMapBeanEntity.getMapPoint().size(); i++) {
                if (classifyMapBeanEntity.getMapPoint().valueAt(i) instanceof PointPOIDTO) {
                    PointPOIDTO pointPOIDTO = (PointPOIDTO) classifyMapBeanEntity.getMapPoint().valueAt(i);
                    Glide.with(contextWeakReference.get()).asBitmap().load(pointPOIDTO.getImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Logger.d(TAG, "加载图片成功");
                            WeakReference<Bitmap> bitmapRef = new WeakReference<>(resource);
                            drawMarker(contextWeakReference, aMapWeakReference, bitmapRef, pointPOIDTO, isShow);
                        }
                    });
                }
            }
            for (int i = 0; i < classifyMapBeanEntity.getMapLabel().size(); i++) {
                if (classifyMapBeanEntity.getMapLabel().valueAt(i) instanceof LocusLabelDTO) {
                    LocusLabelDTO locusLabelDTO = (LocusLabelDTO) classifyMapBeanEntity.getMapLabel().valueAt(i);
                    // Labels need no download, so they are drawn at once from a bitmap made by
                    // RouteLabelUtil.
                    drawMarker(contextWeakReference, aMapWeakReference,locusLabelDTO,isShow);
                }
            }
        }
    }

    /**
     * Builds one range request for the tile and, from its callbacks, fills the cache and then
     * signals the emitter. A null lids, a null locusLabel, or a false zenvitoImgs leaves that part
     * out of the request and of the cache update.
     */
    private void getRangeData(int x, int y, int z, List<Long> lids, Boolean locusLabel, boolean zenvitoImgs, ObservableEmitter<String> emitter) {
        Logger.d(TAG, "getRangeData");
        // Joins ids with commas and trims the trailing one. For example [3, 4] gives "3,4".
        StringBuilder stringBuffer = new StringBuilder();
        if (lids != null) {
            for (long lid : lids) {
                stringBuffer.append(lid).append(",");
            }
            if (stringBuffer.length() > 0 && stringBuffer.toString().endsWith(",")) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            }
        }

        FTGetMapRangeDataRequest requestObjectBean = new FTGetMapRangeDataRequest();
        // From zoom 16 up, the joined ids are replaced by recommendedLocation, so the request asks
        // for the one layer whose key the z >= 16 paths use.
        if(z>=16){
            requestObjectBean.setLyids(String.valueOf(recommendedLocation));//z大于等于16时，使用推荐点服务密集点进行替换
        }else{
            requestObjectBean.setLyids(stringBuffer.toString());
        }
        // Any non-null locusLabel, true or false, requests labels.
        requestObjectBean.setLocusTag(locusLabel != null);
        requestObjectBean.setBlockSize(1024);
        requestObjectBean.setX(x);
        requestObjectBean.setY(y);
        requestObjectBean.setZenvitoImg(zenvitoImgs);
        requestObjectBean.setZ(z);
        // Example: z = 10 gives 2^10 * 256 = 262144 pixels per side. Block x = 3 ends at 4 * 1024
        // = 4096, which is inside, so the request is sent.
        int mapImagePixels = (int) Math.pow(2, requestObjectBean.getZ()) * 256;
        int blockEndX = (requestObjectBean.getX() + 1) * requestObjectBean.getBlockSize();
        int blockEndY = (requestObjectBean.getY() + 1) * requestObjectBean.getBlockSize();
        if (blockEndX<= mapImagePixels && blockEndY<= mapImagePixels) {
            RequestManager.getRangeData(requestObjectBean, new ZenviToCallback<ApiResponse<FTGetMapRangeDataResponse>, FTGetMapRangeDataResponse>() {
                @Override
                public void onResponse(FTGetMapRangeDataResponse response, int id) {
                    Logger.d(TAG, "getRangeData response");
                    // With a null response, only onComplete is called, so the flatMap after this
                    // stage receives no item.
                    if (response == null) {
                        emitter.onComplete();
                        return;
                    }
                    if(z<16){
                        if (lids != null && response.getLayerPoints() != null) {
                            // The i-th list in layerPoints is stored under the i-th requested id,
                            // so the response lists are taken to be in request order.
                            for (int i = 0; i < lids.size(); i++) {
                                // The two local layer ids are not stored from the server, because
                                // getMapLocatRangeLayerPoints fills those keys from the database.
                                if(lids.get(i)!=MapConstant.LAYER_LYID_MY_CREATE_LOCATION&&lids.get(i)!=MapConstant.LAYER_LYID_MY_COLLECT_LOCATION){
                                    CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, lids.get(i));
                                    FTGetMapRangeDataBean responseObjectBean = new FTGetMapRangeDataBean();
                                    responseObjectBean.setLayerPoints(response.getLayerPoints().get(i));
                                    mapRangeCacheMap.put(cacheKeyBean.toString(), responseObjectBean);
                                }
                            }
                        }
                    }else{
                        if (response.getLayerPoints() != null) {
                            CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, recommendedLocation);
                            FTGetMapRangeDataBean responseObjectBean = new FTGetMapRangeDataBean();
                            // At zoom 16 and up, one layer was requested, so only the first list
                            // is read.
                            responseObjectBean.setLayerPoints(response.getLayerPoints().get(0));
                            mapRangeCacheMap.put(cacheKeyBean.toString(), responseObjectBean);
                        }
                    }
                    if (locusLabel != null) {
                        CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, locusLabel);
                        FTGetMapRangeDataBean responseObjectBean = new FTGetMapRangeDataBean();
                        // Stored even when the label list is null or empty, so the tile is not
                        // requested again.
                        responseObjectBean.setLocusLables(response.getLocusLabels());
                        mapRangeCacheMap.put(cacheKeyBean.toString(), responseObjectBean);
                    }
                    // An empty image result is not cached, so the tile is requested again on the
                    // next call.
                    if (zenvitoImgs && response.getZenvitoImgs() != null && response.getZenvitoImgs().size() > 0) {
                        CacheKeyBean cacheKeyBean = new CacheKeyBean(true, x, y, z);
                        FTGetMapRangeDataBean responseObjectBean = new FTGetMapRangeDataBean();
                        responseObjectBean.setZenvitoImgs(response.getZenvitoImgs());
                        mapRangeCacheMap.put(cacheKeyBean.toZenvitoImgString(), responseObjectBean);
                    }
                    emitter.onNext("");
                    emitter.onComplete();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call,e, id);
                    // Failures still emit "", so later stages run and draw whatever the cache
                    // already holds.
                    emitter.onNext("");
                    emitter.onComplete();
                }

                @Override
                public void onFail(Exception e, int id) {
                    super.onFail(e, id);
                    emitter.onNext("");
                    emitter.onComplete();
                }
            });
        }
    }

    /**
     * Builds a point marker from the downloaded bitmap, the description text and the layer colour.
     * The marker gets a VR icon only when vrUrl is set.
     */
    private void drawMarker(WeakReference<Context> contextRef, WeakReference<AMap> aMapWeakReference, WeakReference<Bitmap> bitmapRef, PointPOIDTO pointPOIDTO,boolean visable) {
        if (contextRef.get() != null && aMapWeakReference.get() != null && bitmapRef.get() != null) {
            // Example: "0x9BB35C" first becomes "#9BB35C" and then "#B39BB35C", so the colour is
            // drawn with alpha B3 (about 70 percent).
            int bgColor = Color.parseColor(pointPOIDTO.getBgColor().replace("0x", "#").replace("#", "#B3"));
            if (baseNewMapMarker == null)
                baseNewMapMarker = new NewMapMarkerBuilder();
            // The builder is shared, so every property it uses must be set here on each call.
            MarkerOptions markerOptions = baseNewMapMarker
                    .setText(pointPOIDTO.getDes())
                    .setIcon(TextUtils.isEmpty(pointPOIDTO.getVrUrl()) ? 0 : com.taldelia.zenvito.R.drawable.vr_small_icon)
                    .setColor(bgColor)
                    .setImage(bitmapRef.get()).builderOption(pointPOIDTO.getLat().doubleValue(), pointPOIDTO.getLng().doubleValue()).infoWindowEnable(false)
                    .visible(visable);
            // setObject lets the next classification recognise this marker by pid.
            Marker marker = aMapWeakReference.get().addMarker(markerOptions);
            marker.setObject(pointPOIDTO);
            addedMarker.add(marker);
        }
    }

    /**
     * Places the downloaded image itself as the marker icon at the item's coordinates.
     */
    private void drawMarker(WeakReference<Context> contextRef, WeakReference<AMap> aMapWeakReference, WeakReference<Bitmap> bitmapRef, ZenvitoImgDTO zenvitoImgDTO,boolean visable) {
        if (contextRef.get() != null && aMapWeakReference.get() != null && bitmapRef.get() != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmapRef.get()))
                    .position(new LatLng(zenvitoImgDTO.getLat().doubleValue(), zenvitoImgDTO.getLng().doubleValue()))
                    .infoWindowEnable(false);
            Marker marker = aMapWeakReference.get().addMarker(markerOptions);
            marker.setObject(zenvitoImgDTO);
            addedMarker.add(marker);
        }
    }

    /**
     * Label markers are anchored at their centre, so the bitmap is centred on the coordinate.
     */
    private void drawMarker(WeakReference<Context> contextRef, WeakReference<AMap> aMapWeakReference, LocusLabelDTO locusLabelDTO, boolean visable) {
        if (contextRef.get() != null && aMapWeakReference.get()!= null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorUtil.fromBitmap(RouteLabelUtil.getBitmap(locusLabelDTO)))
                    .anchor(0.5F, 0.5F)
                    .position(new LatLng(locusLabelDTO.getLat().doubleValue(), locusLabelDTO.getLng().doubleValue()))
                    .infoWindowEnable(false);
            Marker marker = aMapWeakReference.get().addMarker(markerOptions);
            marker.setObject(locusLabelDTO);
            addedMarker.add(marker);
        }
    }

    /**
     * Returns true when latLng lies within mClusterDistance metres of any point already in the
     * list. That is only possible while the camera zoom is below 19.
     */
    private boolean getCluster(LatLng latLng, List<PointPOIDTO> pointPOIDTOS, AMap aMap) {
        for (PointPOIDTO pointPOIDTO : pointPOIDTOS) {
            // At zoom 19 and above, this condition is false for every point, so no local point is
            // dropped.
            if(AMapUtils.calculateLineDistance(latLng,new LatLng(pointPOIDTO.getLat().doubleValue(),pointPOIDTO.getLng().doubleValue()))<mClusterDistance&&aMap.getCameraPosition().zoom<19){
                return true;
            }
        }
        return false;
    }

    /**
     * Carries the three id-keyed maps from the classification step to addMarker. Values are a Marker, "" or
     * a DTO, as built in getClassifyDataAndRemoveMarker.
     */
    static class ClassifyMapBean {
        /**
         * Keyed by pid. The other two arrays are keyed by the DTO id.
         */
        private LongSparseArray<Object> mapPoint;
        private LongSparseArray<Object> mapLabel;
        private LongSparseArray<Object> mapZenviToImg;

        public LongSparseArray<Object> getMapPoint() {
            return mapPoint;
        }

        public void setMapPoint(LongSparseArray<Object> mapPoint) {
            this.mapPoint = mapPoint;
        }

        public LongSparseArray<Object> getMapLabel() {
            return mapLabel;
        }

        public void setMapLabel(LongSparseArray<Object> mapLabel) {
            this.mapLabel = mapLabel;
        }

        public LongSparseArray<Object> getMapZenviToImg() {
            return mapZenviToImg;
        }

        public void setMapZenviToImg(LongSparseArray<Object> mapZenviToImg) {
            this.mapZenviToImg = mapZenviToImg;
        }
    }
}
