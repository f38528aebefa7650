package com.taldelia.zenvito.module.main.model.entity;

/**
 * Entity mapped to table "FOUND_AD_ENTITY".
 */
public class FoundAdEntity {

    private Long id;
    private String title;
    private String img;
    private String link;

    public FoundAdEntity() {
    }

    public FoundAdEntity(Long id, String title, String img, String link) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.link = link;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
