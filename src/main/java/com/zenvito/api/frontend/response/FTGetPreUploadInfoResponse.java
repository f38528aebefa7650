/*
 * Returns two String values for a pending upload, uploadTokens and keys, each one tagged with
 * @Label.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.annotation.Label;

public class FTGetPreUploadInfoResponse extends FTResponse {
    /** 七牛上传凭证Token */
    @Label("七牛上传凭证Token")
    private String uploadTokens;

    /** 文件key */
    @Label("文件key")
    private String keys;

    public String getUploadTokens() {
        return uploadTokens;
    }

    public void setUploadTokens(String uploadTokens) {
        this.uploadTokens = uploadTokens;
    }

    /**
     * keys is a single String, not an array, despite the plural name.
     */
    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
