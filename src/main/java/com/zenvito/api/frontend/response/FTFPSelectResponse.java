/*
 * Response bean that adds one String, shareImg, to FTResponse; it is null until set.
 */
package com.zenvito.api.frontend.response;

public class FTFPSelectResponse extends FTResponse {
    private String shareImg;

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
