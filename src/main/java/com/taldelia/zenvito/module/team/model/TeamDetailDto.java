package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;
import java.util.List;

/**
 * A team with its members and destinations (team/getTeamInfo).
 */
public class TeamDetailDto extends FTResponse {
    private TeamBean team;
    private List<Member> members;
    private List<Destination> destinations;
    private int arrivedCount;
    private Integer pendingApplicationCount;

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public List<Destination> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<Destination> destinations) {
        this.destinations = destinations;
    }

    public int getArrivedCount() {
        return arrivedCount;
    }

    public void setArrivedCount(int arrivedCount) {
        this.arrivedCount = arrivedCount;
    }

    public Integer getPendingApplicationCount() {
        return pendingApplicationCount;
    }

    public void setPendingApplicationCount(Integer pendingApplicationCount) {
        this.pendingApplicationCount = pendingApplicationCount;
    }
}
