/*
 * Models a state from the API with a default name, per-language names and a country id, and passes
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in one shared order, and CREATOR is how the platform rebuilds instances.
 * getName(langCode) picks a localized name and otherwise falls back to the default name.
 */
package com.misano.leannutri.data.model.api.getstates;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.v3_1.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("name_mr")
    private String nameMr;
    @Expose
    @SerializedName("name_hi")
    private String nameHi;
    @Expose
    @SerializedName("name_te")
    private String nameTe;
    @Expose
    @SerializedName("name_kn")
    private String nameKn;
    @Expose
    @SerializedName("country")
    private Integer country;

    public State() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameHi(String nameHi) {
        this.nameHi = nameHi;
    }

    public void setNameKn(String nameKn) {
        this.nameKn = nameKn;
    }

    public void setNameMr(String nameMr) {
        this.nameMr = nameMr;
    }

    public void setNameTe(String nameTe) {
        this.nameTe = nameTe;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt has no null form, so a flag byte comes first: 0 for null, or 1 followed by the
        // int, which the constructor reads back the same way.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // The strings go in a fixed order (name, en, mr, hi, te, kn) that the constructor must
        // read identically, or every later field shifts.
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(nameMr);
        dest.writeString(nameHi);
        dest.writeString(nameTe);
        dest.writeString(nameKn);
        if (country == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(country);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and a flag byte of 0
     * restores a null id or country.
     */
    public State(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        nameEn = in.readString();
        nameMr = in.readString();
        nameHi = in.readString();
        nameTe = in.readString();
        nameKn = in.readString();
        if (in.readByte() == 0) {
            country = null;
        } else {
            country = in.readInt();
        }
    }

    /**
     * Parcelable requires this so the platform can rebuild a State from a parcel, and newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<State> CREATOR = new Creator<State>() {
        @Override
        public State createFromParcel(Parcel in) {
            return new State(in);
        }

        @Override
        public State[] newArray(int size) {
            return new State[size];
        }
    };

    /**
     * Returns the mr, hi or en name when langCode matches and that name is non-null and passes
     * StringUtils.isNotBlank, and the default name otherwise. For example, "hi" with an empty
     * nameHi returns name, and so does "te", which has no case even though nameTe is stored. A
     * null langCode makes the String switch throw NullPointerException.
     */
    public String getName(String langCode) {
        switch (langCode) {
            case "mr":
                if (getNameMr() != null && StringUtils.isNotBlank(getNameMr())) {
                    return getNameMr();
                }
                break;

            case "hi":
                if (getNameHi() != null && StringUtils.isNotBlank(getNameHi())) {
                    return getNameHi();
                }
                break;

            case "en":
                if (getNameEn() != null && StringUtils.isNotBlank(getNameEn())) {
                    return getNameEn();
                }
                break;

        }
        return name;
    }

}
