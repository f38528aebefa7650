/*
 * Reports isLike as a boxed Integer, which is null until setIsLike is called.
 */
package com.zenvito.api.frontend.response;

public class FTMomentLikeResponse extends FTResponse {

    private Integer isLike;

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }
}
