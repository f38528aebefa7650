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

    /** No user profiles or group names are kept here, so there is no name to show. */
    public String getShowName() {
        return "";
    }

    /** No user profiles are kept here, so there is no avatar. */
    public String getFaceUrl() {
        return "";
    }

    /** Messages from others after the last time this user marked it read. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
