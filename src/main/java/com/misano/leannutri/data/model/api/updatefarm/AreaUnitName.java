package com.misano.leannutri.data.model.api.updatefarm;

import android.os.Parcel;
import android.os.Parcelable;

import w6.a_2;
import w6.c_2;

public class AreaUnitName implements Parcelable {

  @c_2("hi")
  @a_2
  private final String hi;

  @c_2("te")
  @a_2
  private final String te;

  @c_2("en")
  @a_2
  private final String en;

  @c_2("kn")
  @a_2
  private final String kn;

  @c_2("mr")
  @a_2
  private final String mr;

  /**
   * Read order hi, te, en, kn, mr must match writeToParcel.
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
   * Only en, mr and hi are selectable. Null, te, kn and any other code return en. A null field is
   * returned as is, with no fallback.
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
