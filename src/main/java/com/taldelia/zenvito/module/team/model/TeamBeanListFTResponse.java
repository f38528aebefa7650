package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;
import java.util.List;

/**
 * The user's teams (team/getMyTeams).
 */
public class TeamBeanListFTResponse extends FTResponse {
    private List<TeamBean> teams;

    public List<TeamBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamBean> teams) {
        this.teams = teams;
    }
}
