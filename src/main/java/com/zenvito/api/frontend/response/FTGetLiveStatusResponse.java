/*
 * Response bean that adds one boxed Integer, liveStatus, to FTResponse; it is null until a caller
 * sets it.
 */
package com.zenvito.api.frontend.response;

/**
 * @Comment 获取自己直播轨迹状态
 *
 */
public class FTGetLiveStatusResponse extends FTResponse {
    private Integer liveStatus;

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
