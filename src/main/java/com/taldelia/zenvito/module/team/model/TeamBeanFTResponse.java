/*
 * Response that carries a single TeamBean alongside the fields inherited from FTResponse.
 */
package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

public class TeamBeanFTResponse extends FTResponse {

    private TeamBean team;


    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

}
