/*
 * Response bean pairing a LocusDTO with a list of LSTPointDTO, both null until set. setPoints
 * stores the caller's list reference itself, so later changes to that list show through getPoints.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.LocusDTO;
import com.zenvito.api.frontend.dto.LSTPointDTO;

import java.util.List;

/**
 * @comment 切换直播状态
 */
public class FTChangeLiveStatusResponse extends FTResponse {
    private LocusDTO locus;// 轨迹对象
    private List<LSTPointDTO> points;// 点对象列表

    public LocusDTO getLocus() {
        return locus;
    }

    public void setLocus(LocusDTO locus) {
        this.locus = locus;
    }

    public List<LSTPointDTO> getPoints() {
        return points;
    }

    public void setPoints(List<LSTPointDTO> points) {
        this.points = points;
    }
}
