/*
 * Carries one slideshow entry for the frontend: an image string and a Long id, both null until
 * set.
 */
package com.zenvito.api.frontend.dto;

public class AdSlideShowDTO {
    private String img;
    private Long sgid; //商品ID

    public String getImg() {
        return img;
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
