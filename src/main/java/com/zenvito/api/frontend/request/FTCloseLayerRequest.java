/*
 * Request naming one layer by lyid, which has no annotation and may be null.
 */
package com.zenvito.api.frontend.request;

public class FTCloseLayerRequest extends FTRequest {
    //layer id
    private Long lyid;

    public Long getLyid() {
        return lyid;
    }

    public void setLyid(Long lyid) {
        this.lyid = lyid;
    }
}
