/*
 * One banner entry: an image and an sgid. getImg returns "" in place of a null image.
 */
package com.taldelia.zenvito.module.store.bean;

public class StoreBannerBean {

    private String img;
    private Long sgid;

    public StoreBannerBean(String img, Long sgid) {
        this.img = img;
        this.sgid = sgid;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }
}
