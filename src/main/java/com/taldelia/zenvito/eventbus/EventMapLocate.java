/*
 * Event with no data; subscribers react to its type alone.
 */
package com.taldelia.zenvito.eventbus;

public class EventMapLocate {

    public EventMapLocate() {
        super();

    }
}
