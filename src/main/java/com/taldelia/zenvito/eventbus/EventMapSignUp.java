/*
 * Event with two int fields, signed and state, that are set only through setters after
 * construction and read as zero until then.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 地图 签到成功的事件通知
 */
public class EventMapSignUp {

    public static int ALREADY_SIGN_UP = 1;
    public static int CANCEL_SIGN_UP = 0;

    private int signed;

    private int state;

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
