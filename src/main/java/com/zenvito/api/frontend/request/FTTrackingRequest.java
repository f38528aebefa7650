/*
 * Request bean that extends FTRequest with a single track id, lid, a boxed Long marked @NotNull.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @comment 该查询为轨迹表循迹专用接口 不用于轨迹直播点
 */
public class FTTrackingRequest extends FTRequest{

    @NotNull
    private Long lid;// 轨迹id

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

}
