package com.taldelia.zenvito.eventbus;

/**
 * Total of a favourites list, for the tab titles. Type 1 is routes, type 2 is locations.
 */
public class EventUpdateCollectCount {
    private final int type;
    private final long count;

    public EventUpdateCollectCount(int type, long count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public long getCount() {
        return count;
    }
}
