/*
 * Holds one fertilizer entry, with its quantity, fertilizer, purpose, brand and company as
 * strings. Gson fills it from JSON, and Parcel support lets it move between Android components.
 * All five fields are final, and the Parcel constructor and writeToParcel handle them in the same
 * order.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item implements Parcelable {

    /**
     * Android uses this creator to rebuild an Item from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<Item> CREATOR =
            new Parcelable.Creator<Item>() {

                @Override
                public Item createFromParcel(Parcel source) {
                    return new Item(source);
                }

                @Override
                public Item[] newArray(int size) {
                    return new Item[size];
                }
            };
    /**
     * Kept as text, so any unit or format inside it is passed through unparsed.
     */
    @SerializedName("quantity")
    @Expose
    private final String quantity;

    @SerializedName("fertilizer")
    @Expose
    private final String fertilizer;

    @SerializedName("fertilizer_purpose")
    @Expose
    private final String fertilizerPurpose;

    @SerializedName("brand_name")
    @Expose
    private final String brandName;

    @SerializedName("company_name")
    @Expose
    private final String companyName;

    /**
     * Reads quantity, fertilizer, purpose, brand, then company, matching writeToParcel. Reordering
     * one side without the other moves values into the wrong fields.
     */
    public Item(Parcel in) {
        quantity = in.readString();
        fertilizer = in.readString();
        fertilizerPurpose = in.readString();
        brandName = in.readString();
        companyName = in.readString();
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFertilizer() {
        return fertilizer;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in the order the Parcel constructor reads them. Null strings
     * round-trip as null, and flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quantity);
        dest.writeString(this.fertilizer);
        dest.writeString(this.fertilizerPurpose);
        dest.writeString(this.brandName);
        dest.writeString(this.companyName);
    }
}
