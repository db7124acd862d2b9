/*
 * Represents one notification filter: a display label with optional per-language variants, the
 * list of NotificationType entries it covers, and its selection, count, priority and automation
 * state. getNotifTypeAsPerLanguage picks a label by language code and falls back to notifType when
 * that variant is null. getNotificationTypeAsPerLang picks the first list entry whose language
 * matches. The Parcelable writeToParcel and the Parcel constructor must keep the same field order:
 * six Strings, a flagged priority, the typed list, isSelected, a flagged filterCount and
 * isAutomated.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.getnotificationtypes.NotificationType;

import java.util.ArrayList;
import java.util.List;

public class NotificationFilterType implements Parcelable {
    public static final Creator<NotificationFilterType> CREATOR = new Creator<NotificationFilterType>() {
        @Override
        public NotificationFilterType createFromParcel(Parcel in) {
            return new NotificationFilterType(in);
        }

        @Override
        public NotificationFilterType[] newArray(int size) {
            return new NotificationFilterType[size];
        }
    };
    private String notifType;
    private String notifTypeEn;
    private String notifTypeHi;
    private String notifTypeMr;
    private String notifTypeKn;
    private String notifTypeTe;
    /**
     * Nullable; getPriority reports 100 when no value has been set.
     */
    private Integer priority;
    /**
     * Starts empty, but the two-argument constructor and the Parcel constructor each replace it
     * wholesale.
     */
    private List<NotificationType> notificationTypes = new ArrayList<>();
    private Boolean isSelected = false;
    private Integer filterCount;
    private Boolean isAutomated;

    /**
     * Keeps a reference to typeList rather than a copy and leaves every per-language label null,
     * so each language lookup falls back to type. A null typeList makes
     * getNotificationTypeAsPerLang throw a NullPointerException.
     */
    public NotificationFilterType(String type, List<NotificationType> typeList) {
        this.notifType = type;
        this.notificationTypes = typeList;
    }

    /**
     * Maps an unset count to 0, so callers can use the result without a null check.
     */
    public Integer getFilterCount() {
        if (this.filterCount == null) {
            return 0;
        }
        return filterCount;
    }


    /**
     * The codes hi, mr, te and kn choose their own variant; any other code, including en or an
     * unknown one, uses notifTypeEn. Example: "mr" with notifTypeMr null returns notifType. A null
     * languageset throws on the first equals call.
     */
    public String getNotifTypeAsPerLanguage(String languageset) {

        if (languageset.equals("hi")) {
            return notifTypeHi == null ? notifType : notifTypeHi;
        }
        if (languageset.equals("mr")) {
            return notifTypeMr == null ? notifType : notifTypeMr;
        }
        if (languageset.equals("te")) {
            return notifTypeTe == null ? notifType : notifTypeTe;
        }
        if (languageset.equals("kn")) {
            return notifTypeKn == null ? notifType : notifTypeKn;
        }
        return notifTypeEn == null ? notifType : notifTypeEn;
    }

    /**
     * Scans the list in order and returns the first entry whose getLang() equals languageset, or
     * null when the list is empty or nothing matches. An entry whose getLang() is null throws.
     */
    public NotificationType getNotificationTypeAsPerLang(String languageset) {
        NotificationType notType = null;
        for (NotificationType not : notificationTypes) {

            if (not.getLang().equals(languageset)) {
                notType = not;
                break;
            }
        }
        return notType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notifType);
        dest.writeString(notifTypeEn);
        dest.writeString(notifTypeHi);
        dest.writeString(notifTypeMr);
        dest.writeString(notifTypeKn);
        dest.writeString(notifTypeTe);
        if (priority == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(priority);
        }
        dest.writeTypedList(notificationTypes);
        // Writes the Boolean as one byte with three states: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        if (filterCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(filterCount);
        }
        dest.writeByte((byte) (isAutomated == null ? 0 : isAutomated ? 1 : 2));
    }

    public NotificationFilterType(Parcel in) {
        notifType = in.readString();
        notifTypeEn = in.readString();
        notifTypeHi = in.readString();
        notifTypeMr = in.readString();
        notifTypeKn = in.readString();
        notifTypeTe = in.readString();
        if (in.readByte() == 0) {
            priority = null;
        } else {
            priority = in.readInt();
        }

        notificationTypes = in.createTypedArrayList(NotificationType.CREATOR);
        byte tmpIsSelected = in.readByte();
        // Reverses the three-state byte: 0 gives null, 1 gives true, and 2 or any other value
        // gives false.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        if (in.readByte() == 0) {
            filterCount = null;
        } else {
            filterCount = in.readInt();
        }
        byte tmpIsAutomated = in.readByte();
        isAutomated = tmpIsAutomated == 0 ? null : tmpIsAutomated == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getAutomated() {
        return isAutomated;
    }

    public String getNotifType() {
        return notifType;
    }

    public String getNotifTypeEn() {
        return notifTypeEn;
    }

    public String getNotifTypeHi() {
        return notifTypeHi;
    }

    public String getNotifTypeKn() {
        return notifTypeKn;
    }

    public String getNotifTypeMr() {
        return notifTypeMr;
    }

    public String getNotifTypeTe() {
        return notifTypeTe;
    }

    public List<NotificationType> getNotificationTypes() {
        return notificationTypes;
    }

    /**
     * Unlike the field, this never returns null: an unset priority reads as 100.
     */
    public Integer getPriority() {
        return priority == null ? 100 : priority;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setAutomated(Boolean automated) {
        isAutomated = automated;
    }

    public void setFilterCount(Integer filterCount) {
        this.filterCount = filterCount;
    }

    public void setNotifType(String notifType) {
        this.notifType = notifType;
    }

    public void setNotifTypeEn(String notifTypeEn) {
        this.notifTypeEn = notifTypeEn;
    }

    public void setNotifTypeHi(String notifTypeHi) {
        this.notifTypeHi = notifTypeHi;
    }

    public void setNotifTypeKn(String notifTypeKn) {
        this.notifTypeKn = notifTypeKn;
    }

    public void setNotifTypeMr(String notifTypeMr) {
        this.notifTypeMr = notifTypeMr;
    }

    public void setNotifTypeTe(String notifTypeTe) {
        this.notifTypeTe = notifTypeTe;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
