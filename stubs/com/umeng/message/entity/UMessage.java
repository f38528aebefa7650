// Stand-in for Umeng push (a push service, not served): a push message; custom is the app's JSON payload.
package com.umeng.message.entity;

public class UMessage {

    public String custom;
}
