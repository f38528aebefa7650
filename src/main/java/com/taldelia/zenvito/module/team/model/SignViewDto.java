package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

/**
 * The signed-in user's roll-call state: signed 1 once signed in.
 */
public class SignViewDto extends FTResponse {
    private int signed;

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }
}
