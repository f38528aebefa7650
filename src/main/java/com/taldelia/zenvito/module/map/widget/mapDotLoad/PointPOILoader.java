/*
 * Loads point-type map POIs for one layer through the POILoader base. loadData requests range data
 * for a tile position and zoom. onLoadData asks for each point's image, and onLoaderImage places a
 * marker once the bitmap arrives.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import android.graphics.Bitmap;

import com.zenvito.api.frontend.dto.PointPOIDTO;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 点类兴趣点加载工具
 */
public class PointPOILoader extends POILoader<PointPOIDTO> {
    public PointPOILoader(long lyId) {
        super(lyId);
    }

    @Override
    protected List<PointPOIDTO> getDataList(FTGetMapRangeDataResponse rangeData) {
        return new ArrayList<>();
    }

    @Override
    protected CacheKeyBean getDataCacheBean(int mapX, int mapY, int zoom) {
        return new CacheKeyBean(mapX, mapY, zoom, mLyId);
    }

    @Override
    protected void loadData(int mapX, int mapY, int zoom) {
        getRangeData(mapX, mapY, zoom, false, false);
    }

    @Override
    protected void onLoadData(List<PointPOIDTO> dto, int zoom) {
        for (PointPOIDTO poiDTO : dto) {
            loaderImage(poiDTO.getImg(), zoom, poiDTO);
        }
    }

    @Override
    protected void onLoaderImage(Bitmap bitmap, PointPOIDTO poi) {
        // Skips points whose pid already has a marker, so a point delivered again by a later load
        // is not drawn twice.
        if (hasMarker(poi.getPid()))
            return;
        addMarker(poi.getPid(), MapDotUtil.addPointMarker(mAMap, poi, bitmap, true));
    }
}
