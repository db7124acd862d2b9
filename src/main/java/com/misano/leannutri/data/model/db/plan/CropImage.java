/*
 * Holds one image string taken from JSON through Gson and carries it between Android components as
 * a Parcelable; the parcel constructor reads back the single string that writeToParcel writes.
 */
package com.misano.leannutri.data.model.db.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropImage implements Parcelable {
    public static final Creator<CropImage> CREATOR =
            new Creator<CropImage>() {
                @Override
                public CropImage createFromParcel(Parcel in) {
                    return new CropImage(in);
                }

                @Override
                public CropImage[] newArray(int size) {
                    return new CropImage[size];
                }
            };

    @SerializedName("image")
    @Expose
    private final String image;

    public CropImage(Parcel in) {
        // This read must mirror the one writeString call in writeToParcel; a null image is written
        // and read back as null.
        this.image = in.readString();
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(image);
    }
}
