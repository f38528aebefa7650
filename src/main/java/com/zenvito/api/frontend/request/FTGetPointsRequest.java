/*
 * Paged point query for one locus, with sizes for the nested like and comment lists and an
 * optional comment id.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetPointsRequest extends FTPageRequest {

    @NotNull
    private Long locusId; //足迹id

    /**
     * The getLikelimit and setLikelimit pair defines the bean property likelimit, so renaming
     * either one changes the name that bean-style binding matches.
     */
    @NotNull
    private Integer likelimit; //点赞列表数量

    /**
     * Neither list size gets the default of 10 or the cap of 500 that the inherited limit has.
     */
    @NotNull
    private Integer commentLimit; //新鲜事评论列表数量

    private Long cmid; //新鲜事评论id

    public Long getLocusId() {
        return locusId;
    }

    public void setLocusId(Long locusId) {
        this.locusId = locusId;
    }

    public Integer getLikelimit() {
        return likelimit;
    }

    public void setLikelimit(Integer likelimit) {
        this.likelimit = likelimit;
    }

    public Integer getCommentLimit() {
        return commentLimit;
    }

    public void setCommentLimit(Integer commentLimit) {
        this.commentLimit = commentLimit;
    }

    public Long getCmid() {
        return cmid;
    }

    public void setCmid(Long cmid) {
        this.cmid = cmid;
    }
}
