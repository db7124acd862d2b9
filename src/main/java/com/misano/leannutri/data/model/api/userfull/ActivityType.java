/*
 * Holds an activity type name in several language versions plus a base value. Gson fills it from
 * JSON, and Parcel support lets it be passed between Android components.
 * getActivityTypeAsPerLanguage picks the version for a language code and falls back to the base
 * value when that version is null. writeToParcel and the Parcel constructor must handle the six
 * strings in the same order, or the values come back swapped.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityType implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel. createFromParcel delegates to
     * the Parcel constructor, and newArray allocates typed arrays.
     */
    public static final Parcelable.Creator<ActivityType> CREATOR =
            new Parcelable.Creator<ActivityType>() {

                @Override
                public ActivityType createFromParcel(Parcel source) {
                    return new ActivityType(source);
                }

                @Override
                public ActivityType[] newArray(int size) {
                    return new ActivityType[size];
                }
            };
    @SerializedName("activity_type_hi")
    @Expose
    private String activityTypeHi;

    @SerializedName("activity_type_en")
    @Expose
    private String activityTypeEn;

    @SerializedName("activity_type_te")
    @Expose
    private String activityTypeTe;

    @SerializedName("activity_type_kn")
    @Expose
    private String activityTypeKn;

    @SerializedName("activity_type_mr")
    @Expose
    private String activityTypeMr;

    /**
     * Base value that every language lookup falls back to when its own field is null.
     */
    @SerializedName("activity_type")
    @Expose
    private String activityType;

    /**
     * Reads hi, en, te, kn, mr, then the base value, which is exactly the order writeToParcel
     * writes them. Changing one order without the other assigns values to the wrong fields.
     */
    public ActivityType(Parcel in) {
        activityTypeHi = in.readString();
        activityTypeEn = in.readString();
        activityTypeTe = in.readString();
        activityTypeKn = in.readString();
        activityTypeMr = in.readString();
        activityType = in.readString();
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * lang must be non-null because equals is called on it. Only "hi", "mr", "te" and "kn" are
     * matched, case-sensitively, and any other code, including "en" or "HI", uses the English
     * field. A null field falls back to activityType, while an empty string is returned as is. For
     * example, "ta" with activityTypeEn null returns activityType.
     */
    public String getActivityTypeAsPerLanguage(final String lang) {
        if (lang.equals("hi")) {
            if (activityTypeHi != null) {
                return activityTypeHi;
            } else {
                return activityType;
            }
        } else if (lang.equals("mr")) {
            if (activityTypeMr != null) {
                return activityTypeMr;
            } else {
                return activityType;
            }
        } else if (lang.equals("te")) {
            if (activityTypeTe != null) {
                return activityTypeTe;
            } else {
                return activityType;
            }
        } else if (lang.equals("kn")) {
            if (activityTypeKn != null) {
                return activityTypeKn;
            } else {
                return activityType;
            }
        } else {
            if (activityTypeEn != null) {
                return activityTypeEn;
            } else {
                return activityType;
            }
        }
    }

    public String getActivityTypeEn() {
        return activityTypeEn;
    }

    public String getActivityTypeHi() {
        return activityTypeHi;
    }

    public String getActivityTypeKn() {
        return activityTypeKn;
    }

    public String getActivityTypeMr() {
        return activityTypeMr;
    }

    public String getActivityTypeTe() {
        return activityTypeTe;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeEn(String activityTypeEn) {
        this.activityTypeEn = activityTypeEn;
    }

    public void setActivityTypeHi(String activityTypeHi) {
        this.activityTypeHi = activityTypeHi;
    }

    public void setActivityTypeKn(String activityTypeKn) {
        this.activityTypeKn = activityTypeKn;
    }

    public void setActivityTypeMr(String activityTypeMr) {
        this.activityTypeMr = activityTypeMr;
    }

    public void setActivityTypeTe(String activityTypeTe) {
        this.activityTypeTe = activityTypeTe;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in the order the Parcel constructor reads them. Null strings are
     * written as null and read back as null. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityTypeHi);
        dest.writeString(this.activityTypeEn);
        dest.writeString(this.activityTypeTe);
        dest.writeString(this.activityTypeKn);
        dest.writeString(this.activityTypeMr);
        dest.writeString(this.activityType);
    }
}
