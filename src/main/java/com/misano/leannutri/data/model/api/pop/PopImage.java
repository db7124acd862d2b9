/*
 * Image card model that Gson fills from JSON and Android passes between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same four strings in the same
 * order, and CREATOR rebuilds instances from a Parcel through that constructor.
 */
package com.misano.leannutri.data.model.api.pop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopImage implements Parcelable {

  @Expose @SerializedName("image") private final String image;
  @Expose @SerializedName("detail") private final String detail;
  @Expose @SerializedName("redirection_dl") private final String redirectionLink;
  @Expose @SerializedName("priority_index") private final String priorityIndex;
  private Boolean isCustomType = false;

  public static final Creator<PopImage> CREATOR =
      new Creator<PopImage>() {
        @Override
        public PopImage createFromParcel(Parcel in) {
          return new PopImage(in);
        }

        @Override
        public PopImage[] newArray(int size) {
          return new PopImage[size];
        }
      };

  public Boolean getCustomType() {
    return isCustomType;
  }

  public String getImage() {
    return image;
  }

  public String getPriorityIndex() {
    return priorityIndex;
  }

  public String getRedirectionLink() {
    return redirectionLink;
  }

  public void setCustomType(Boolean customType) {
    isCustomType = customType;
  }

  public PopImage(Parcel in) {
    // Reads must follow writeToParcel's order exactly, image, detail, redirectionLink,
    // priorityIndex, or values land in the wrong fields.
    image = in.readString();
    detail = in.readString();
    redirectionLink = in.readString();
    priorityIndex = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(image);
    dest.writeString(detail);
    dest.writeString(redirectionLink);
    dest.writeString(priorityIndex);
  }
}
