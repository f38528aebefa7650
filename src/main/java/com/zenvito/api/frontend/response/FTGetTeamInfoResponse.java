/*
 * Wraps a single TeamInfoDTO under team, which stays null until setTeam is called.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.TeamInfoDTO;

public class FTGetTeamInfoResponse extends FTResponse{
    private TeamInfoDTO team;

    public TeamInfoDTO getTeam() {
        return team;
    }

    public void setTeam(TeamInfoDTO team) {
        this.team = team;
    }
}
