/*
 * Request carrying one @NotNull Long, dmId, on top of whatever FTRequest supplies.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTAddMessageBadgeRequest extends FTRequest {
    @NotNull
    private Long dmId; //群评论id

    public Long getDmId() {
        return dmId;
    }

    public void setDmId(Long dmId) {
        this.dmId = dmId;
    }
}
