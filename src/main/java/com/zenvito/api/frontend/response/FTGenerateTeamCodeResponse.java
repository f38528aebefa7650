package com.zenvito.api.frontend.response;

public class FTGenerateTeamCodeResponse extends FTResponse {
    private String teamCode;

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }
}
