// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told of each message that another user sends to its user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
