// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told the result of a call.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
