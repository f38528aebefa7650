/*
 * Event carrying the image URL and team id of a finished team point edit. Both fields have
 * setters, so any holder can change either one after the event is built.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 团队编辑点位完成
 */
public class EventTeamSingleDotEditFinish {
    private String imageUrl;

    private long teamID;


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getTeamID() {
        return teamID;
    }

    public void setTeamID(long teamID) {
        this.teamID = teamID;
    }
    public EventTeamSingleDotEditFinish(String imageUrl,long teamID) {
        this.imageUrl = imageUrl;
        this.teamID=teamID;
    }
    public String getImageUrl() {
        return imageUrl;
    }
}
