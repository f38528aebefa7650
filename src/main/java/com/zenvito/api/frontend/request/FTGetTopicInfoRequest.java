/*
 * Topic-detail request keyed by the @NotNull Long tid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetTopicInfoRequest extends FTRequest {
    @NotNull
    private Long tid;

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }
}
