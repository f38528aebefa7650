// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): SDK settings, which are not used.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    public void setLogLevel(int level) {
    }
}
