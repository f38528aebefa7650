/*
 * Returns the like outcome as a primitive boolean, which reads false until set, and likeUnames as
 * one String rather than a list.
 */
package com.zenvito.api.frontend.response;

/** 点赞--返回结果类 */
public class FTLikeResponse extends FTResponse {
    private boolean like;

    private String likeUnames;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getLikeUnames() {
        return likeUnames;
    }

    public void setLikeUnames(String likeUnames) {
        this.likeUnames = likeUnames;
    }
}
