package com.zenvito.api.frontend.response;

public class FTTeamStartResponse extends FTResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
