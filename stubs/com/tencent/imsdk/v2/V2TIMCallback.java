// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told whether a call succeeded.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
