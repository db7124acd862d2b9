/*
 * Holds a farm's identity, size, owner, location names, name and its list of plans, filled by Gson
 * from JSON. Parcel support lets it be passed between Android components. Boxed numbers are
 * written as a presence byte followed by the value only when present, so null survives the round
 * trip. The constructor and writeToParcel must agree on field order, and the plans list sits
 * between village and name.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.db.Plan;

import java.util.List;

public class Farm implements Parcelable {

    /**
     * Android uses this creator to rebuild a Farm from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<Farm> CREATOR =
            new Parcelable.Creator<Farm>() {

                @Override
                public Farm createFromParcel(Parcel source) {
                    return new Farm(source);
                }

                @Override
                public Farm[] newArray(int size) {
                    return new Farm[size];
                }
            };
    /**
     * Plans are nested Plan objects, written and read with Plan's own Parcel creator.
     */
    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;
    @SerializedName("id")
    @Expose
    private final Integer id;
    @SerializedName("area_acre")
    @Expose
    private final Double areaAcre;
    @SerializedName("area")
    @Expose
    private final Double area;
    @SerializedName("owner")
    @Expose
    private final Integer owner;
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
    @SerializedName("name")
    @Expose
    private final String name;

    /**
     * For each boxed number a presence byte is read first: 0 leaves the field null, and any other
     * value means the number follows. Field order is id, areaAcre, area, owner, the four location
     * strings, plans, then name.
     */
    public Farm(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            areaAcre = null;
        } else {
            areaAcre = in.readDouble();
        }
        if (in.readByte() == 0) {
            area = null;
        } else {
            area = in.readDouble();
        }
        if (in.readByte() == 0) {
            owner = null;
        } else {
            owner = in.readInt();
        }
        state = in.readString();
        district = in.readString();
        taluka = in.readString();
        village = in.readString();
        // Must sit at the same position as writeTypedList in writeToParcel. A null list written
        // there comes back as null.
        plans = in.createTypedArrayList(Plan.CREATOR);
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For each boxed number, a null writes a single 0 byte, and a value writes 1 followed by the
     * number. For example, id 7 writes 1 then 7, and a null owner writes only 0. flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        if (areaAcre == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.areaAcre);
        }
        if (area == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.area);
        }
        if (owner == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.owner);
        }
        dest.writeString(this.state);
        dest.writeString(this.district);
        dest.writeString(this.taluka);
        dest.writeString(this.village);
        // Written after village and before name, matching the read order in the Parcel
        // constructor.
        dest.writeTypedList(this.plans);
        dest.writeString(this.name);
    }
}
