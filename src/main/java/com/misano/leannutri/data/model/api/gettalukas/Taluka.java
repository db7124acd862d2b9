/*
 * Models a taluka from the API with a default name, per-language names and a district id, and
 * passes it between Android components as a Parcelable. The write and read sides must agree on the
 * order of the fields.
 */
package com.misano.leannutri.data.model.api.gettalukas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Taluka implements Parcelable {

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
    @SerializedName("district")
    private Integer district;

    public Taluka() {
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

    public void setNameMr(String nameMr) {
        this.nameMr = nameMr;
    }


    /**
     * Zero, because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag byte precedes id because writeInt cannot hold null: 0 means null and nothing
        // follows, while 1 means an int follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // The six strings are written in a fixed order that the Parcel constructor mirrors, so
        // reordering or adding a field on only one side shifts every later value.
        dest.writeString(name);
        dest.writeString(nameEn);
        dest.writeString(nameMr);
        dest.writeString(nameHi);
        dest.writeString(nameTe);
        dest.writeString(nameKn);
        // district uses the same 0/1 flag scheme as id.
        if (district == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(district);
        }
    }

    /**
     * Mirrors writeToParcel step for step, restoring null for id or district when its flag byte is
     * 0.
     */
    public Taluka(Parcel in) {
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
            district = null;
        } else {
            district = in.readInt();
        }
    }

    /**
     * The platform uses CREATOR to rebuild Taluka objects from a parcel, and newArray gives an
     * array of nulls of the requested size.
     */
    public static final Creator<Taluka> CREATOR = new Creator<Taluka>() {
        @Override
        public Taluka createFromParcel(Parcel in) {
            return new Taluka(in);
        }

        @Override
        public Taluka[] newArray(int size) {
            return new Taluka[size];
        }
    };
}
