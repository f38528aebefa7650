/*
 * Paged SmpPointDTO results plus a boxed pointCount that stays null until setPointCount is called.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.SmpPointDTO;

public class FTGetUserPointsResponse extends FTPageResponse<SmpPointDTO> {
    private Integer pointCount;

    public Integer getPointCount() {
        return pointCount;
    }

    public void setPointCount(Integer pointCount) {
        this.pointCount = pointCount;
    }
}
