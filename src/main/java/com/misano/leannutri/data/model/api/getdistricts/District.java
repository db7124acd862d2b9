/*
 * A district record read from JSON by Gson, holding an id, a base name, five name variants and a
 * state id; it is also Parcelable, so Android can pass it between components. getNameAsPerLanguage
 * picks a variant by language code and falls back to the base name. writeToParcel and the Parcel
 * constructor form a pair: each nullable Integer is preceded by a presence byte, and the
 * constructor must read the fields in exactly the order they were written.
 */
package com.misano.leannutri.data.model.api.getdistricts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("name_en")
    @Expose
    private String nameEn;

    @SerializedName("name_mr")
    @Expose
    private String nameMr;

    @SerializedName("name_hi")
    @Expose
    private String nameHi;

    @SerializedName("name_te")
    @Expose
    private String nameTe;

    @SerializedName("name_kn")
    @Expose
    private String nameKn;

    @SerializedName("state")
    @Expose
    private Integer state;

    public District() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the variant only when it is non-null and non-empty; anything else falls through to
     * getName(). For example, "mr" with nameMr "" returns the base name, as does any code other
     * than "en", "mr" or "hi". A null languageCode is not accepted, because a switch on a null
     * String throws NullPointerException.
     */
    public String getNameAsPerLanguage(String languageCode) {
        switch (languageCode) {
            case "en":
                if (getNameEn() != null && !getNameEn().isEmpty()) return getNameEn();
                break;
            case "mr":
                if (getNameMr() != null && !getNameMr().isEmpty()) return getNameMr();
                break;
            case "hi":
                if (getNameHi() != null && !getNameHi().isEmpty()) return getNameHi();
                break;
            default:
                break;
        }
        return getName();
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameHi() {
        return nameHi;
    }

    public String getNameKn() {
        return nameKn;
    }

    public String getNameMr() {
        return nameMr;
    }

    public String getNameTe() {
        return nameTe;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances, delegating
     * each one to the Parcel constructor below.
     */
    public static final Creator<District> CREATOR = new Creator<District>() {
        @Override
        public District createFromParcel(Parcel in) {
            return new District(in);
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel has no null-aware writeInt, so a flag byte comes first: an id of 42 writes 1 then
        // 42, and a null id writes only 0.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        // writeString accepts null directly, so the name fields need no flag byte.
        parcel.writeString(name);
        parcel.writeString(nameEn);
        parcel.writeString(nameMr);
        parcel.writeString(nameHi);
        parcel.writeString(nameTe);
        parcel.writeString(nameKn);
        if (state == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(state);
        }
    }

    /**
     * The reads must mirror writeToParcel field for field; reordering one read would shift every
     * later field and corrupt the rebuilt district.
     */
    public District(Parcel parcel) {
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readInt();
        }
        name = parcel.readString();
        nameEn = parcel.readString();
        nameMr = parcel.readString();
        nameHi = parcel.readString();
        nameTe = parcel.readString();
        nameKn = parcel.readString();
        if (parcel.readByte() == 0) {
            state = null;
        } else {
            state = parcel.readInt();
        }
    }
}
