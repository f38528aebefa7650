// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told how a send went.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
