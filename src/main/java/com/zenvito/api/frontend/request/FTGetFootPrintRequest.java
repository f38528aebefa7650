/*
 * Footprint query taking a @NotNull scale and an optional user id.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetFootPrintRequest extends FTRequest {
    @NotNull
    private Double scale;

    /**
     * Has no annotation, so a request may leave it out and it stays null.
     */
    private Long uid;

    public Double getScale() {
        return scale;
    }

    public void setScale(Double scale) {
        this.scale = scale;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
