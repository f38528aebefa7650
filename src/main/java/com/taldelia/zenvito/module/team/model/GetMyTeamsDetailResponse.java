package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

import java.util.List;

/**
 * The teams the user was invited to, belongs to or has left (team/getMyTeamsDetail).
 */
public class GetMyTeamsDetailResponse extends FTResponse {
    private List<TeamDetailDto> teams;

    public List<TeamDetailDto> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamDetailDto> teams) {
        this.teams = teams;
    }

    /**
     * One team as the user sees it: teamStatus as TeamBean's status; memberStatus 0 with an
     * invitation is a pending invitation, 2 and 3 put the team into the history. hisItmeStatus is
     * set on the device: 1 shows the delete button.
     */
    public static class TeamDetailDto {
        private Long teamId;
        private String name;
        private String leaderName;
        private String avatar;
        private Long startTime;
        private Long endTime;
        private Long invitationId;
        private int teamStatus;
        private int memberStatus;
        private int hisItmeStatus;

        public Long getTeamId() {
            return teamId;
        }

        public void setTeamId(Long teamId) {
            this.teamId = teamId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public Long getInvitationId() {
            return invitationId;
        }

        public void setInvitationId(Long invitationId) {
            this.invitationId = invitationId;
        }

        public int getTeamStatus() {
            return teamStatus;
        }

        public void setTeamStatus(int teamStatus) {
            this.teamStatus = teamStatus;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(int memberStatus) {
            this.memberStatus = memberStatus;
        }

        public int getHisItmeStatus() {
            return hisItmeStatus;
        }

        public void setHisItmeStatus(int hisItmeStatus) {
            this.hisItmeStatus = hisItmeStatus;
        }
    }
}
