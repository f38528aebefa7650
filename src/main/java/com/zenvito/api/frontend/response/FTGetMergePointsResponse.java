/*
 * Answers a merge-points request. The page type is parameterized with whole lists of
 * MergePointDTO, so each page item is itself a list, and a separate newPoints list sits beside the
 * page.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.MergePointDTO;

import java.util.List;

public class FTGetMergePointsResponse extends FTPageResponse<List<MergePointDTO>> {
    private Long disNum;
    private Integer pointCount;
    /**
     * Held apart from the paged item lists; nothing in this class links the two.
     */
    private List<MergePointDTO> newPoints;

    public Long getDisNum() {
        return disNum;
    }

    public void setDisNum(Long disNum) {
        this.disNum = disNum;
    }

    public Integer getPointCount() {
        return pointCount;
    }

    public void setPointCount(Integer pointCount) {
        this.pointCount = pointCount;
    }

    public List<MergePointDTO> getNewPoints() {
        return newPoints;
    }

    public void setNewPoints(List<MergePointDTO> newPoints) {
        this.newPoints = newPoints;
    }
}
