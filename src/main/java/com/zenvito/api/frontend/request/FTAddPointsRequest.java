/*
 * Request that adds a group of points, sent as one string, to a locus given by lid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

public class FTAddPointsRequest extends FTRequest {

    /**
     * Carries no annotation, unlike points, so it may arrive null.
     */
    private Long lid; //足迹id

    @NotBlank
    private String points;//点组

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
