package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * roadbook/update: the road book rbid with the fields of a new one.
 */
public class FTRoadBookUpdateRequest extends FTRoadBookCreateRequest {
    @NotNull
    private Long rbid;

    public Long getRbid() {
        return rbid;
    }

    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }
}
