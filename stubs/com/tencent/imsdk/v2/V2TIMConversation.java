// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): one user's one-to-one or group conversation.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String key;
    private final String userID;
    private final String groupID;
    V2TIMMessage lastMessage;
    int unreadCount;
    int messageCount;

    V2TIMConversation(String key, String userID, String groupID) {
        this.key = key;
        this.userID = userID;
        this.groupID = groupID;
    }

    public int getType() {
        return groupID != null ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The other user's account as the app's server gave it; no group names are kept here, so "" for a group. */
    public String getShowName() {
        return groupID != null ? "" : ServerApi.nickName(userID);
    }

    public String getFaceUrl() {
        return groupID != null ? "" : ServerApi.faceUrl(userID);
    }

    /** Messages from others after the last time this user marked it read. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
