/*
 * Immutable record of a preventive measure: product strings for the pesticide, quantity, company
 * and brand, plus a description and an instruction, made Parcelable for passing between Android
 * components. It is built either from six strings or from a Parcel, and offers getters only.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class PreventiveMeasure implements Parcelable {
    private final String pesticide;
    private final String quantity;
    private final String companyName;
    private final String brandName;
    private final String description;
    private final String instruction;

    public PreventiveMeasure(String pesticide, String quantity, String companyName, String brandName, String description, String instruction) {
        this.pesticide = pesticide;
        this.quantity = quantity;
        this.companyName = companyName;
        this.brandName = brandName;
        this.description = description;
        this.instruction = instruction;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDescription() {
        return description;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getPesticide() {
        return pesticide;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Six strings in fixed order; the Parcel constructor reads them back in exactly this
        // order, and since all are strings a mismatch would not fail but would put values into the
        // wrong fields.
        parcel.writeString(this.pesticide);
        parcel.writeString(this.quantity);
        parcel.writeString(this.companyName);
        parcel.writeString(this.brandName);
        parcel.writeString(this.description);
        parcel.writeString(this.instruction);
    }

    /**
     * Null strings written by writeString come back as null, so null fields survive the round
     * trip.
     */
    public PreventiveMeasure(Parcel in) {
        pesticide = in.readString();
        quantity = in.readString();
        companyName = in.readString();
        brandName = in.readString();
        description = in.readString();
        instruction = in.readString();
    }

    /**
     * Lets Parcel.createTypedArrayList and similar calls rebuild single instances and arrays of
     * this type.
     */
    public static final Creator<PreventiveMeasure> CREATOR = new Creator<PreventiveMeasure>() {
        @Override
        public PreventiveMeasure createFromParcel(Parcel in) {
            return new PreventiveMeasure(in);
        }

        @Override
        public PreventiveMeasure[] newArray(int size) {
            return new PreventiveMeasure[size];
        }
    };
}
