package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * locus/getLocusInfo
 */
public class FTGetLocusInfoRequest extends FTRequest {
    @NotNull
    private Long lid;

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }
}
