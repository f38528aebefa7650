/*
 * User-info request whose only field is a @NotNull Double scale.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetUserInfoRequest extends FTRequest {

    @NotNull
    private Double scale;

    public Double getScale() {
        return scale;
    }

    public void setScale(Double scale) {
        this.scale = scale;
    }
}
