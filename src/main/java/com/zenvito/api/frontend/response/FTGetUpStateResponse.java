/*
 * Reports upState as a plain String; the class puts no limit on which values it holds.
 */
package com.zenvito.api.frontend.response;

public class FTGetUpStateResponse extends FTResponse {
    private String upState;

    public String getUpState() {
        return upState;
    }

    public void setUpState(String upState) {
        this.upState = upState;
    }
}
