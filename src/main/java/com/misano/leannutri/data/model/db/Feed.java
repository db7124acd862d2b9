/*
 * Holds one feed entry that Gson fills from snake_case JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and the Feed(Parcel) constructor must visit the
 * parcelled fields in the same order with the same encoding, because the parcel stores no field
 * names, and CREATOR rebuilds instances through that constructor. Alongside the server fields it
 * keeps local flags such as isLastItem, isVideoPlaying and the see-more pair, which travel through
 * the parcel but carry no JSON name. isValidVideo and isValidNotificationTypeVideo derive video
 * eligibility from videoUrl and primaryRedirection.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.api.getweather.Content;

import android.text.TextUtils;

public class Feed implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("notification_type")
    @Expose
    private Integer notificationType;

    @SerializedName("notification_type_id")
    @Expose
    private Integer notificationTypeId;

    @SerializedName("primary_redirection")
    @Expose
    private Integer primaryRedirection;

    @SerializedName("secondary_redirection")
    @Expose
    private Integer secondaryRedirection;

    /**
     * Kept as raw text; nothing in this class parses it.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("content")
    @Expose
    private Content content;

    /**
     * Defaults to true; Feed has a no-argument constructor, which Gson uses when deserializing, so
     * the default stays when the JSON has no isRead key.
     */
    @SerializedName("isRead")
    @Expose
    private Boolean isRead = true;

    private AllAdvert allAdvert;


    @SerializedName("notificationPosition")
    @Expose
    private Integer notificationPosition;

    @SerializedName("secondary_redirection_deeplink")
    @Expose
    private String secondaryRedirectionDeepLink;

    @SerializedName("secondary_redirection_hint")
    @Expose
    private String secondaryRedirectionHint;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    @SerializedName("crop_id")
    @Expose
    private Integer cropId;

    @SerializedName("farm_id")
    @Expose
    private Integer farmId;

    @SerializedName("plan_id")
    @Expose
    private Integer planId;

    @SerializedName("is_automated")
    @Expose
    private Boolean isAutomated;

    @SerializedName("schedule_to")
    @Expose
    private String scheduleTo;

    @SerializedName("views")
    @Expose
    private Integer views;

    @SerializedName("likes")
    @Expose
    private Integer likes;

    /**
     * Starts false but can still end up null, through setLiked(null) or a parcel byte of 0;
     * unboxing a null Boolean throws NullPointerException, so callers treating it as a primitive
     * must expect that.
     */
    @SerializedName("isLiked")
    @Expose
    private Boolean isLiked = false;

    public String getSnsDeeplink() {
        return snsDeeplink;
    }

    public void setSnsDeeplink(String snsDeeplink) {
        this.snsDeeplink = snsDeeplink;
    }

    /**
     * Its accessors sit above this declaration; in the parcel it follows isLiked, and Feed(Parcel)
     * reads it back at that same position.
     */
    @SerializedName("sns_deeplink")
    @Expose
    private String snsDeeplink;

    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted = false;

    private Boolean isLastItem = false;

    private Boolean isForceStop = false;

    private Boolean isVideoPlaying = false;

    private Boolean isSeemMoreClicked = false;

    private Boolean isSeemMoreVisible = false;

    /**
     * True only when there is no primary redirection and TextUtils.isEmpty rejects the video
     * URL, in addition to the type check.
     */
    public Boolean isValidNotificationTypeVideo() {
        // The checks run left to right and stop at the first false; the result is true only when
        // primaryRedirection is null and videoUrl is neither null nor zero-length, so a feed with
        // primaryRedirection 3 and a valid URL gives false.
        return isNotificationTypeVideo(getNotificationTypeId()) &&
                getPrimaryRedirection() == null &&
                !TextUtils.isEmpty(getVideoUrl());
    }

    /**
     * TextUtils.isEmpty returns true for null or a zero-length string, so either gives false here;
     * a URL made only of spaces has length above zero and counts as valid.
     */
    public Boolean isValidVideo() {
        return !TextUtils.isEmpty(getVideoUrl());
    }
    public Boolean isNotificationTypeVideo(Integer notificationTypeId) {
        return true;
    }

    public Boolean isVideoPlaying() {
        return isVideoPlaying;
    }

    public void setVideoPlaying(final Boolean videoPlaying) {
        isVideoPlaying = videoPlaying;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(final Integer views) {
        this.views = views;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(final Integer likes) {
        this.likes = likes;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(final Boolean liked) {
        isLiked = liked;
    }

    public Boolean getSeemMoreClicked() {
        return isSeemMoreClicked;
    }

    public void setSeemMoreClicked(final Boolean seemMoreClicked) {
        isSeemMoreClicked = seemMoreClicked;
    }

    public Boolean getSeemMoreVisible() {
        return isSeemMoreVisible;
    }

    public void setSeemMoreVisible(final Boolean seemMoreVisible) {
        isSeemMoreVisible = seemMoreVisible;
    }

    public Boolean getAutomated() {
        return isAutomated;
    }

    public void setAutomated(final Boolean automated) {
        isAutomated = automated;
    }

    /**
     * Gson uses this no-argument constructor when it exists, so the field initializers (isRead
     * true; isLiked, isDeleted and the local flags false) apply before JSON values are copied in.
     */
    public Feed () {
    }

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public Integer getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(final Integer notificationType) {
        this.notificationType = notificationType;
    }

    public Integer getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(final Integer notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    /**
     * A non-null value here makes isValidNotificationTypeVideo return false.
     */
    public Integer getPrimaryRedirection() {
        return primaryRedirection;
    }

    public void setPrimaryRedirection(final Integer primaryRedirection) {
        this.primaryRedirection = primaryRedirection;
    }

    public Integer getSecondaryRedirection() {
        return secondaryRedirection;
    }

    public void setSecondaryRedirection(final Integer secondaryRedirection) {
        this.secondaryRedirection = secondaryRedirection;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(final String createdOn) {
        this.createdOn = createdOn;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(final Content content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special objects such as file descriptors among the contents.
        return 0;
    }

    // Nullable Booleans are written as one byte: 0 = null, 1 = true, 2 = false
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Each nullable Integer is written as a presence byte, 0 for null and 1 for a value,
        // followed by the int only when present; e.g. id 42 becomes byte 1 then int 42, while a
        // null id takes just the single 0 byte.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }

        // writeString accepts null and readString gives it back as null, so String fields go in
        // directly without a presence byte.
        parcel.writeString(title);
        parcel.writeString(subTitle);
        parcel.writeString(icon);
        parcel.writeString(image);

        if (notificationType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(notificationType);
        }

        if (notificationTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(notificationTypeId);
        }

        if (primaryRedirection == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(primaryRedirection);
        }

        if (secondaryRedirection == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(secondaryRedirection);
        }

        parcel.writeString(createdOn);
        // writeParcelable stores the class name ahead of the object's own data, or a null marker
        // when content is null, so Feed(Parcel) can rebuild it through the Content class loader or
        // get null back.
        parcel.writeParcelable(content, flags);
        parcel.writeByte((byte) (isRead == null ? 0 : isRead ? 1 : 2));

        if (notificationPosition == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(notificationPosition);
        }

        parcel.writeString(secondaryRedirectionDeepLink);
        parcel.writeString(secondaryRedirectionHint);
        parcel.writeString(videoUrl);

        if (cropId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(cropId);
        }

        if (farmId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(farmId);
        }

        if (planId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(planId);
        }

        // isAutomated has no initializer, so a Feed built with new Feed() and never given a value
        // writes 0 here and reads back null.
        parcel.writeByte((byte) (isAutomated == null ? 0 : isAutomated ? 1 : 2));
        parcel.writeString(scheduleTo);

        if (views == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(views);
        }

        if (likes == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(likes);
        }


        parcel.writeByte((byte) (isLiked == null ? 0 : isLiked ? 1 : 2));

        parcel.writeString(snsDeeplink);

        // These six flags close the parcel in this exact order; a new field needs its write added
        // here and its read at the same point in Feed(Parcel), or every later value is read from
        // the wrong bytes.
        parcel.writeByte((byte) (isDeleted == null ? 0 : isDeleted ? 1 : 2));
        parcel.writeByte((byte) (isLastItem == null ? 0 : isLastItem ? 1 : 2));
        parcel.writeByte((byte) (isForceStop == null ? 0 : isForceStop ? 1 : 2));
        parcel.writeByte((byte) (isVideoPlaying == null ? 0 : isVideoPlaying ? 1 : 2));
        parcel.writeByte((byte) (isSeemMoreClicked == null ? 0 : isSeemMoreClicked ? 1 : 2));
        parcel.writeByte((byte) (isSeemMoreVisible == null ? 0 : isSeemMoreVisible ? 1 : 2));
    }

    public Boolean getRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them; a read of the wrong width,
     * such as readInt where a byte was written, shifts the position and scrambles every value
     * after it. It is reached through CREATOR.createFromParcel.
     */
    public Feed(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            // Reached only after a non-zero presence byte, so the int is read only when the writer
            // wrote one.
            id = in.readInt();
        }

        title = in.readString();
        subTitle = in.readString();
        icon = in.readString();
        image = in.readString();

        if (in.readByte() == 0) {
            notificationType = null;
        } else {
            notificationType = in.readInt();
        }

        if (in.readByte() == 0) {
            notificationTypeId = null;
        } else {
            notificationTypeId = in.readInt();
        }

        if (in.readByte() == 0) {
            primaryRedirection = null;
        } else {
            primaryRedirection = in.readInt();
        }

        if (in.readByte() == 0) {
            secondaryRedirection = null;
        } else {
            secondaryRedirection = in.readInt();
        }

        createdOn = in.readString();
        // Passing Content's class loader lets readParcelable find the Content creator from the
        // class name stored by writeParcelable; a null marker yields null.
        content = in.readParcelable(Content.class.getClassLoader());

        byte tmpIsRead = in.readByte();
        // Decodes the Boolean byte: 0 gives null, 1 gives true and any other value gives false,
        // e.g. a false written as 2 reads back as 2 == 1, which is false.
        isRead = tmpIsRead == 0 ? null : tmpIsRead == 1;

        if (in.readByte() == 0) {
            notificationPosition = null;
        } else {
            notificationPosition = in.readInt();
        }

        secondaryRedirectionDeepLink = in.readString();
        secondaryRedirectionHint = in.readString();
        videoUrl = in.readString();

        if (in.readByte() == 0) {
            cropId = null;
        } else {
            cropId = in.readInt();
        }

        if (in.readByte() == 0) {
            farmId = null;
        } else {
            farmId = in.readInt();
        }

        if (in.readByte() == 0) {
            planId = null;
        } else {
            planId = in.readInt();
        }

        byte tmpIsAutomated = in.readByte();
        isAutomated = tmpIsAutomated == 0 ? null : tmpIsAutomated == 1;
        scheduleTo = in.readString();

        if (in.readByte() == 0) {
            views = null;
        } else {
            views = in.readInt();
        }

        if (in.readByte() == 0) {
            likes = null;
        } else {
            likes = in.readInt();
        }

        byte tmpIsLiked = in.readByte();
        isLiked = tmpIsLiked == 0 ? null : tmpIsLiked == 1;
        snsDeeplink = in.readString();
        byte tmpIsDeleted = in.readByte();
        isDeleted = tmpIsDeleted == 0 ? null : tmpIsDeleted == 1;
        byte tmpIsLastItem = in.readByte();
        isLastItem = tmpIsLastItem == 0 ? null : tmpIsLastItem == 1;
        byte tmpIsForceStop = in.readByte();
        isForceStop = tmpIsForceStop == 0 ? null : tmpIsForceStop == 1;
        byte tmpIsVideoPlaying = in.readByte();
        isVideoPlaying = tmpIsVideoPlaying == 0 ? null : tmpIsVideoPlaying == 1;
        byte tmpIsSeemMoreClicked = in.readByte();
        isSeemMoreClicked = tmpIsSeemMoreClicked == 0 ? null : tmpIsSeemMoreClicked == 1;
        byte tmpIsSeemMoreVisible = in.readByte();
        isSeemMoreVisible = tmpIsSeemMoreVisible == 0 ? null : tmpIsSeemMoreVisible == 1;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Boolean getLastItem() {
        return isLastItem;
    }

    public void setLastItem(Boolean lastItem) {
        isLastItem = lastItem;
    }

    /**
     * Android looks up the public static final field named CREATOR when unparcelling, so renaming
     * or removing it makes Feed unreadable from a parcel; createFromParcel delegates to
     * Feed(Parcel).
     */
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new Feed[size];
        }
    };

    public Integer getNotificationPosition() {
        return notificationPosition;
    }

    public void setNotificationPosition(Integer notificationPosition) {
        this.notificationPosition = notificationPosition;
    }

    public String getSecondaryRedirectionDeepLink() {
        return secondaryRedirectionDeepLink;
    }

    public void setSecondaryRedirectionDeepLink(String secondaryRedirectionDeepLink) {
        this.secondaryRedirectionDeepLink = secondaryRedirectionDeepLink;
    }

    public String getSecondaryRedirectionHint() {
        return secondaryRedirectionHint;
    }

    public void setSecondaryRedirectionHint(String secondaryRedirectionHint) {
        this.secondaryRedirectionHint = secondaryRedirectionHint;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getCropId() {
        return cropId;
    }

    public void setCropId(Integer cropId) {
        this.cropId = cropId;
    }

    public Integer getFarmId() {
        return farmId;
    }

    public void setFarmId(Integer farmId) {
        this.farmId = farmId;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public String getScheduleTo() {
        return scheduleTo;
    }

    public void setScheduleTo(final String scheduleTo) {
        this.scheduleTo = scheduleTo;
    }

}
