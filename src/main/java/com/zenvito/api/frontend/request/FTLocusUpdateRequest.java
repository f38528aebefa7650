package com.zenvito.api.frontend.request;

/**
 * locus/updateLocus: renames a track.
 */
public class FTLocusUpdateRequest extends FTRequest {
    private Long lid;
    private String title;

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
