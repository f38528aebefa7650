package com.taldelia.zenvito.eventbus;

/**
 * A member has left or been removed from the current team; the map drops the member's marker and
 * row.
 */
public class EventTeamMemberRemove {
    private final long uid;

    public EventTeamMemberRemove(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
