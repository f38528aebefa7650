package com.zenvito.api.frontend.response;

public class FTNoteLikeResponse extends FTResponse {
    private boolean like;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
