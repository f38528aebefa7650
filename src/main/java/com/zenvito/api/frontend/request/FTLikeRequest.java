package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * like/like: likes the item refId of the given type and returns up to likeLimit likers.
 */
public class FTLikeRequest extends FTRequest {
    @NotNull
    private Integer type;
    @NotNull
    private Long refId;
    private Integer likeLimit;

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

    public Integer getLikeLimit() {
        return likeLimit;
    }

    public void setLikeLimit(Integer likeLimit) {
        this.likeLimit = likeLimit;
    }
}
