/*
 * Holds one image record of the user data, which Gson reads from the keys in its annotations, and
 * moves it between Android components through a Parcel. writeToParcel writes id, image, detail and
 * scheduleTemplate in that order, and the Parcel constructor reads them back in the same order.
 * Any new field must go into both at the same position, or later values will be read into the
 * wrong fields. Only id and image can change after creation, because detail and scheduleTemplate
 * are final.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NutrientImage implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("detail")
    private final String detail;
    @Expose
    @SerializedName("scheduleTemplate")
    private final Integer scheduleTemplate;

    /**
     * id and scheduleTemplate come back through readValue, so a null that was written stays
     * null after unparcelling.
     */
    public NutrientImage(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        image = in.readString();
        detail = in.readString();
        scheduleTemplate = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android's Parcel support finds this static CREATOR to rebuild instances, and Schedule passes
     * it to createTypedArrayList to rebuild its nutrient image list element by element.
     */
    public static final Creator<NutrientImage> CREATOR = new Creator<NutrientImage>() {
        @Override
        public NutrientImage createFromParcel(Parcel in) {
            return new NutrientImage(in);
        }

        @Override
        public NutrientImage[] newArray(int size) {
            return new NutrientImage[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * writeValue keeps id and scheduleTemplate boxed, so either may be null when writing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(image);
        dest.writeString(detail);
        dest.writeValue(scheduleTemplate);
    }
}
