// Stand-in for Umeng share (a share service, not served): the share setting the app writes.
package com.umeng.socialize;

public class Config {

    public static String shareType;
}
