/*
 * Holds five text values of a farm record and lets them travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the fields in one fixed order, and
 * CREATOR is the entry point the platform uses to rebuild objects from that stream.
 */
package com.misano.leannutri.data.model.others.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmData implements Parcelable {

    private String crop;
    private String area;
    private String sowingDate;
    /**
     * The subscription flags are stored as strings, so null, empty and any text are all possible
     * values.
     */
    private String isSubscription;
    private String hasSubscription;

    /**
     * Leaves every field null; nulls survive parceling because Parcel's writeString and readString
     * both accept null.
     */
    public FarmData() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in FarmData(Parcel) exactly, since a
        // Parcel carries no field names; swapping two lines would silently put, for example, the
        // area into crop.
        dest.writeString(crop);
        dest.writeString(area);
        dest.writeString(sowingDate);
        dest.writeString(isSubscription);
        dest.writeString(hasSubscription);
    }

    public FarmData(Parcel in) {
        crop = in.readString();
        area = in.readString();
        sowingDate = in.readString();
        isSubscription = in.readString();
        hasSubscription = in.readString();
    }

    public static final Creator<FarmData> CREATOR =
            new Creator<FarmData>() {
                @Override
                public FarmData createFromParcel(Parcel source) {
                    return new FarmData(source);
                }

                @Override
                public FarmData[] newArray(int size) {
                    return new FarmData[size];
                }
            };

    public String getArea() {
        return area;
    }

    public String getCrop() {
        return crop;
    }

    public String getHasSubscription() {
        return hasSubscription;
    }

    public String getIsSubscription() {
        return isSubscription;
    }

    public String getSowingDate() {
        return sowingDate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setHasSubscription(String hasSubscription) {
        this.hasSubscription = hasSubscription;
    }

    public void setIsSubscription(String isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setSowingDate(String sowingDate) {
        this.sowingDate = sowingDate;
    }
}
