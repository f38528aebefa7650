/*
 * Moment like request keyed by the @NotNull Long mntid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTMomentLikeRequest extends FTRequest {

    @NotNull
    private Long mntid; //TA的新鲜事ID

    public Long getMntid() {
        return mntid;
    }

    public void setMntid(Long mntid) {
        this.mntid = mntid;
    }

}
