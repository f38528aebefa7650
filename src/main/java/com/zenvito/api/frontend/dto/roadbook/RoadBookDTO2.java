package com.zenvito.api.frontend.dto.roadbook;

/**
 * RoadBookDTO with the author's head image.
 */
public class RoadBookDTO2 extends RoadBookDTO {
    private String uhead;

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }
}
