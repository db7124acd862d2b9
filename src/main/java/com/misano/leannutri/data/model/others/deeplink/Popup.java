/*
 * Names a popup to show from a deep link, with an optional dynamic popup id. Both strings are set
 * after construction and written to a Parcel with popupName first, and the Parcel constructor
 * reads them back in the same order.
 */
package com.misano.leannutri.data.model.others.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Popup implements Parcelable {

    String popupName;
    String dynamicPopUpId;

    public String getDynamicPopUpId() {
        return dynamicPopUpId;
    }

    public String getPopupName() {
        return popupName;
    }

    public void setDynamicPopUpId(String dynamicPopUpId) {
        this.dynamicPopUpId = dynamicPopUpId;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.popupName);
        dest.writeString(this.dynamicPopUpId);
    }

    public static final Parcelable.Creator<Popup> CREATOR = new Parcelable.Creator<Popup>() {
        @NonNull
        public Popup createFromParcel(Parcel source) {
            return new Popup(source);
        }

        @NonNull
        public Popup[] newArray(int size) {
            return new Popup[size];
        }
    };


    /**
     * Leaves both fields null until the setters run.
     */
    public Popup() {
    }

    public Popup(Parcel in) {
        this.popupName = in.readString();
        this.dynamicPopUpId = in.readString();
    }
}
