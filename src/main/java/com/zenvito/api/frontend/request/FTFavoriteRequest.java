package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * favorite/add: the item refId of the given type (1 point, 3 road book).
 */
public class FTFavoriteRequest extends FTRequest {
    @NotNull
    private Long refId;
    @NotNull
    private Integer type;

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
