/*
 * Parcelable holder for two nullable Long ids plus image and name strings. The ids are parcelled
 * with writeValue and readValue, so a null id survives the round trip, while the string getters
 * turn null into an empty string for readers.
 */
package com.taldelia.zenvito.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RouterInfoModel implements Parcelable {

    private Long cfid;
    private Long uId;
    private String img;
    private String name;

    public RouterInfoModel() {

    }

    /**
     * Must mirror writeToParcel exactly: cfid, uId, img, name. readValue with Long's class loader
     * gives back either a boxed Long or null.
     */
    protected RouterInfoModel(Parcel in) {
        cfid = (Long) in.readValue(Long.class.getClassLoader());
        uId = (Long) in.readValue(Long.class.getClassLoader());
        img = in.readString();
        name = in.readString();
    }

    public static final Creator<RouterInfoModel> CREATOR = new Creator<RouterInfoModel>() {
        @Override
        public RouterInfoModel createFromParcel(Parcel in) {
            return new RouterInfoModel(in);
        }

        @Override
        public RouterInfoModel[] newArray(int size) {
            return new RouterInfoModel[size];
        }
    };

    public Long getCfid() {
        return cfid;
    }

    public void setCfid(Long cfid) {
        this.cfid = cfid;
    }

    public Long getuId() {
        return uId;
    }

    public void setuId(Long uId) {
        this.uId = uId;
    }

    /**
     * Returns an empty string when img is null; the same rule applies to getName.
     */
    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong, because writeLong takes a primitive and
        // unboxing a null Long there would throw.
        dest.writeValue(cfid);
        dest.writeValue(uId);
        dest.writeString(img);
        dest.writeString(name);
    }
}
