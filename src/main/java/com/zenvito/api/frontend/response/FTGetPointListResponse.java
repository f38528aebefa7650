/*
 * Returns the favpoints list with a separate favpointsTotal, each set through its own setter.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LSTPointDTO;

import java.util.List;

public class FTGetPointListResponse extends FTResponse {

    /**
     * Boxed; null until set, and never computed from favpoints, so it can differ from that list's
     * size.
     */
    private Integer favpointsTotal;

    private List<LSTPointDTO> favpoints;

    public Integer getFavpointsTotal() {
        return favpointsTotal;
    }

    public void setFavpointsTotal(Integer favpointsTotal) {
        this.favpointsTotal = favpointsTotal;
    }

    public List<LSTPointDTO> getFavpoints() {
        return favpoints;
    }

    public void setFavpoints(List<LSTPointDTO> favpoints) {
        this.favpoints = favpoints;
    }
}
