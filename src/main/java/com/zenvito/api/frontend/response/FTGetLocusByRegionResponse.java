/*
 * Response bean holding one list of LocusDto. The field starts null, and the setter keeps the very
 * list it is given.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LocusDto;

import java.util.List;

/**
 * @comment 获取指定区域轨迹详情
 */
public class FTGetLocusByRegionResponse extends FTResponse {

    private List<LocusDto> locuses;

    public List<LocusDto> getLocuses() {
        return locuses;
    }

    public void setLocuses(List<LocusDto> locuses) {
        this.locuses = locuses;
    }
}
