package com.taldelia.zenvito.module.main.model.bean;

import com.zenvito.api.frontend.dto.AdDTO;
import com.taldelia.zenvito.module.main.model.entity.FoundAdEntity;

/**
 * One banner of the Discover tab, from the server's ads or from their cached rows.
 */
public class FoundAdBean {
    private String title;
    private String img;
    private String link;

    public FoundAdBean(AdDTO adDTO) {
        title = adDTO.getTitle();
        img = adDTO.getImg();
        link = adDTO.getLink();
    }

    public FoundAdBean(FoundAdEntity entity) {
        title = entity.getTitle();
        img = entity.getImg();
        link = entity.getLink();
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
