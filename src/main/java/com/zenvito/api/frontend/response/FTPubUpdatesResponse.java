/*
 * Returns a list of Long pids alongside a LocusDTO and a list of LSTPointDTO entries. Nothing here
 * ties pids to the entries of points, so their sizes need not match.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.LocusDTO;
import com.zenvito.api.frontend.dto.LSTPointDTO;

import java.util.List;

public class FTPubUpdatesResponse extends FTResponse {

    private List<Long> pids;

    private LocusDTO locus;

    private List<LSTPointDTO> points;

    public List<Long> getPids() {
        return pids;
    }

    public void setPids(List<Long> pids) {
        this.pids = pids;
    }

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
