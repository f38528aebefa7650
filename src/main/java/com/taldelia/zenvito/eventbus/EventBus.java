/*
 * Static facade over greenrobot's shared default bus; every call here and any direct library call
 * reach the same instance.
 */
package com.taldelia.zenvito.eventbus;

public class EventBus {
    private static org.greenrobot.eventbus.EventBus defaultInstance = org.greenrobot.eventbus.EventBus.getDefault();

    public static void register(Object subscriber) {
        defaultInstance.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        defaultInstance.unregister(subscriber);
    }

    public static void post(Object event) {
        defaultInstance.post(event);
    }

    /**
     * The bus keeps sticky events and delivers them to subscribers that register later.
     */
    public static void postSticky(Object event) {
        defaultInstance.postSticky(event);
    }
}
