package com.zenvito.api.frontend.response;

public class FTGetNoteCommentListResponse extends FTResponse {
    private String img;
    private String likeInfo;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLikeInfo() {
        return likeInfo;
    }

    public void setLikeInfo(String likeInfo) {
        this.likeInfo = likeInfo;
    }
}
