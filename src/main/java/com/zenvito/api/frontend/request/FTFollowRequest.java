package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * user/follow: follow is the state asked for.
 */
public class FTFollowRequest extends FTRequest {
    @NotNull
    private Long uid;
    @NotNull
    private Boolean follow;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }
}
