/*
 * Paged moment-detail query: a moment id and a like-list size, with offset and limit taken from
 * FTPageRequest.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetMomentInfoRequest extends FTPageRequest {

    @NotNull
    private Long mntid; //新鲜事ID
    /**
     * Unlike the inherited limit, this count gets no default or cap here.
     */
    @NotNull
    private Integer likeLimit; //点赞列表数量

    public Long getMntid() {
        return mntid;
    }

    public void setMntid(Long mntid) {
        this.mntid = mntid;
    }

    public Integer getLikeLimit() {
        return likeLimit;
    }

    public void setLikeLimit(Integer likeLimit) {
        this.likeLimit = likeLimit;
    }

}
