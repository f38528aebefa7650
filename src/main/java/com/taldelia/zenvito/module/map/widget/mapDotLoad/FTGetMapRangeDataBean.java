/*
 * Holds the three lists of one map range result: layer points, locus labels and images. Each
 * getter substitutes a fresh empty list for a null field, so callers can iterate without null
 * checks. Items added to that substitute list are not stored in the bean.
 */
package com.taldelia.zenvito.module.map.widget.mapDotLoad;

import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;

import java.util.ArrayList;
import java.util.List;

public class FTGetMapRangeDataBean {
    private List<PointPOIDTO> layerPoints;
    private List<LocusLabelDTO> locusLables;
    private List<ZenvitoImgDTO> zenvitoImgs;

    public List<PointPOIDTO> getLayerPoints() {
        return layerPoints == null ? new ArrayList<>() : layerPoints;
    }

    /**
     * Null is accepted here; the getter turns it into an empty list.
     */
    public void setLayerPoints(List<PointPOIDTO> layerPoints) {
        this.layerPoints = layerPoints;
    }

    public List<LocusLabelDTO> getLocusLables() {
        return locusLables == null ? new ArrayList<>() : locusLables;
    }

    public void setLocusLables(List<LocusLabelDTO> locusLables) {
        this.locusLables = locusLables;
    }

    public List<ZenvitoImgDTO> getZenvitoImgs() {
        return zenvitoImgs == null ? new ArrayList<>() : zenvitoImgs;
    }

    public void setZenvitoImgs(List<ZenvitoImgDTO> zenvitoImgs) {
        this.zenvitoImgs = zenvitoImgs;
    }
}
