/*
 * Carries a brand name across a Parcel. writeToParcel writes its one string, and CREATOR rebuilds
 * the object through the Parcel constructor, which reads that string back.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A brand in a schedule's brand list; it carries its name through a Parcel.
 */
public class Brand implements Parcelable {
    private final String name;

    public Brand(Parcel in) {
        // Must read in the same order that writeToParcel writes.
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
