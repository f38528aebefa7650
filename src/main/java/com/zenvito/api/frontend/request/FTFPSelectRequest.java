/*
 * Request whose only field is the region-list string; it is kept unsplit and may be null.
 */
package com.zenvito.api.frontend.request;

public class FTFPSelectRequest extends FTRequest {

    /**
     * 区域列表（逗号分割格式如：北京市、北京市,河北省、天津市,河北省）
     */
    private String citys;

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }
}
