/*
 * Holds an image and a call-to-action icon read from JSON, plus two local flags for CTA visibility
 * and for whether the data came from an API call, which callers set through accessors. As a
 * Parcelable it writes image then ctaIcon, and the Parcel constructor reads them in that order.
 */
package com.misano.leannutri.data.model.api.getweather;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardsImagesPayload implements Parcelable {

  @Expose
  @SerializedName("image")
  private String image;

  @Expose
  @SerializedName("cta_icon")
  private String ctaIcon;

  private Boolean isCtaVisible = false;

  private Boolean isFromApiCall = false;

  public RewardsImagesPayload() {}

  public String getCtaIcon() {
    return ctaIcon;
  }

  public Boolean getCtaVisible() {
    return isCtaVisible;
  }

  public Boolean getFromApiCall() {
    return isFromApiCall;
  }

  public String getImage() {
    return image;
  }

  public void setCtaIcon(String icon) {
    this.ctaIcon = icon;
  }

  public void setCtaVisible(Boolean visible) {
    isCtaVisible = visible;
  }

  public void setFromApiCall(Boolean fromApiCall) {
    isFromApiCall = fromApiCall;
  }

  public void setImage(String image) {
    this.image = image;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.image);
    dest.writeString(this.ctaIcon);
  }

  /**
   * Only image and ctaIcon are read here, so the two Boolean flags take their field initializers,
   * false.
   */
  public RewardsImagesPayload(Parcel in) {
    this.image = in.readString();
    this.ctaIcon = in.readString();
  }

  public static final Parcelable.Creator<RewardsImagesPayload> CREATOR =
      new Parcelable.Creator<RewardsImagesPayload>() {
        @Override
        public RewardsImagesPayload createFromParcel(Parcel source) {
          return new RewardsImagesPayload(source);
        }

        @Override
        public RewardsImagesPayload[] newArray(int size) {
          return new RewardsImagesPayload[size];
        }
      };
}
