package com.zenvito.api.frontend.dto.roadbook;

public class VideoElementDTO {
    private String video;
    private String vframe;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVframe() {
        return vframe;
    }

    public void setVframe(String vframe) {
        this.vframe = vframe;
    }
}
