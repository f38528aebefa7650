/*
 * Request bean carrying one invite code as a String marked @NotNull, with a getter and setter and
 * no other logic.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 通过邀请码加入队
 *
 */
public class FTTeamJoinByCodeRequest extends FTRequest {

    @NotNull
    private String teamCode; // 邀请码

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

}
