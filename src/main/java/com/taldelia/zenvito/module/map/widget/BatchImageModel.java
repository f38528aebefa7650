package com.taldelia.zenvito.module.map.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gallery photo offered for batch upload, with the place, altitude and time read from its EXIF
 * data. Parcelable so that the preview screen can receive a list of them.
 */
public class BatchImageModel implements Parcelable {
    private String imagePath;
    private int width;
    private int height;
    private float lat;
    private float lng;
    private int evt;
    private long time;

    public BatchImageModel() {
    }

    protected BatchImageModel(Parcel in) {
        imagePath = in.readString();
        width = in.readInt();
        height = in.readInt();
        lat = in.readFloat();
        lng = in.readFloat();
        evt = in.readInt();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(lat);
        dest.writeFloat(lng);
        dest.writeInt(evt);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BatchImageModel> CREATOR = new Creator<BatchImageModel>() {
        @Override
        public BatchImageModel createFromParcel(Parcel in) {
            return new BatchImageModel(in);
        }

        @Override
        public BatchImageModel[] newArray(int size) {
            return new BatchImageModel[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
