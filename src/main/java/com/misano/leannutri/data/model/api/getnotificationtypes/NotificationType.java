/*
 * Gson model for one notification type, made of server fields plus a local isSelected flag, with
 * Android Parcelable support. writeToParcel and the Parcel constructor must use the same field
 * order and encoding. Integers carry a presence byte and Booleans a three-state byte. isAutomated
 * and backgroundImage are final and have no setters; the other mapped fields can be changed.
 */
package com.misano.leannutri.data.model.api.getnotificationtypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationType implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("notif_type")
    private String notifType;
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("is_share")
    private Boolean isShare;
    @Expose
    @SerializedName("is_automated")
    private final Boolean isAutomated;
    @Expose
    @SerializedName("background_image")
    private final String backgroundImage;
    @Expose
    @SerializedName("text_color")
    private String textColor;
    /**
     * Local selection state with no JSON mapping. The initializer gives false, but the Parcel
     * constructor overwrites it and yields null for a stored 0 byte. setIsSelected also accepts
     * null, so isSelected() can return null.
     */
    private Boolean isSelected = false;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side corrupts
     * every later field.
     */
    public NotificationType(Parcel in) {
        // Presence byte: 0 means null, and any other value means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        lang = in.readString();
        notifType = in.readString();
        if (in.readByte() == 0) {
            priority = null;
        } else {
            priority = in.readInt();
        }
        // Three-state byte: 0 gives null, 1 gives true and any other value (2 as written) gives
        // false.
        byte tmpIsShare = in.readByte();
        isShare = tmpIsShare == 0 ? null : tmpIsShare == 1;
        byte tmpIsAutomated = in.readByte();
        isAutomated = tmpIsAutomated == 0 ? null : tmpIsAutomated == 1;
        backgroundImage = in.readString();
        textColor = in.readString();
        byte tmpIsSelected = in.readByte();
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    public static final Creator<NotificationType> CREATOR = new Creator<NotificationType>() {
        @Override
        public NotificationType createFromParcel(Parcel in) {
            return new NotificationType(in);
        }

        @Override
        public NotificationType[] newArray(int size) {
            return new NotificationType[size];
        }
    };

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsAutomated() {
        return isAutomated;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getNotifType() {
        return notifType;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Maps null to false, so unlike the other Boolean getters this one never returns null.
     */
    public Boolean getShare() {
        return isShare != null && isShare;
    }

    public String getTextColor() {
        return textColor;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifType(String notifType) {
        this.notifType = notifType;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setShare(Boolean share) {
        isShare = share;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each Integer as a presence byte plus its value, and each Boolean as 0 for null, 1 for
     * true and 2 for false. For example, priority 5 writes byte 1 then int 5, while a null
     * priority writes byte 0 alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(lang);
        dest.writeString(notifType);
        if (priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priority);
        }
        dest.writeByte((byte) (isShare == null ? 0 : isShare ? 1 : 2));
        dest.writeByte((byte) (isAutomated == null ? 0 : isAutomated ? 1 : 2));
        dest.writeString(backgroundImage);
        dest.writeString(textColor);
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }
}
