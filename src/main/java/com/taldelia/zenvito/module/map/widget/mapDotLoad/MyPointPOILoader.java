/*
 * Supplies point POIs for a layer from the local GreenDao database rather than from range
 * requests, reading collected-location or created-location entities depending on the layer id.
 * loadData snapshots the visible bounds on the calling thread, then runs a background task on the
 * CPU pool. That task keeps only entities inside the snapshot, drops any entity close to a point
 * it already kept, and converts the rest to PointPOIDTOs with a per-layer colour. The result
 * reaches onLoadData tagged with the load generation read before the task started, and a cached
 * list for the same key is delivered immediately instead.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import cn.drasadex.util.Task;
import cn.drasadex.util.ThreadUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.map.model.constant.MapConstant;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyPointPOILoader extends PointPOILoader {

    /**
     * lyId decides which table loadData reads.
     */
    public MyPointPOILoader(long lyId) {
        super(lyId);
    }

    @Override
    protected void loadData(int x, int y, int z) {
        // Captured before the task starts, so the background filter works against the region
        // visible at call time even if the camera moves meanwhile.
        LatLngBounds latLngBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        // clear also advances the load generation, so results tagged with an earlier value no
        // longer match getTimes().
        if (z >= 16) {
            clear();//16级及以上不显示
            return;
        }
        // The key carries mLyId along with the tile coordinates.
        CacheKeyBean cacheKeyBean = new CacheKeyBean(x, y, z, mLyId);
        // Read before the task is submitted; the success callback passes this captured value, not
        // the current one, to onLoadData.
        int times = getTimes();

        if (cache.containsKey(cacheKeyBean)) {
            List<PointPOIDTO> pointPOIDTOS = cache.get(cacheKeyBean);
            onLoadData(pointPOIDTOS, times);
            return;
        }

        Task<List<PointPOIDTO>> task = new Task.Builder<>(() -> {
            List<PointPOIDTO> datas = new ArrayList<>();
            // Only a branch whose constant equals mLyId adds data; for any other layer id the task
            // returns an empty list.
            if (mLyId.longValue() == MapConstant.LAYER_LYID_MY_COLLECT_LOCATION) {
                List<MyCollectionLocationEntity> entities = GreenDaoManager.getSession().getMyCollectionLocationEntityDao().loadAll();
                //查询过程耗时
                for (MyCollectionLocationEntity entity : entities) {
                    LatLng latLng = new LatLng(Double.parseDouble(entity.getLat()), Double.parseDouble(entity.getLng()));
                    if (latLngBounds.contains(latLng)) {
                        // Greedy thinning: an entity is skipped when it lies near any point
                        // already in datas, so which of two close entities survives depends on
                        // loadAll order.
                        if (!MapDotUtil.getCluster(latLng, datas, mAMap)) {
                            PointPOIDTO pointPOIDTO = new PointPOIDTO();
                            pointPOIDTO.setPid(entity.getPid());
                            pointPOIDTO.setImg(entity.getImg());
                            pointPOIDTO.setAudio(entity.getAudio());
                            pointPOIDTO.setLng(new BigDecimal(entity.getLng()));
                            pointPOIDTO.setLat(new BigDecimal(entity.getLat()));
                            pointPOIDTO.setDes(entity.getDes());
                            // The colour uses the 0x-prefixed form that MapDotUtil.addPointMarker
                            // strips before adding its alpha byte.
                            pointPOIDTO.setBgColor("0xF1833B");
                            datas.add(pointPOIDTO);
                        }
                    }
                }
            }
            if (mLyId.longValue() == MapConstant.LAYER_LYID_MY_CREATE_LOCATION){
                List<MyCreatLocationEntity> entities = GreenDaoManager.getSession().getMyCreateLocationEntityDao().loadAll();
                //查询过程耗时
                for (MyCreatLocationEntity entity : entities) {
                    LatLng latLng = new LatLng(Double.parseDouble(entity.getLat()), Double.parseDouble(entity.getLng()));
                    if (latLngBounds.contains(latLng)) {
                        if (!MapDotUtil.getCluster(latLng, datas, mAMap)) {
                            PointPOIDTO pointPOIDTO = new PointPOIDTO();
                            pointPOIDTO.setPid(entity.getPid());
                            pointPOIDTO.setImg(entity.getImg());
                            pointPOIDTO.setAudio(entity.getAudio());
                            pointPOIDTO.setLng(new BigDecimal(entity.getLng()));
                            pointPOIDTO.setLat(new BigDecimal(entity.getLat()));
                            pointPOIDTO.setDes(entity.getDes());
                            pointPOIDTO.setBgColor("0x9BB35C");
                            datas.add(pointPOIDTO);
                        }
                    }
                }
            }
            return datas;
        }).success((taskObj, pointPOIDTOS1) -> {
            onLoadData(pointPOIDTOS1, times);
        }).build();
        // Runs on the shared CPU pool, not on the POILoader request executor.
        ThreadUtils.getCPUPool().execute(task);
    }

}
