// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): a message as one user sees it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = V2TIMElem.V2TIM_ELEM_TYPE_TEXT;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM;
    public static final int V2TIM_ELEM_TYPE_SOUND = V2TIMElem.V2TIM_ELEM_TYPE_SOUND;
    public static final int V2TIM_ELEM_TYPE_LOCATION = V2TIMElem.V2TIM_ELEM_TYPE_LOCATION;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private static final int STATUS_UNSENT = 1;

    final V2TIMElem elem;
    String msgID;
    String sender;
    /** The user a one-to-one message goes to; null for a group message. */
    String receiver;
    String groupID;
    /** Order of sending within this process. */
    long seq;
    long timestamp;
    int status = STATUS_UNSENT;
    /** The user this copy belongs to. */
    String viewer;
    int localCustomInt;

    V2TIMMessage(V2TIMElem elem) {
        this.elem = elem;
    }

    void sent(String sender, String receiver, String groupID, long seq) {
        this.sender = sender;
        this.receiver = groupID == null ? receiver : null;
        this.groupID = groupID;
        this.seq = seq;
        this.msgID = sender + "-" + seq;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.status = V2TIM_MSG_STATUS_SEND_SUCC;
        this.viewer = sender;
    }

    /** The copy that the given user sees. */
    V2TIMMessage viewFor(String user, int localCustomInt) {
        V2TIMMessage copy = new V2TIMMessage(elem);
        copy.sent(sender, receiver, groupID, seq);
        copy.timestamp = timestamp;
        copy.viewer = user;
        copy.localCustomInt = localCustomInt;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's account as the app's server gave it; "" for none. */
    public String getNickName() {
        return ServerApi.nickName(sender);
    }

    public String getFaceUrl() {
        return ServerApi.faceUrl(sender);
    }

    /** The other user of a one-to-one message; null for a group message. */
    public String getUserID() {
        return groupID != null ? null : isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(viewer);
    }

    public int getElemType() {
        return elem.type;
    }

    public V2TIMTextElem getTextElem() {
        return elem(V2TIMTextElem.class);
    }

    public V2TIMCustomElem getCustomElem() {
        return elem(V2TIMCustomElem.class);
    }

    public V2TIMSoundElem getSoundElem() {
        return elem(V2TIMSoundElem.class);
    }

    public V2TIMLocationElem getLocationElem() {
        return elem(V2TIMLocationElem.class);
    }

    private <T extends V2TIMElem> T elem(Class<T> type) {
        return type.isInstance(elem) ? type.cast(elem) : null;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    /** Kept for this copy's user, as a device keeps it for its own messages. */
    public void setLocalCustomInt(int value) {
        localCustomInt = value;
        V2TIMManager.getMessageManager().keepLocalCustomInt(viewer, msgID, value);
    }
}
