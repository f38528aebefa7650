// Stand-in for Umeng push (a push service, not served): a push message; title and text are its notice, custom is the app's JSON payload.
package com.umeng.message.entity;

public class UMessage {

    public String title;
    public String text;
    public String custom;
}
