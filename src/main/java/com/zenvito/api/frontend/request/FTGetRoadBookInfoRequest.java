/*
 * Road-book detail request keyed by the @NotNull Long rbid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetRoadBookInfoRequest extends FTRequest {
    @NotNull
    private Long rbid;

    public Long getRbid() {
        return rbid;
    }

    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }
}
