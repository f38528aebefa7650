package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;
import java.util.List;

/**
 * A team's members (team/getTeamMembers).
 */
public class FTGetTeamMembersResponse extends FTResponse {
    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }
}
