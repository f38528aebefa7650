package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * comment/getComments: the comments on the item refId of the given type.
 */
public class FTGetCommentsRequest extends FTPageRequest {
    @NotNull
    private Integer type;
    @NotNull
    private Long refId;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }
}
