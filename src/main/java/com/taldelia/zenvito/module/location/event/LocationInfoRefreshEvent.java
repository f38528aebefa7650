/*
 * Event carrying a place's pid and liked flag for refresh listeners; the no-argument constructor
 * leaves pid null and liked false.
 */
package com.taldelia.zenvito.module.location.event;

public class LocationInfoRefreshEvent {

    Long pid;
    boolean isLiked;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public LocationInfoRefreshEvent(){

    }

    /**
     * The primitive pid is boxed here, so this constructor never leaves pid null.
     */
    public LocationInfoRefreshEvent(long pid,boolean isLiked){
        this.pid=pid;
        this.isLiked=isLiked;
    }
}
