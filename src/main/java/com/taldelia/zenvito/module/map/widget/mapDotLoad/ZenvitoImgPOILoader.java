/*
 * Loads image points for a tile range and shows each one as a map marker built from its downloaded
 * bitmap. onLoadData starts one image load per item. The marker is added later, in onLoaderImage,
 * when that bitmap arrives. Requests use the image cache key and the flag pair false, true.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import android.graphics.Bitmap;

import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;

import java.util.List;

public class ZenvitoImgPOILoader extends POILoader<ZenvitoImgDTO> {
    @Override
    protected void loadData(int xMin, int yMin, int zoomLevel) {
        getRangeData(xMin, yMin, zoomLevel, false,true); //根据传来的参数请求数据

    }

    @Override
    protected List<ZenvitoImgDTO> getDataList(FTGetMapRangeDataResponse response) {
        return response.getZenvitoImgs();
    }
    //封装cacheKey
    @Override
    protected CacheKeyBean getDataCacheBean(int xMin, int yMin, int zoomLevel) {
        // The image constructor sets zenvitoImg to true, which keeps this key apart from label and
        // layer keys for the same tile.
        return new CacheKeyBean(true,xMin, yMin, zoomLevel);
    }
    //加载图片
    @Override
    protected void onLoadData(List<ZenvitoImgDTO> zenvitoImgs, int zoomLevel) {
        // Every item starts a load, including ids that are already shown; those are filtered out
        // only in onLoaderImage.
        for (ZenvitoImgDTO zenvitoImg : zenvitoImgs) {
            loaderImage(zenvitoImg.getImg(), zoomLevel,zenvitoImg);

        }
    }

    @Override
    protected void onLoaderImage(Bitmap bitmap, ZenvitoImgDTO zenvitoImg) {
        // The duplicate check runs as each bitmap arrives, so two loads of the same id that finish
        // one after the other still add a single marker.
        if (hasMarker(zenvitoImg.getId())) return;
        addMarker(zenvitoImg.getId(), MapDotUtil.addZenvitoImgMarker(mAMap, zenvitoImg, bitmap));
    }
}
