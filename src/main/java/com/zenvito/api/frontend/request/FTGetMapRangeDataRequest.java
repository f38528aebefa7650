package com.zenvito.api.frontend.request;

/**
 * map/getRangeData: the points of one tile block (x, y at zoom z).
 */
public class FTGetMapRangeDataRequest extends FTRequest {
    private Integer x;
    private Integer y;
    private Integer z;
    private Integer blockSize;
    private String lyids; // 图层id, 逗号分隔
    private Boolean locusTag;
    private Boolean zenvitoImg;

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getZ() {
        return z;
    }

    public void setZ(Integer z) {
        this.z = z;
    }

    public Integer getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(Integer blockSize) {
        this.blockSize = blockSize;
    }

    public String getLyids() {
        return lyids;
    }

    public void setLyids(String lyids) {
        this.lyids = lyids;
    }

    public Boolean getLocusTag() {
        return locusTag;
    }

    public void setLocusTag(Boolean locusTag) {
        this.locusTag = locusTag;
    }

    public Boolean getZenvitoImg() {
        return zenvitoImg;
    }

    public void setZenvitoImg(Boolean zenvitoImg) {
        this.zenvitoImg = zenvitoImg;
    }
}
