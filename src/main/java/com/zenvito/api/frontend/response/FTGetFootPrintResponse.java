/*
 * Response bean made of five String fields, each with a plain getter and setter: a points URL, two
 * image strings and two share-image strings. In each pair of image strings, one has the prefix
 * world. No field has a default, so any value the handler skips reads back as null.
 */
package com.zenvito.api.frontend.response;

/**
 * @comment 获取足迹图片
 */
public class FTGetFootPrintResponse extends FTResponse {
    private String pointsUrl;
    private String img;
    /**
     * The world fields mirror img and shareImg by name only; nothing in this class links the
     * values within a pair.
     */
    private String worldImg;
    private String shareImg;
    private String worldShareImg;


    public String getPointsUrl() {
        return pointsUrl;
    }

    public void setPointsUrl(String pointsUrl) {
        this.pointsUrl = pointsUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWorldImg() {
        return worldImg;
    }

    public void setWorldImg(String worldImg) {
        this.worldImg = worldImg;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getWorldShareImg() {
        return worldShareImg;
    }

    public void setWorldShareImg(String worldShareImg) {
        this.worldShareImg = worldShareImg;
    }
}
