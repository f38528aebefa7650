/*
 * Paged query bean that adds one field, follow, to FTPageRequest; it is a boxed Boolean marked
 * @NotNull.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 根据关注状态获取用户列表
 *
 */
public class FTQuerySimpleUserRequest extends FTPageRequest {
    @NotNull
    private Boolean follow;

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }
}
