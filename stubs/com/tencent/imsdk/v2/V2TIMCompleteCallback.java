// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told when a call ends, with its code.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
