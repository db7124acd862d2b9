/*
 * Identifies the screen section a deep link targets, with optional planId, popId, pestId, snsId,
 * unpaidFarmId and scheduleId values. All fields are final and there are no setters, so an
 * instance cannot change after either constructor runs.
 */
package com.misano.leannutri.data.model.others.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Section implements Parcelable {

    private final String sectionName;
    private final String planId;
    private final String popId;
    private final String pestId;
    private final String snsId;
    private final String unpaidFarmId;
    private final String scheduleId;

    /**
     * Any id may be passed as null; each is stored as given, with no check.
     */
    public Section(String sectionName, String planId, String popId, String pestId, String snsId, String unpaidFarmId, String scheduleId) {
        this.sectionName = sectionName;
        this.planId = planId;
        this.popId = popId;
        this.pestId = pestId;
        this.snsId = snsId;
        this.unpaidFarmId = unpaidFarmId;
        this.scheduleId = scheduleId;
    }

    public String getPestId() {
        return pestId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPopId() {
        return popId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSnsId() {
        return snsId;
    }

    public String getUnpaidFarmId() {
        return unpaidFarmId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The seven strings are written in constructor-parameter order, and the Parcel constructor
        // reads them in that order. Because all are strings, a mismatch would shift values into
        // the wrong ids without any error.
        dest.writeString(this.sectionName);
        dest.writeString(this.planId);
        dest.writeString(this.popId);
        dest.writeString(this.pestId);
        dest.writeString(this.snsId);
        dest.writeString(this.unpaidFarmId);
        dest.writeString(this.scheduleId);
    }

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @NonNull
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @NonNull
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    /**
     * Assigns every final field from the Parcel, as Java requires each final field to be set
     * exactly once in each constructor.
     */
    public Section(Parcel in) {
        this.sectionName = in.readString();
        this.planId = in.readString();
        this.popId = in.readString();
        this.pestId = in.readString();
        this.snsId = in.readString();
        this.unpaidFarmId = in.readString();
        this.scheduleId = in.readString();
    }
}
