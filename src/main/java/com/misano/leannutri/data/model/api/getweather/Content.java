/*
 * Holds one weather-related content card from JSON: title, activity date, custom message, image,
 * call-to-action title and icon, redirection values, a list of Body entries and a
 * NotificationMeta. As a Parcelable it writes eight string fields in a fixed order in
 * writeToParcel. The Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.misano.leannutri.data.model.api.getweather;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content implements Parcelable {

  /**
   * getBody returns this reference as stored, so callers get null when nothing set it.
   */
  @Expose
  @SerializedName("body")
  private final List<Body> body = null;

  @Expose
  @SerializedName("title")
  private String title;

  @Expose
  @SerializedName("activity_date")
  private String activityDate;

  @Expose
  @SerializedName("custom_message")
  private String customMessage;

  @Expose
  @SerializedName("image")
  private String image;

  /**
   * Nested object that Gson parses from "notification_meta"; it is null when the key is missing.
   */
  @Expose
  @SerializedName("notification_meta")
  private NotificationMeta notificationMeta;

  @Expose
  @SerializedName("secondary_redirection_hint")
  private String secondaryRedirectionHint;

  @Expose
  @SerializedName("cta_title")
  private String ctaTitle;

  @Expose
  @SerializedName("cta_icon")
  private String ctaIcon;

  @Expose
  @SerializedName("redirection")
  private String redirection;

  public Content() {}

  public String getActivityDate() {
    return activityDate;
  }

  public List<Body> getBody() {
    return body;
  }

  public String getCtaIcon() {
    return ctaIcon;
  }

  public String getCtaTitle() {
    return ctaTitle;
  }

  public String getCustomMessage() {
    return customMessage;
  }

  public String getImage() {
    return image;
  }

  public NotificationMeta getNotificationMeta() {
    return notificationMeta;
  }

  public String getRedirection() {
    return redirection;
  }

  public String getSecondaryRedirectionHint() {
    return secondaryRedirectionHint;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Lets callers replace the call-to-action title after parsing.
   */
  public void setCtaTitle(String ctaTitle) {
    this.ctaTitle = ctaTitle;
  }

  public void setRedirection(String redirection) {
    this.redirection = redirection;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes title, activityDate, customMessage, image, secondaryRedirectionHint, ctaTitle, ctaIcon
   * and redirection in that order; the Parcel constructor must read the same sequence.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.activityDate);
    dest.writeString(this.customMessage);
    dest.writeString(this.image);
    dest.writeString(this.secondaryRedirectionHint);
    dest.writeString(this.ctaTitle);
    dest.writeString(this.ctaIcon);
    dest.writeString(this.redirection);
  }

  /**
   * Reads the eight strings in the order writeToParcel wrote them. Swapping two reads would assign
   * each value to the wrong field.
   */
  public Content(Parcel in) {
    this.title = in.readString();
    this.activityDate = in.readString();
    this.customMessage = in.readString();
    this.image = in.readString();
    this.secondaryRedirectionHint = in.readString();
    this.ctaTitle = in.readString();
    this.ctaIcon = in.readString();
    this.redirection = in.readString();
  }

  public static final Parcelable.Creator<Content> CREATOR =
      new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel source) {
          return new Content(source);
        }

        @Override
        public Content[] newArray(int size) {
          return new Content[size];
        }
      };
}
