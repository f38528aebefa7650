/*
 * Paged locus query filtered by one region-code string, with offset and limit inherited from
 * FTPageRequest.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

public class FTGetLocusByRegionRequest extends FTPageRequest {

    /**
     * Held as a single raw string; nothing here splits it into codes.
     */
    @NotBlank
    private String regions; //区域编码,如:$8911403$8911818$8911414$8912849$890$890$889$811$789$645$644$637$8911900$8911840$8911821$8911823$8911819$8911820$8911415$8911404$8911840$8911823$8911404$8911403


    public String getRegions() {
        return regions;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }
}
