/*
 * Response that carries a list of TeamApplicationDto items on top of the FTResponse fields.
 */
package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

import java.util.List;

public class GetPendingApplicationsResponse extends FTResponse {

    /**
     * ApplyListActivity ignores the whole response when this list is null.
     */
    private List<TeamApplicationDto> applications;

    public List<TeamApplicationDto> getApplications() {
        return applications;
    }

    public void setApplications(List<TeamApplicationDto> applications) {
        this.applications = applications;
    }
}
