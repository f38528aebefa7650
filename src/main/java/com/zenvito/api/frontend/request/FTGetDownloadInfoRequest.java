/*
 * Download-info request keyed by a locus id and a zoom-list string, both annotated.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;
import com.zenvito.api.base.annotation.NotNull;

public class FTGetDownloadInfoRequest extends FTRequest {
    @NotNull
    private Long lid;
    /**
     * Kept as one string; nothing here splits the zoom values or checks their range.
     */
    @NotBlank
    private String zooms;

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getZooms() {
        return zooms;
    }

    public void setZooms(String zooms) {
        this.zooms = zooms;
    }
}
