// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told of the connection; here it connects once the SDK is initialised.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
