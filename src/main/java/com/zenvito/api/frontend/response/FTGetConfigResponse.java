package com.zenvito.api.frontend.response;

public class FTGetConfigResponse extends FTResponse {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
