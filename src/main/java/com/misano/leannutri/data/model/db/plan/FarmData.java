/*
 * Describes a farm whose fields Gson fills from JSON by their serialized names, and passes it
 * between Android components as a Parcelable. writeToParcel and the parcel constructor have to use
 * the same order: name, a presence byte with the id, then owner, state, district, taluka and
 * village. Only the name has a getter.
 */
package com.misano.leannutri.data.model.db.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmData implements Parcelable {

    public static final Creator<FarmData> CREATOR =
            new Creator<FarmData>() {
                @Override
                public FarmData createFromParcel(Parcel in) {
                    return new FarmData(in);
                }

                @Override
                public FarmData[] newArray(int size) {
                    return new FarmData[size];
                }
            };

    @SerializedName("name")
    @Expose
    private final String name;

    @SerializedName("id")
    @Expose
    private final Integer id;

    @SerializedName("owner")
    @Expose
    private final String owner;

    @SerializedName("state")
    @Expose
    private final String state;

    @SerializedName("district")
    @Expose
    private final String district;

    @SerializedName("taluka")
    @Expose
    private final String taluka;

    @SerializedName("village")
    @Expose
    private final String village;

    public FarmData(Parcel in) {
        this.name = in.readString();
        // A zero byte means writeToParcel saw a null id and wrote no int, so nothing more is read
        // for it; any other byte means an int follows. Reading the int without this check would
        // shift every string read after it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        this.owner = in.readString();
        this.state = in.readString();
        this.district = in.readString();
        this.taluka = in.readString();
        this.village = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        // writeInt cannot take a null Integer, so a flag byte goes first: a null id writes 0
        // alone, while an id of 42 writes 1 and then 42.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(owner);
        parcel.writeString(state);
        parcel.writeString(district);
        parcel.writeString(taluka);
        parcel.writeString(village);
    }
}
