/*
 * Bundles data for offline use as six lists in three pairs: points, locus and road books, each
 * with a plain list and a fav list of the same element type. Every getter returns the stored
 * reference and every setter replaces it without copying. No field is initialized, so an unset
 * list reads null rather than empty.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.LocusDTO;
import com.zenvito.api.frontend.dto.LSTPointDTO;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;

import java.util.List;

public class FTGetOfflineDataResponse extends FTResponse {

    private List<LSTPointDTO> points;

    /**
     * Same LSTPointDTO type as points, but the two lists are set independently and nothing here
     * keeps them apart or in step.
     */
    private List<LSTPointDTO> favpoints;

    private List<LocusDTO> locus;

    private List<LocusDTO> favlocus;

    private List<RoadBookDTO> roadBooks;

    private List<RoadBookDTO> favRoadBooks;

    public List<LSTPointDTO> getPoints() {
        return points;
    }

    public void setPoints(List<LSTPointDTO> points) {
        this.points = points;
    }

    public List<LSTPointDTO> getFavpoints() {
        return favpoints;
    }

    public void setFavpoints(List<LSTPointDTO> favpoints) {
        this.favpoints = favpoints;
    }

    public List<LocusDTO> getLocus() {
        return locus;
    }

    public void setLocus(List<LocusDTO> locus) {
        this.locus = locus;
    }

    public List<LocusDTO> getFavlocus() {
        return favlocus;
    }

    public void setFavlocus(List<LocusDTO> favlocus) {
        this.favlocus = favlocus;
    }

    public List<RoadBookDTO> getRoadBooks() {
        return roadBooks;
    }

    public void setRoadBooks(List<RoadBookDTO> roadBooks) {
        this.roadBooks = roadBooks;
    }

    public List<RoadBookDTO> getFavRoadBooks() {
        return favRoadBooks;
    }

    public void setFavRoadBooks(List<RoadBookDTO> favRoadBooks) {
        this.favRoadBooks = favRoadBooks;
    }
}
