/*
 * AreaUnitName holds an area unit label in five languages, filled by Gson from JSON keys hi, te,
 * en, kn and mr, and sent between components as a Parcelable. getName picks one label by language
 * code and uses the English label for anything it does not recognise.
 */
package com.misano.leannutri.data.model.api.updatefarm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaUnitName implements Parcelable {

  @SerializedName("hi")
  @Expose
  private final String hi;

  @SerializedName("te")
  @Expose
  private final String te;

  @SerializedName("en")
  @Expose
  private final String en;

  @SerializedName("kn")
  @Expose
  private final String kn;

  @SerializedName("mr")
  @Expose
  private final String mr;

  /**
   * The five strings are read in the same order writeToParcel writes them; the two methods must
   * change together.
   */
  public AreaUnitName(Parcel in) {
    hi = in.readString();
    te = in.readString();
    en = in.readString();
    kn = in.readString();
    mr = in.readString();
  }

  public static final Creator<AreaUnitName> CREATOR =
      new Creator<AreaUnitName>() {
        @Override
        public AreaUnitName createFromParcel(Parcel in) {
          return new AreaUnitName(in);
        }

        @Override
        public AreaUnitName[] newArray(int size) {
          return new AreaUnitName[size];
        }
      };

  /**
   * Only en, mr and hi are matched, so te, kn, null or any other code returns en; for example
   * getName("kn") gives the English label. A null label for a matched language is returned as
   * null, with no fallback to English.
   */
  public String getName(String language) {
    if (language != null && language.compareTo("en") == 0) {
      return en;
    } else if (language != null && language.compareTo("mr") == 0) {
      return mr;
    } else if (language != null && language.compareTo("hi") == 0) {
      return hi;
    } else {
      return en;
    }
  }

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
