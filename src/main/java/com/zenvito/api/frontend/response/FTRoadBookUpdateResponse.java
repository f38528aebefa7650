/*
 * Holds the cover details and share text returned for a road book update as four separate nullable
 * fields with plain getters and setters. Nothing is computed or validated, so each getter returns
 * the value last set, or null if it was never set.
 */
package com.zenvito.api.frontend.response;

public class FTRoadBookUpdateResponse extends FTResponse {
    /**
     * Boxed Integer, so it reads null until setCover is called rather than 0.
     */
    private Integer cover;
    private String coverUrl;
    private String coverVframe;
    private String shareText;

    public String getCoverVframe() {
        return coverVframe;
    }

    public Integer getCover() {
        return cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverVframe(String coverVframe) {
        this.coverVframe = coverVframe;
    }

    public void setCover(Integer cover) {
        this.cover = cover;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
