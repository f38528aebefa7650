/*
 * Returns a locus list with profile data: follow state, uhead, uname, an fpUrl and a boxed
 * locusCount. The count is its own field and is not computed from locuses, so the two can
 * disagree.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.common.Image;

import java.util.List;

public class FTQueryLocusListResponse extends FTResponse {

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean follow;

    /**
     * Carries the Image annotation, the only field in this class that does.
     */
    @Image
    private String uhead;

    private String uname;

    private Integer locusCount;

    private String fpUrl;

    private List<LocusDto> locuses;

    public Integer getLocusCount() {
        return locusCount;
    }

    public void setLocusCount(Integer locusCount) {
        this.locusCount = locusCount;
    }

    public List<LocusDto> getLocuses() {
        return locuses;
    }

    public void setLocuses(List<LocusDto> locuses) {
        this.locuses = locuses;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public String getFpUrl() {
        return fpUrl;
    }

    public void setFpUrl(String fpUrl) {
        this.fpUrl = fpUrl;
    }
}
