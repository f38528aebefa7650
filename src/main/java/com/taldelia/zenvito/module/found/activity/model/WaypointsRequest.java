package com.taldelia.zenvito.module.found.activity.model;

import com.zenvito.api.frontend.request.FTRequest;

/**
 * Asks for a track's waypoints (type 1), which come back as an encrypted text body.
 */
public class WaypointsRequest extends FTRequest {
    private Long lid;
    private Integer type;

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
