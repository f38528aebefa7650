/*
 * Holds the data of one chip: an optional drawable resource id, a name, a description, a deletion
 * flag and a background color string. Instances come only from the Builder, whose build copies its
 * fields into the private constructor, or from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must keep the same field order (drawableResId, description, name, bgcolor,
 * hasDelect), or values read back land in the wrong fields.
 */
package com.taldelia.zenvito.widget.chipslayout;

import android.os.Parcel;
import android.os.Parcelable;

public class ChipsEntity implements Parcelable {

    /**
     * Boxed here, but each constructor sets it from an int, either the Builder's field (default 0)
     * or readInt, so the unboxing in writeToParcel always has a value.
     */
    private Integer drawableResId;
    private String description;//描述
    private String name;//名字
    private Integer hasDelect;
    private String bgcolor;

    public Integer getDrawableResId() {
        return drawableResId;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer isHasDelect() {
        return hasDelect;
    }

    public void setHasDelect(Integer hasDelect) {
        this.hasDelect = hasDelect;
    }

    public String getBgcolor() {
        // A null color is returned as an empty string, so callers need no null check; the stored
        // field itself stays null.
        return bgcolor == null ? "" : bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    private ChipsEntity(Builder builder) {
        this.drawableResId = builder.drawableResId;
        this.description = builder.description;
        this.name = builder.name;
        this.hasDelect = builder.hasDelect;
        this.bgcolor = builder.bgcolor;
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Primitive int, so a chip built without calling drawableResId carries 0.
         */
        private int drawableResId;
        private String description;
        private String name;
        private Integer hasDelect;
        private String bgcolor;

        private Builder() {
        }


        public Builder drawableResId(int drawableResId) {
            this.drawableResId = drawableResId;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder hasdelect(Integer val) {
            hasDelect = val;
            return this;
        }

        public Builder bgcolor(String val) {
            bgcolor = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public ChipsEntity build() {
            return new ChipsEntity(this);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.drawableResId);
        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeString(this.bgcolor);
        // writeValue, unlike writeInt, also records null, so an unset hasDelect survives the round
        // trip as null.
        dest.writeValue(this.hasDelect);
    }

    protected ChipsEntity(Parcel in) {
        this.drawableResId = in.readInt();
        this.description = in.readString();
        this.name = in.readString();
        this.bgcolor = in.readString();
        // Read in the same position it was written; the Integer class loader lets readValue
        // rebuild the boxed value.
        this.hasDelect = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ChipsEntity> CREATOR = new Creator<ChipsEntity>() {
        @Override
        public ChipsEntity createFromParcel(Parcel source) {
            return new ChipsEntity(source);
        }

        @Override
        public ChipsEntity[] newArray(int size) {
            return new ChipsEntity[size];
        }
    };
}
