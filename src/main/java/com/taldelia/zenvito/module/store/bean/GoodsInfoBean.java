/*
 * Parcelable record of a goods line (sgid, name, image, model, price, count) that can travel in an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back sequentially. The boxed fields use writeValue/readValue,
 * and price goes through Java serialization.
 */
package com.taldelia.zenvito.module.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class GoodsInfoBean implements Parcelable {

    private Long sgid;
    private String name;
    private String img;
    private String model;
    private BigDecimal price;
    private Integer count;

    public GoodsInfoBean(Long sgid, String name, String img, String model, BigDecimal price, Integer count) {
        this.sgid = sgid;
        this.name = name;
        this.img = img;
        this.model = model;
        this.price = price;
        this.count = count;
    }

    protected GoodsInfoBean(Parcel in) {
        // readValue restores the null that writeValue stored, so a null sgid or count survives the
        // round trip. The reads here mirror writeToParcel field for field.
        sgid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        img = in.readString();
        model = in.readString();
        // BigDecimal implements Serializable, so it round-trips through writeSerializable and
        // readSerializable.
        price = (BigDecimal) in.readSerializable();
        count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel in) {
            return new GoodsInfoBean(in);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sgid);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(model);
        dest.writeSerializable(price);
        dest.writeValue(count);
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
