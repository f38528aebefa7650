package com.taldelia.zenvito.model;

/**
 * Qiniu keys and upload tokens of one upload, paired by index.
 */
public class UploadingQiNiuModel {
    private String[] keys;
    private String[] uploadTokens;

    public String[] getKeys() {
        return keys;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    public String[] getUploadTokens() {
        return uploadTokens;
    }

    public void setUploadTokens(String[] uploadTokens) {
        this.uploadTokens = uploadTokens;
    }
}
