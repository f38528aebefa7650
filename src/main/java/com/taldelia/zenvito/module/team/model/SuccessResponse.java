package com.taldelia.zenvito.module.team.model;

import com.zenvito.api.frontend.response.FTResponse;

/**
 * Reply of a team action that only reports a message.
 */
public class SuccessResponse extends FTResponse {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
