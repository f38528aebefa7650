package com.taldelia.zenvito.module.main.model.bean;

import com.taldelia.zenvito.module.main.model.entity.FoundAdEntity;
import com.zenvito.api.frontend.dto.AdDTO;

/**
 * A banner of the discover tab, from the server's AdDTO or from its cached FoundAdEntity row.
 */
public class FoundAdBean {
    private final String title;
    private final String img;
    private final String link;

    public FoundAdBean(FoundAdEntity entity) {
        this.title = entity.getTitle();
        this.img = entity.getImg();
        this.link = entity.getLink();
    }

    public FoundAdBean(AdDTO adDTO) {
        this.title = adDTO.getTitle();
        this.img = adDTO.getImg();
        this.link = adDTO.getLink();
    }

    /**
     * A new row, its id left to the database.
     */
    public FoundAdEntity toFoundAdEntity() {
        return new FoundAdEntity(null, title, img, link);
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
