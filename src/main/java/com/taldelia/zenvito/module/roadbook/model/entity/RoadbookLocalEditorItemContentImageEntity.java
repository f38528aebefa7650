package com.taldelia.zenvito.module.roadbook.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

/**
 * Entity mapped to table "ROADBOOK_LOCAL_EDITOR_ITEM_CONTENT_IMAGE_ENTITY".
 */
public class RoadbookLocalEditorItemContentImageEntity {

    @JsonIgnore
    private Long imgId = nextImgId(System.currentTimeMillis() + GreenDaoManager.getUserInfo().getId() * 10L + (int) (Math.random() * 1000));
    private static long sLastImgId;

    private static synchronized long nextImgId(long candidate) {
        sLastImgId = Math.max(candidate, sLastImgId + 1);
        return sLastImgId;
    }

    private Integer width;
    private Integer height;
    private String url;
    private String localPath;
    @JsonIgnore
    private Long rbid;

    public RoadbookLocalEditorItemContentImageEntity() {
    }

    public RoadbookLocalEditorItemContentImageEntity(Long imgId, Integer width, Integer height, String url, String localPath, Long rbid) {
        this.imgId = imgId;
        this.width = width;
        this.height = height;
        this.url = url;
        this.localPath = localPath;
        this.rbid = rbid;
    }

    public Long getImgId() {
        return imgId;
    }

    public void setImgId(Long imgId) {
        this.imgId = imgId;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Long getRbid() {
        return rbid;
    }

    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }
}
