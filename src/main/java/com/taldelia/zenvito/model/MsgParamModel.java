/*
 * Parcelable holder for a message's int content type and its content string, so the pair can
 * travel between Android components inside a Parcel.
 */
package com.taldelia.zenvito.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgParamModel implements Parcelable {

    private int msgContentType;
    private String msgContent;

    public MsgParamModel() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, int first and then string;
     * changing either order alone corrupts every unparcelled value.
     */
    protected MsgParamModel(Parcel in) {
        msgContentType = in.readInt();
        msgContent = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and typed
     * arrays.
     */
    public static final Creator<MsgParamModel> CREATOR = new Creator<MsgParamModel>() {
        @Override
        public MsgParamModel createFromParcel(Parcel in) {
            return new MsgParamModel(in);
        }

        @Override
        public MsgParamModel[] newArray(int size) {
            return new MsgParamModel[size];
        }
    };

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public String getMsgContent() {
        // Null content reads back as an empty string, so callers need no null check, although the
        // field itself stays null and is parcelled as null.
        return msgContent == null ? "" : msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(msgContentType);
        dest.writeString(msgContent);
    }
}
