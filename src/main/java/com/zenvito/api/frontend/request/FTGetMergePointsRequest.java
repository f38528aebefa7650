package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * point/getMergePoints: the points of user uid, merged per tile.
 */
public class FTGetMergePointsRequest extends FTRequest {
    @NotNull
    private Long uid;
    private Integer maxZoom;
    private Integer minZoom;
    private Integer maxDis;
    private Integer tileSize;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(Integer maxZoom) {
        this.maxZoom = maxZoom;
    }

    public Integer getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(Integer minZoom) {
        this.minZoom = minZoom;
    }

    public Integer getMaxDis() {
        return maxDis;
    }

    public void setMaxDis(Integer maxDis) {
        this.maxDis = maxDis;
    }

    public Integer getTileSize() {
        return tileSize;
    }

    public void setTileSize(Integer tileSize) {
        this.tileSize = tileSize;
    }
}
