/*
 * Carries the payment parameters a client needs for an order in one of three shapes, together with
 * orderNum. The class does not enforce which shape is filled. All three fields can be set or left
 * null at the same time, so a reader has to check each one.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.WepayPayDTO;

import java.util.Map;

public class FTPrepayResponse extends FTResponse {

    // 如果是alipay则返回orderBody
    private String alipayOrderBody;

    // 如果是wepay则返回wepayParams
    private WepayPayDTO wepayParams;

    // 如果是微信公众号则返回jsapiWepayParams
    private Map<String, String> jsapiWepayParams;

    /**
     * Set independently of the payment fields and never derived from them.
     */
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getAlipayOrderBody() {
        return alipayOrderBody;
    }

    public void setAlipayOrderBody(String alipayOrderBody) {
        this.alipayOrderBody = alipayOrderBody;
    }

    public WepayPayDTO getWepayParams() {
        return wepayParams;
    }

    public void setWepayParams(WepayPayDTO wepayParams) {
        this.wepayParams = wepayParams;
    }

    public Map<String, String> getJsapiWepayParams() {
        return jsapiWepayParams;
    }

    public void setJsapiWepayParams(Map<String, String> jsapiWepayParams) {
        this.jsapiWepayParams = jsapiWepayParams;
    }
}
