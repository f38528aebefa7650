/*
 * Paged user-page query: a required user id, a flag for including points, and a background scale.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetUserPageDataRequest extends FTPageRequest {
    @NotNull
    private Long uid;

    /**
     * queryPoint and bgScale are primitives, so when the caller leaves them out they default to
     * false and 0.0 and are never null.
     */
    private boolean queryPoint;

    private float bgScale;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public boolean isQueryPoint() {
        return queryPoint;
    }

    public void setQueryPoint(boolean queryPoint) {
        this.queryPoint = queryPoint;
    }

    public float getBgScale() {
        return bgScale;
    }

    public void setBgScale(float bgScale) {
        this.bgScale = bgScale;
    }
}
