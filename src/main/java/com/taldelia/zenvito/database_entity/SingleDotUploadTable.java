/*
 * Pairs an id with the local path of an image that is uploaded on its own; both fields are set as
 * given and stay null until assigned.
 */
package com.taldelia.zenvito.database_entity;

/**
 * 描述:单独上传图片表
 */
public class SingleDotUploadTable {
    private Long id;
    private String imageLocalPath;//本地路径

    public SingleDotUploadTable(Long id, String imageLocalPath) {
        this.id = id;
        this.imageLocalPath = imageLocalPath;
    }

    public SingleDotUploadTable() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }
}
