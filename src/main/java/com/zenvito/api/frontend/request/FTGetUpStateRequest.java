/*
 * State query keyed by the @NotNull Long lid, its only field.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetUpStateRequest extends FTRequest {
    @NotNull
    private Long lid;

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }
}
