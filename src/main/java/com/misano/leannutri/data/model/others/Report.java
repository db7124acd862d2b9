/*
 * Holds one report row: a type, its measured value and permissible value as strings, a colour list
 * with a selected index, plus bucket, label and remark colour fields that callers fill in after
 * construction through setters. The whole object is Parcelable; writeToParcel and the Parcel
 * constructor must agree on field order and on the presence byte written before each nullable
 * Integer.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Report implements Parcelable {

    private final String type;
    private final String permissibleValue;
    private final Integer selectedColorIndex;
    private final List<String> colors;
    private final String value;
    /**
     * Set only through setPermissibleBucket; it has no getter here but is still carried through
     * the parcel.
     */
    private Integer permissibleBucket;
    private Integer bucket;
    private String label;
    /**
     * Starts as null, and the Parcel constructor also leaves it null when a null list was written.
     */
    private List<Double> remarkColor = null;

    public Report(String type, String permissibleValue, Integer selectedColorIndex, List<String> colors, String value) {
        this.type = type;
        this.permissibleValue = permissibleValue;
        this.selectedColorIndex = selectedColorIndex;
        this.colors = colors;
        this.value = value;
    }

    public Integer getBucket() {
        return bucket;
    }

    public List<String> getColors() {
        return colors;
    }

    public String getLabel() {
        return label;
    }

    public String getPermissibleValue() {
        return permissibleValue;
    }

    public List<Double> getRemarkColor() {
        return remarkColor;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setBucket(Integer bucket) {
        this.bucket = bucket;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPermissibleBucket(Integer permissibleBucket) {
        this.permissibleBucket = permissibleBucket;
    }

    public void setRemarkColor(List<Double> remarkColor) {
        this.remarkColor = remarkColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.permissibleValue);
        // Nullable Integer encoding: a 0 byte alone means null, a 1 byte is followed by the int,
        // so an index of 3 writes 1 then 3.
        if (selectedColorIndex == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.selectedColorIndex);
        }
        parcel.writeStringList(this.colors);
        parcel.writeString(this.value);
        if (permissibleBucket == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.permissibleBucket);
        }
        if (bucket == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.bucket);
        }
        parcel.writeString(this.label);
        // writeList writes each Double with its own type tag, so the reader needs a class loader
        // to rebuild the elements.
        parcel.writeList(this.remarkColor);
    }

    public Report(Parcel in) {
        type = in.readString();
        permissibleValue = in.readString();
        if (in.readByte() == 0) {
            selectedColorIndex = null;
        } else {
            selectedColorIndex = in.readInt();
        }
        // createStringArrayList returns a new list, or null when a null list was written.
        colors = in.createStringArrayList();
        value = in.readString();
        if (in.readByte() == 0) {
            permissibleBucket = null;
        } else {
            permissibleBucket = in.readInt();
        }
        if (in.readByte() == 0) {
            bucket = null;
        } else {
            bucket = in.readInt();
        }
        label = in.readString();
        // Reads the values back into a new ArrayList, passing Double's class loader to resolve the
        // element types.
        remarkColor = in.readArrayList(Double.class.getClassLoader());
    }

    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };
}
