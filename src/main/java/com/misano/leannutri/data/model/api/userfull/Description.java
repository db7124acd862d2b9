/*
 * Holds a description in several language versions plus a base value. Gson fills it from JSON, and
 * Parcel support lets it be passed between Android components. getDescriptionAsPerLanguage picks
 * the version for a language code and falls back to the base value when that version is null. The
 * Parcel field order is hi, kn, base, te, mr, en, which differs from the similar ActivityType
 * model, so each class must be kept in step with itself.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Description implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel. createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<Description> CREATOR =
            new Parcelable.Creator<Description>() {

                @Override
                public Description createFromParcel(Parcel source) {
                    return new Description(source);
                }

                @Override
                public Description[] newArray(int size) {
                    return new Description[size];
                }
            };
    @SerializedName("description_hi")
    @Expose
    private String descriptionHi;

    @SerializedName("description_kn")
    @Expose
    private String descriptionKn;

    /**
     * Base value that every language lookup falls back to when its own field is null.
     */
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("description_te")
    @Expose
    private String descriptionTe;

    @SerializedName("description_mr")
    @Expose
    private String descriptionMr;

    @SerializedName("description_en")
    @Expose
    private String descriptionEn;

    /**
     * Reads hi, kn, base, te, mr, en, matching writeToParcel. A mismatch would put, for example,
     * the Kannada text into the base field.
     */
    public Description(Parcel in) {
        descriptionHi = in.readString();
        descriptionKn = in.readString();
        description = in.readString();
        descriptionTe = in.readString();
        descriptionMr = in.readString();
        descriptionEn = in.readString();
    }

    public String getDescription() {
        return description;
    }

    /**
     * lang must be non-null because equals is called on it. Only "hi", "mr", "te" and "kn" are
     * matched exactly, and every other code uses descriptionEn. Any null choice falls back to
     * description, so "kn" with descriptionKn null returns description. An empty string is not
     * treated as missing.
     */
    public String getDescriptionAsPerLanguage(final String lang) {
        if (lang.equals("hi")) {
            if (descriptionHi != null) {
                return descriptionHi;
            } else {
                return description;
            }
        } else if (lang.equals("mr")) {
            if (descriptionMr != null) {
                return descriptionMr;
            } else {
                return description;
            }
        } else if (lang.equals("te")) {
            if (descriptionTe != null) {
                return descriptionTe;
            } else {
                return description;
            }
        } else if (lang.equals("kn")) {
            if (descriptionKn != null) {
                return descriptionKn;
            } else {
                return description;
            }
        } else {
            if (descriptionEn != null) {
                return descriptionEn;
            } else {
                return description;
            }
        }
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionHi() {
        return descriptionHi;
    }

    public String getDescriptionKn() {
        return descriptionKn;
    }

    public String getDescriptionMr() {
        return descriptionMr;
    }

    public String getDescriptionTe() {
        return descriptionTe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDescriptionHi(String descriptionHi) {
        this.descriptionHi = descriptionHi;
    }

    public void setDescriptionKn(String descriptionKn) {
        this.descriptionKn = descriptionKn;
    }

    public void setDescriptionMr(String descriptionMr) {
        this.descriptionMr = descriptionMr;
    }

    public void setDescriptionTe(String descriptionTe) {
        this.descriptionTe = descriptionTe;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads, with flags ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descriptionHi);
        dest.writeString(this.descriptionKn);
        dest.writeString(this.description);
        dest.writeString(this.descriptionTe);
        dest.writeString(this.descriptionMr);
        dest.writeString(this.descriptionEn);
    }
}
