package com.misano.leannutri.data.model.db.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The crop a plan is for, as the plans API nests it under crop_data: its id, name and images.
 * Callers fall back to it when the plan's own crop id or name is missing.
 */
public class CropData implements Parcelable {
    public static final Creator<CropData> CREATOR =
            new Creator<CropData>() {
                @Override
                public CropData createFromParcel(Parcel in) {
                    return new CropData(in);
                }

                @Override
                public CropData[] newArray(int size) {
                    return new CropData[size];
                }
            };

    @SerializedName("id")
    @Expose
    private final Integer id;

    @SerializedName("name")
    @Expose
    private final String name;

    @SerializedName("crop_images")
    @Expose
    private final List<CropImage> cropImages;

    public CropData(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.cropImages = in.createTypedArrayList(CropImage.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CropImage> getCropImages() {
        return cropImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeString(name);
        parcel.writeTypedList(cropImages);
    }
}
