/*
 * Returns the map content for a range as three lists: images, points grouped in nested lists, and
 * locus labels. Each setter keeps the list reference it is given without copying, so later changes
 * to that list show in the response.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.ZenvitoImgDTO;
import com.zenvito.api.frontend.dto.LocusLabelDTO;
import com.zenvito.api.frontend.dto.PointPOIDTO;

import java.util.List;

public class FTGetMapRangeDataResponse extends FTResponse {

    private List<ZenvitoImgDTO> zenvitoImgs;
    /**
     * Nested list: each inner list holds one group of PointPOIDTO entries and the outer list
     * orders the groups, so an empty inner list and a null one stay distinct.
     */
    private List<List<PointPOIDTO>> layerPoints;
    private List<LocusLabelDTO> locusLabels;

    public List<List<PointPOIDTO>> getLayerPoints() {
        return layerPoints;
    }

    public void setLayerPoints(List<List<PointPOIDTO>> layerPoints) {
        this.layerPoints = layerPoints;
    }

    public List<LocusLabelDTO> getLocusLabels() {
        return locusLabels;
    }

    public void setLocusLabels(List<LocusLabelDTO> locusLabels) {
        this.locusLabels = locusLabels;
    }

    public List<ZenvitoImgDTO> getZenvitoImgs() {
        return zenvitoImgs;
    }

    public void setZenvitoImgs(List<ZenvitoImgDTO> zenvitoImgs) {
        this.zenvitoImgs = zenvitoImgs;
    }
}
