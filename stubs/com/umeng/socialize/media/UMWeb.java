// Stand-in for Umeng share (a share service, not served): a link to share.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    public void setTitle(String title) {
    }
}
