/*
 * Returns a LocusDTO together with a list of LSTPointDTO entries; both fields stay null until
 * their setters run.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.LocusDTO;
import com.zenvito.api.frontend.dto.LSTPointDTO;

import java.util.List;

/**
 * 夜经空间上传
 */
public class FTLocusUploadResponse extends FTResponse {
    private LocusDTO locus;

    /**
     * Stored by reference, so the setter keeps the caller's list rather than a copy.
     */
    private List<LSTPointDTO> points;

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
