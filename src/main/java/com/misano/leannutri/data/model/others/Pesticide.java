/*
 * Holds one pesticide or fertilizer product entry as strings plus a nullable fertilizer flag, and
 * makes it Parcelable so it can be passed between Android components. Every field is final except
 * brandImage, which setBrandImage can replace later. writeToParcel and the Parcel constructor form
 * a pair that must write and read the same six values in the same order.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class Pesticide implements Parcelable {
    private final String pesticide;
    private final String quantity;
    private final String companyName;
    private final String brandName;
    private String brandImage;
    /**
     * Boxed so it can be null; the parcel code keeps all three states rather than collapsing null
     * to false.
     */
    private final Boolean isFertilizer;

    public Pesticide(String pesticide, String quantity, String companyName, String brandName, String brandImage, Boolean isFertilizer) {
        this.pesticide = pesticide;
        this.quantity = quantity;
        this.companyName = companyName;
        this.brandName = brandName;
        this.brandImage = brandImage;
        this.isFertilizer = isFertilizer;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPesticide() {
        return pesticide;
    }

    public String getQuantity() {
        return quantity;
    }

    public Boolean isFertilizer() {
        return isFertilizer;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pesticide);
        parcel.writeString(this.quantity);
        parcel.writeString(this.companyName);
        parcel.writeString(this.brandName);
        parcel.writeString(this.brandImage);
        // Tri-state byte: null writes 0, true writes 1, false writes 2, so a false flag is sent as
        // 2 and decoded back as false.
        parcel.writeByte((byte) (isFertilizer == null ? 0 : isFertilizer ? 1 : 2));
    }

    public Pesticide(Parcel in) {
        pesticide = in.readString();
        quantity = in.readString();
        companyName = in.readString();
        brandName = in.readString();
        brandImage = in.readString();
        byte tmpIsFertilizer = in.readByte();
        // Only 1 decodes to true, so any byte other than 0 or 1 comes back as false.
        isFertilizer = tmpIsFertilizer == 0 ? null : tmpIsFertilizer == 1;
    }

    public static final Creator<Pesticide> CREATOR = new Creator<Pesticide>() {
        @Override
        public Pesticide createFromParcel(Parcel in) {
            return new Pesticide(in);
        }

        @Override
        public Pesticide[] newArray(int size) {
            return new Pesticide[size];
        }
    };
}
