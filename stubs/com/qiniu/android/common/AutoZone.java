// Stand-in for the Qiniu Android SDK (its AutoZone asks Qiniu's cloud for upload hosts): a zone token; uploads go to the qiniu.upload.url setting.
package com.qiniu.android.common;

public final class AutoZone {

    public static final AutoZone autoZone = new AutoZone();

    private AutoZone() {
    }
}
