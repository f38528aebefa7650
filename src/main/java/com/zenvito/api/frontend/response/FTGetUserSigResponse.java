/*
 * Returns a page of LayerDTO entries with the tencentIMAppId string, a locus tile URL and two
 * boxed numbers, disNum and pointCount. Its fields match FTGetMapConfigResponse except that it has
 * no locusSplitLimit, and each class declares its fields separately.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LayerDTO;

public class FTGetUserSigResponse extends FTPageResponse<LayerDTO> {
    private String tencentIMAppId;
    private Long disNum;
    private Integer pointCount;
    private String locusTileUrl;

    public String getTencentIMAppId() {
        return tencentIMAppId;
    }

    public void setTencentIMAppId(String tencentIMAppId) {
        this.tencentIMAppId = tencentIMAppId;
    }

    public Long getDisNum() {
        return disNum;
    }

    public void setDisNum(Long disNum) {
        this.disNum = disNum;
    }

    public Integer getPointCount() {
        return pointCount;
    }

    public void setPointCount(Integer pointCount) {
        this.pointCount = pointCount;
    }

    public String getLocusTileUrl() {
        return locusTileUrl;
    }

    public void setLocusTileUrl(String locusTileUrl) {
        this.locusTileUrl = locusTileUrl;
    }
}
