/*
 * Carries one notification that Gson builds from JSON and passes it between Android components as
 * a Parcelable. Gson fills the annotated fields by their JSON keys. writeToParcel and the Parcel
 * constructor then copy every field in one fixed order, so the two must always change together. A
 * nullable number goes out as a presence byte followed by the int, and each Boolean flag as one
 * byte: 0 for null, 1 for true, 2 for false. isValidNotificationTypeVideo combines the type, the
 * primary redirection and the video URL to decide whether the item counts as a video notification.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.api.getweather.Content;
import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;

import app.util.InputValidator;

public class DynamicNotification implements Parcelable {

  @Expose
  @SerializedName("id")
  private Integer id;

  @Expose
  @SerializedName("title")
  private String title;

  @Expose
  @SerializedName("sub_title")
  private String subTitle;

  @Expose
  @SerializedName("icon")
  private String icon;

  @Expose
  @SerializedName("image")
  private String image;

  @Expose
  @SerializedName("notification_type")
  private Integer notificationType;

  @Expose
  @SerializedName("notification_type_id")
  private Integer notificationTypeId;

  @Expose
  @SerializedName("primary_redirection")
  private Integer primaryRedirection;

  @Expose
  @SerializedName("secondary_redirection")
  private Integer secondaryRedirection;

  @Expose
  @SerializedName("created_on")
  private String createdOn;

  @Expose
  @SerializedName("content")
  private Content content;

  @Expose
  @SerializedName("rewards_images_payload")
  private RewardsImagesPayload rewardsImagesPayload;

  /**
   * Starts as true, and neither constructor resets it. So when Gson builds the object through the
   * no-argument constructor, a JSON object without an isRead key leaves it true.
   */
  @Expose
  @SerializedName("isRead")
  private Boolean read = true;

  @Expose
  @SerializedName("is_rewards_popup")
  public Boolean rewardsPopup;

  @Expose
  @SerializedName("notificationPosition")
  private Integer notificationPosition;

  @Expose
  @SerializedName("secondary_redirection_deeplink")
  private String secondaryRedirectionDeepLink;

  @Expose
  @SerializedName("secondary_redirection_hint")
  private String secondaryRedirectionHint;

  @Expose
  @SerializedName("video_url")
  private String videoUrl;

  @Expose
  @SerializedName("crop_id")
  private Integer cropId;

  @Expose
  @SerializedName("farm_id")
  private Integer farmId;

  @Expose
  @SerializedName("plan_id")
  private Integer planId;

  @Expose
  @SerializedName("is_automated")
  private Boolean automated;

  @Expose
  @SerializedName("schedule_to")
  private String scheduleTo;

  @Expose
  @SerializedName("is_plan_generated_notification")
  public Boolean planGeneratedNotification;

  @SerializedName("lang")
  private Boolean isLastItem = false;

  @Expose
  @SerializedName("points")
  private String points;

  /**
   * These two flags have no JSON annotations. Both start false and travel through the parcel as
   * three-state bytes, like the other Boolean fields.
   */
  private Boolean isForceStop = false;
  private Boolean isVideoPlaying = false;

  /**
   * Android rebuilds instances through this CREATOR. createFromParcel hands the parcel to the
   * Parcel constructor, which must read in the order writeToParcel wrote, and newArray returns an
   * array of i null slots.
   */
  public static final Creator<DynamicNotification> CREATOR =
      new Creator<DynamicNotification>() {
        @Override
        public DynamicNotification createFromParcel(Parcel parcel) {
          return new DynamicNotification(parcel);
        }

        @Override
        public DynamicNotification[] newArray(int i) {
          return new DynamicNotification[i];
        }
      };

  public Boolean getAutomated() {
    return automated;
  }

  public Content getContent() {
    return content;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public Integer getCropId() {
    return cropId;
  }

  public Integer getFarmId() {
    return farmId;
  }

  public String getIcon() {
    return icon;
  }

  public Integer getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public Boolean getLastItem() {
    return isLastItem;
  }

  public Integer getNotificationPosition() {
    return notificationPosition;
  }

  public Integer getNotificationType() {
    return notificationType;
  }

  public Integer getNotificationTypeId() {
    return notificationTypeId;
  }

  public Boolean getPlanGeneratedNotification() {
    return planGeneratedNotification;
  }

  public Integer getPlanId() {
    return planId;
  }

  public String getPoints() {
    return points;
  }

  public Integer getPrimaryRedirection() {
    return primaryRedirection;
  }

  public Boolean getRead() {
    return read;
  }

  public RewardsImagesPayload getRewardsImagesPayload() {
    return rewardsImagesPayload;
  }

  public Boolean getRewardsPopup() {
    return rewardsPopup;
  }

  public String getScheduleTo() {
    return scheduleTo;
  }

  public Integer getSecondaryRedirection() {
    return secondaryRedirection;
  }

  public String getSecondaryRedirectionDeepLink() {
    return secondaryRedirectionDeepLink;
  }

  public String getSecondaryRedirectionHint() {
    return secondaryRedirectionHint;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public Boolean isNotificationTypeVideo(Integer type) {
    return (true);
  }

  /**
   * True only when the type check passes, primaryRedirection is null and
   * InputValidator.isYoutubeUrl accepts videoUrl. The checks short-circuit from left to right, so
   * a set primaryRedirection returns false without the URL being inspected.
   */
  public Boolean isValidNotificationTypeVideo() {
    return isNotificationTypeVideo(getNotificationTypeId())
        && getPrimaryRedirection() == null
        && InputValidator.isYoutubeUrl(getVideoUrl());
  }

  public Boolean isVideoPlaying() {
    return isVideoPlaying;
  }

  public void setAutomated(Boolean automated) {
    this.automated = automated;
  }

  public void setContent(Content content) {
    this.content = content;
  }

  public void setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
  }

  public void setCropId(Integer cropId) {
    this.cropId = cropId;
  }

  public void setFarmId(Integer farmId) {
    this.farmId = farmId;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setNotificationPosition(Integer notificationPosition) {
    this.notificationPosition = notificationPosition;
  }

  public void setNotificationType(Integer notificationType) {
    this.notificationType = notificationType;
  }

  public void setNotificationTypeId(Integer notificationTypeId) {
    this.notificationTypeId = notificationTypeId;
  }

  public void setPlanGeneratedNotification(Boolean planGeneratedNotification) {
    this.planGeneratedNotification = planGeneratedNotification;
  }

  public void setPlanId(Integer planId) {
    this.planId = planId;
  }

  public void setPoints(String points) {
    this.points = points;
  }

  public void setPrimaryRedirection(Integer primaryRedirection) {
    this.primaryRedirection = primaryRedirection;
  }

  public void setRead(Boolean read) {
    this.read = read;
  }

  public void setRewardsImagesPayload(RewardsImagesPayload rewardsImagesPayload) {
    this.rewardsImagesPayload = rewardsImagesPayload;
  }

  public void setRewardsPopup(Boolean rewardsPopup) {
    this.rewardsPopup = rewardsPopup;
  }

  public void setScheduleTo(String scheduleTo) {
    this.scheduleTo = scheduleTo;
  }

  public void setSecondaryRedirection(Integer secondaryRedirection) {
    this.secondaryRedirection = secondaryRedirection;
  }

  public void setSecondaryRedirectionDeepLink(String secondaryRedirectionDeepLink) {
    this.secondaryRedirectionDeepLink = secondaryRedirectionDeepLink;
  }

  public void setSecondaryRedirectionHint(String secondaryRedirectionHint) {
    this.secondaryRedirectionHint = secondaryRedirectionHint;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVideoPlaying(Boolean videoPlaying) {
    isVideoPlaying = videoPlaying;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  /**
   * Returning 0 declares that the written parcel holds no special objects such as file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every field in a fixed order that the Parcel constructor reads back one for one.
   * Adding, removing or reordering a write without the matching read shifts every later value.
   * Strings go through writeString, which accepts null directly.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {

    // Each nullable Integer gets a presence byte. Null writes only 0x00, while an id of 42 writes
    // 0x01 and then the int 42, so the reader knows whether an int follows.
    if (id == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(id);
    }

    parcel.writeString(title);
    parcel.writeString(subTitle);
    parcel.writeString(icon);
    parcel.writeString(image);

    if (notificationType == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(notificationType);
    }

    if (notificationTypeId == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(notificationTypeId);
    }

    if (primaryRedirection == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(primaryRedirection);
    }

    if (secondaryRedirection == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(secondaryRedirection);
    }

    parcel.writeString(createdOn);
    // The flags i are passed on so nested Parcelables see the same write flags; on reading, each
    // nested object is rebuilt with its own class's class loader.
    parcel.writeParcelable(content, i);
    parcel.writeParcelable(rewardsImagesPayload, i);
    // Each Boolean takes one byte: 0x00 for null, 0x01 for true and 0x02 for false, which keeps
    // null distinct from false.
    parcel.writeByte((byte) (read == null ? 0x00 : read ? 0x01 : 0x02));
    parcel.writeByte((byte) (rewardsPopup == null ? 0x00 : rewardsPopup ? 0x01 : 0x02));

    if (notificationPosition == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(notificationPosition);
    }

    parcel.writeString(secondaryRedirectionDeepLink);
    parcel.writeString(secondaryRedirectionHint);
    parcel.writeString(videoUrl);

    if (cropId == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(cropId);
    }

    if (farmId == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(farmId);
    }

    if (planId == null) {
      parcel.writeByte((byte) (0x00));
    } else {
      parcel.writeByte((byte) (0x01));
      parcel.writeInt(planId);
    }

    parcel.writeByte((byte) (automated == null ? 0x00 : automated ? 0x01 : 0x02));
    parcel.writeString(scheduleTo);
    parcel.writeByte((byte) (isLastItem == null ? 0x00 : isLastItem ? 0x01 : 0x02));
    parcel.writeByte((byte) (isForceStop == null ? 0x00 : isForceStop ? 0x01 : 0x02));
    parcel.writeByte((byte) (isVideoPlaying == null ? 0x00 : isVideoPlaying ? 0x01 : 0x02));
    // planGeneratedNotification is written after the three local flags and before points, and the
    // constructor reads it at the same position.
    parcel.writeByte((byte) (planGeneratedNotification == null ? 0x00 : planGeneratedNotification ? 0x01 : 0x02));
    parcel.writeString(points);
  }

  /**
   * Sets the local flags and rewardsPopup to false. read keeps its field initializer of true, and
   * every other field stays null until Gson or a setter fills it.
   */
  public DynamicNotification() {
    isLastItem = false;
    isForceStop = false;
    isVideoPlaying = false;
    rewardsPopup = false;
  }

  /**
   * Starts from the same defaults as the no-argument constructor, but the parcel then overwrites
   * each of them. A flag that was written as null therefore comes back null, not false.
   */
  public DynamicNotification(Parcel parcel) {
    isLastItem = false;
    isForceStop = false;
    isVideoPlaying = false;
    rewardsPopup = false;

    // A 0x00 marker means nothing else was written for this field. Any other marker is followed by
    // an int, so that branch must make exactly one readInt.
    if (parcel.readByte() == 0x00) {
      id = null;
    } else {
      id = parcel.readInt();
    }

    title = parcel.readString();
    subTitle = parcel.readString();
    icon = parcel.readString();
    image = parcel.readString();

    if (parcel.readByte() == 0x00) {
      notificationType = null;
    } else {
      notificationType = parcel.readInt();
    }

    if (parcel.readByte() == 0x00) {
      notificationTypeId = null;
    } else {
      notificationTypeId = parcel.readInt();
    }

    if (parcel.readByte() == 0x00) {
      primaryRedirection = null;
    } else {
      primaryRedirection = parcel.readInt();
    }

    if (parcel.readByte() == 0x00) {
      secondaryRedirection = null;
    } else {
      secondaryRedirection = parcel.readInt();
    }

    createdOn = parcel.readString();
    content = parcel.readParcelable(Content.class.getClassLoader());
    rewardsImagesPayload = parcel.readParcelable(RewardsImagesPayload.class.getClassLoader());
    // Only 0x01 becomes true. 0x02, or any other nonzero byte, becomes false, and 0x00 restores
    // null. For example, automated set to false is written as 0x02 and read back as false.
    byte read_j = parcel.readByte();
    read = read_j == 0x00 ? null : read_j == 0x01;
    byte rewardsPopup_j = parcel.readByte();
    rewardsPopup = rewardsPopup_j == 0x00 ? null : rewardsPopup_j == 0x01;

    if (parcel.readByte() == 0x00) {
      notificationPosition = null;
    } else {
      notificationPosition = parcel.readInt();
    }

    secondaryRedirectionDeepLink = parcel.readString();
    secondaryRedirectionHint = parcel.readString();
    videoUrl = parcel.readString();

    if (parcel.readByte() == 0x00) {
      cropId = null;
    } else {
      cropId = parcel.readInt();
    }

    if (parcel.readByte() == 0x00) {
      farmId = null;
    } else {
      farmId = parcel.readInt();
    }

    if (parcel.readByte() == 0x00) {
      planId = null;
    } else {
      planId = parcel.readInt();
    }

    byte automated_j = parcel.readByte();
    automated = automated_j == 0x00 ? null : automated_j == 0x01;
    scheduleTo = parcel.readString();
    byte isLastItem_j = parcel.readByte();
    isLastItem = isLastItem_j == 0x00 ? null : isLastItem_j == 0x01;
    byte isForceStop_j = parcel.readByte();
    isForceStop = isForceStop_j == 0x00 ? null : isForceStop_j == 0x01;
    byte isVideoPlaying_j = parcel.readByte();
    isVideoPlaying = isVideoPlaying_j == 0x00 ? null : isVideoPlaying_j == 0x01;
    byte isPlanGenerated_j = parcel.readByte();
    planGeneratedNotification = isPlanGenerated_j == 0x00 ? null : isPlanGenerated_j == 0x01;
    // points is the last value written, so it is the last one read; a field appended to
    // writeToParcel must be read after it.
    points = parcel.readString();
  }
}
