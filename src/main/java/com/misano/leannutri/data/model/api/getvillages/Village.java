/*
 * Holds one village record read from JSON by Gson: an id, a default name, names under the en, mr,
 * hi, te and kn keys, and a numeric taluka value. It can also be passed between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, rebuilds them in that same order.
 */
package com.misano.leannutri.data.model.api.getvillages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Village implements Parcelable {

  /**
   * Boxed, so a missing JSON id stays null; the parcel code encodes that null with a flag byte.
   */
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
  @SerializedName("taluka")
  private Integer taluka;

  /**
   * Leaves every field null until Gson or the setters fill it.
   */
  public Village() {}

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getNameEn() {
    return nameEn;
  }

  public void setNameEn(String nameEn) {
    this.nameEn = nameEn;
  }

  public String getNameMr() {
    return nameMr;
  }

  public void setNameMr(String nameMr) {
    this.nameMr = nameMr;
  }

  public String getNameHi() {
    return nameHi;
  }

  public void setNameHi(String nameHi) {
    this.nameHi = nameHi;
  }

  public String getNameTe() {
    return nameTe;
  }

  public String getNameKn() {
    return nameKn;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Parcel has no null Integer, so a flag byte comes first: 0 for null with no int after it, or
    // 1 followed by the value.
    if (id == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeInt(id);
    }
    parcel.writeString(name);
    parcel.writeString(nameEn);
    parcel.writeString(nameMr);
    parcel.writeString(nameHi);
    parcel.writeString(nameTe);
    parcel.writeString(nameKn);
    // Uses the same flag scheme as id. For example, id null and taluka 5 write byte 0, the six
    // strings, byte 1, then int 5.
    if (taluka == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeInt(taluka);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Must read exactly what writeToParcel wrote: a flag byte, an optional int, six strings, a flag
   * byte, an optional int. Any change in order shifts every later value.
   */
  public Village(Parcel in) {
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
      taluka = null;
    } else {
      taluka = in.readInt();
    }
  }

  public static final Creator<Village> CREATOR =
      new Creator<Village>() {
        @Override
        public Village createFromParcel(Parcel in) {
          return new Village(in);
        }

        @Override
        public Village[] newArray(int size) {
          return new Village[size];
        }
      };
}
