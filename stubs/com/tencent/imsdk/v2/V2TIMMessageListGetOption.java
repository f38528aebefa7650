// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): which page of a conversation's history to get.
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {

    /** Messages older than lastMsg, newest first; the only kind of page kept here. */
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;

    String groupID;
    String userID;
    int count;
    V2TIMMessage lastMsg;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGetType(int getType) {
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public V2TIMMessage getLastMsg() {
        return lastMsg;
    }
}
