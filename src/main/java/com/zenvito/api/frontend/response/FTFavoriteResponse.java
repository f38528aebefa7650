package com.zenvito.api.frontend.response;

public class FTFavoriteResponse extends FTResponse {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
