/*
 * Paged SmpLocusDTO results plus a boxed locusCount, which stays null until setLocusCount is
 * called.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.SmpLocusDTO;

public class FTGetMyLocusResponse extends FTPageResponse<SmpLocusDTO> {
    private Integer locusCount;

    public Integer getLocusCount() {
        return locusCount;
    }

    public void setLocusCount(Integer locusCount) {
        this.locusCount = locusCount;
    }
}
