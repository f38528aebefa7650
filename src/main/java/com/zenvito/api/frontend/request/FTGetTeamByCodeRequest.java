/*
 * Team lookup keyed by one string, teamCode, which carries @NotNull and is held as sent, with no
 * trimming or case change here.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetTeamByCodeRequest extends FTRequest {
    @NotNull
    private String teamCode;

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }
}
