/*
 * Loads locus text labels for a tile range and puts them on the map as markers. Requests use the
 * locus-label cache key and the flag pair true, false. onLoadData skips labels whose id already
 * has a marker, adds the rest in one batch and records each marker under its label's id.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import com.amap.api.maps.model.Marker;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.response.FTGetMapRangeDataResponse;

import java.util.ArrayList;
import java.util.List;

//轨迹文字加载类
public class LocusLabelPOILoader extends POILoader<LocusLabelDTO> {
    @Override
    protected void loadData(int xMin, int yMin, int zoomLevel) {
        // The flags true, false are the reverse of the image loader's false, true.
        getRangeData(xMin, yMin, zoomLevel, true, false);
    }

    @Override
    protected List<LocusLabelDTO> getDataList(FTGetMapRangeDataResponse response) {
        return response.getLocusLabels();
    }

    @Override
    protected CacheKeyBean getDataCacheBean(int xMin, int yMin, int zoomLevel) {
        // The locus constructor gives a key with a null layer id, which keeps it apart from layer
        // and image keys for the same tile.
        return new CacheKeyBean(xMin, yMin, zoomLevel, true);
    }

    @Override
    protected void onLoadData(List<LocusLabelDTO> locusLabels, int zoomLevel) {
        List<LocusLabelDTO> locusLabelList = new ArrayList<>();
        for (LocusLabelDTO locusLabel : locusLabels) {
            // Ids already on the map are skipped, so loading a tile again adds no duplicate
            // labels.
            if (hasMarker(locusLabel.getId())) continue;
            locusLabelList.add(locusLabel);
        }
        List<Marker> markers = MapDotUtil.addLocusLabelMarker(mAMap, locusLabelList);
        // Markers are paired with labels by position, so this relies on addLocusLabelMarker
        // returning one marker per label in the same order.
        for (int i = 0; i < locusLabelList.size(); i++) {
            addMarker(locusLabelList.get(i).getId(), markers.get(i));
        }
    }
}
