/*
 * CropName holds a crop name in up to five languages, filled by Gson or built in code from
 * English, Marathi and Hindi values, and sent between components as a Parcelable.
 * getNameAsPerLanguage returns the requested translation or falls back to English when that
 * translation is missing.
 */
package com.misano.leannutri.data.model.api.updatefarm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropName implements Parcelable {

  @SerializedName("hi")
  @Expose
  private final String hi;

  @SerializedName("te")
  @Expose
  private String te;

  @SerializedName("en")
  @Expose
  private String en = "";

  @SerializedName("kn")
  @Expose
  private String kn;

  @SerializedName("mr")
  @Expose
  private final String mr;

  /**
   * te and kn are never set here, so for objects built this way te and kn requests always fall
   * back to en.
   */
  public CropName(String en, String mr, String hi) {
    this.en = en;
    this.hi = hi;
    this.mr = mr;
  }

  /**
   * The read order hi, te, en, kn, mr must match writeToParcel exactly.
   */
  public CropName(Parcel in) {
    hi = in.readString();
    te = in.readString();
    en = in.readString();
    kn = in.readString();
    mr = in.readString();
  }

  public String getEn() {
    return en;
  }

  /**
   * language must be non-null, since equals is called on it. Each known code falls back to en when
   * its own field is null; for example "te" with te null returns en, and unknown codes return en
   * directly.
   */
  public String getNameAsPerLanguage(String language) {
    if (language.equals("hi")) {
      return hi != null ? hi : en;
    } else if (language.equals("mr")) {
      return mr != null ? mr : en;
    } else if (language.equals("te")) {
      return te != null ? te : en;
    } else if (language.equals("kn")) {
      return kn != null ? kn : en;
    } else {
      return en;
    }
  }

  public static final Creator<CropName> CREATOR =
      new Creator<CropName>() {
        @Override
        public CropName createFromParcel(Parcel in) {
          return new CropName(in);
        }

        @Override
        public CropName[] newArray(int size) {
          return new CropName[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(hi);
    dest.writeString(te);
    dest.writeString(en);
    dest.writeString(kn);
    dest.writeString(mr);
  }
}
