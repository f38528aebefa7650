/*
 * Event carrying a single int count of orders waiting for payment, fixed when built.
 */
package com.taldelia.zenvito.eventbus;

public class EventWaitPayOrderCount {
    private int count;

    public EventWaitPayOrderCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
