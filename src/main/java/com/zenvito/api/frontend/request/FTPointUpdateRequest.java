/*
 * Request carrying one @NotBlank string of points, its only field beyond FTRequest.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * 重新创建-requestDTO
 */
public class FTPointUpdateRequest extends FTRequest {

    @NotBlank
    private String points;//点组

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
