package com.zenvito.api.frontend.response;

public class FTGetMapUserSigResponse extends FTResponse {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
