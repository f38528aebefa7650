// Stand-in for Umeng analytics (an analytics service; the served 8.0.0 jar needs the unserved common SDK): records nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
