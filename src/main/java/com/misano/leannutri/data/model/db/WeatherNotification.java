/*
 * Holds one notification record that Gson maps from JSON keys through @SerializedName and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: the constructor must read fields in exactly the order and format that writeToParcel
 * writes them, or every later field is read from the wrong bytes. Nullable Integer fields travel
 * as a flag byte followed by an int only when the flag is set, while Strings are written directly.
 * The content field is not part of the parcel layout, so a copy rebuilt from a Parcel has content
 * null.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.getnewnotifications.Content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherNotification implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("user__id")
    private Integer userId;
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("primary_redirection")
    private Integer primaryRedirection;
    @Expose
    @SerializedName("secondary_redirection")
    private Integer secondaryRedirection;
    @Expose
    @SerializedName("notification_type_id")
    private Integer notificationTypeId;
    /**
     * The JSON key "languge" and the key "language" below map to two separate fields, and both are
     * parcelled, in that order.
     */
    @Expose
    @SerializedName("languge")
    private String languge;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("content")
    private Content content;


    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; a flag byte of 0 gives null,
     * and any other value means an int follows.
     */
    public WeatherNotification(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            // Example: an id of 7 was written as byte 1 then int 7, so this reads 7; a null id was
            // written as byte 0 alone, so no int is consumed.
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        // Parcel.writeString and readString carry null themselves, so String fields need no flag
        // byte.
        createdOn = in.readString();
        image = in.readString();
        title = in.readString();
        subTitle = in.readString();
        // The flagged Integers that follow are primaryRedirection, secondaryRedirection and
        // notificationTypeId. Adding a field here means adding it at the same position in
        // writeToParcel.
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
        if (in.readByte() == 0) {
            notificationTypeId = null;
        } else {
            notificationTypeId = in.readInt();
        }
        languge = in.readString();
        user = in.readString();
        language = in.readString();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null boxed Integer cannot go through writeInt, hence the 0/1 presence byte before the
        // value.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (userId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(userId);
        }
        dest.writeString(createdOn);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(subTitle);
        if (primaryRedirection == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(primaryRedirection);
        }
        if (secondaryRedirection == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(secondaryRedirection);
        }
        if (notificationTypeId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(notificationTypeId);
        }
        dest.writeString(languge);
        dest.writeString(user);
        dest.writeString(language);
    }


    /**
     * Android looks up this static CREATOR field by name to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<WeatherNotification> CREATOR = new Creator<WeatherNotification>() {
        @Override
        public WeatherNotification createFromParcel(Parcel in) {
            return new WeatherNotification(in);
        }

        @Override
        public WeatherNotification[] newArray(int size) {
            return new WeatherNotification[size];
        }
    };

    /**
     * Returning 0 reports that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Leaves every field null until the setters assign them.
     */
    public WeatherNotification() {
    }

    public Content getContent() {
        return content;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguge() {
        return languge;
    }

    public Integer getNotificationTypeId() {
        return notificationTypeId;
    }

    public Integer getPrimaryRedirection() {
        return primaryRedirection;
    }

    public Integer getSecondaryRedirection() {
        return secondaryRedirection;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUser() {
        return user;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguge(String languge) {
        this.languge = languge;
    }

    public void setNotificationTypeId(Integer notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public void setPrimaryRedirection(Integer primaryRedirection) {
        this.primaryRedirection = primaryRedirection;
    }

    public void setSecondaryRedirection(Integer secondaryRedirection) {
        this.secondaryRedirection = secondaryRedirection;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
