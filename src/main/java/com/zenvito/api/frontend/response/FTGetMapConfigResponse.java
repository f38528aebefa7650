/*
 * Carries map configuration to the client. It holds a page of LayerDTO entries through
 * FTPageResponse, plus the tencentIMAppId string, a locus split limit, a locus tile URL and two
 * boxed numbers, disNum and pointCount. Each setter only stores its argument, and each field stays
 * null until its setter is called.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LayerDTO;

public class FTGetMapConfigResponse extends FTPageResponse<LayerDTO> {

    private String tencentIMAppId;
    /**
     * Boxed Integer, so a response that never sets it holds null rather than 0.
     */
    private Integer locusSplitLimit;
    private String locusTileUrl;
    private Long disNum;
    private Integer pointCount;

    public Integer getLocusSplitLimit() {
        return locusSplitLimit;
    }

    public void setLocusSplitLimit(Integer locusSplitLimit) {
        this.locusSplitLimit = locusSplitLimit;
    }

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
