/*
 * Hist carries one notification acknowledgement record: a device id, a notification id and two
 * timestamp strings, read and written as JSON through Gson annotations and passed between Android
 * components as a Parcelable. The constructor that takes a Parcel and writeToParcel must handle
 * fields in the same order, with a presence byte ahead of the nullable notifId.
 */
package com.misano.leannutri.data.model.api.postnotifacknowledgement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hist implements Parcelable{

    @SerializedName("android_id")
    @Expose
    private String androidId;
    @SerializedName("notif_id")
    @Expose
    private Integer notifId;
    @SerializedName("app_received_ts")
    @Expose
    private String appReceivedTs;
    @SerializedName("app_display_ts")
    @Expose
    private String appDisplayTs;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift every later value into the wrong field.
     */
    public Hist(Parcel in) {
        androidId = in.readString();
        // A zero presence byte means notifId was null when written, so no int follows it in the
        // parcel.
        if (in.readByte() == 0) {
            notifId = null;
        } else {
            notifId = in.readInt();
        }
        appReceivedTs = in.readString();
        appDisplayTs = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Hist objects and arrays from a Parcel; it simply delegates
     * to the Parcel constructor.
     */
    public static final Creator<Hist> CREATOR = new Creator<Hist>() {
        @Override
        public Hist createFromParcel(Parcel in) {
            return new Hist(in);
        }

        @Override
        public Hist[] newArray(int size) {
            return new Hist[size];
        }
    };

    public Hist() {
    }

    /**
     *
     * @return
     * The notifId
     */
    public Integer getNotifId() {
        return notifId;
    }


    /**
     *
     * @param androidId
     * The android_id
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     *
     * @param appDisplayTs
     * The app_display_ts
     */
    public void setAppDisplayTs(String appDisplayTs) {
        this.appDisplayTs = appDisplayTs;
    }

    /**
     *
     * @param appReceivedTs
     * The app_received_ts
     */
    public void setAppReceivedTs(String appReceivedTs) {
        this.appReceivedTs = appReceivedTs;
    }

    /**
     *
     * @param notifId
     * The notif_id
     */
    public void setNotifId(Integer notifId) {
        this.notifId = notifId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidId);
        // Integer cannot be written directly when null, so a 0 or 1 flag comes first and the int
        // is written only for 1; for example notifId 42 writes byte 1 then int 42.
        if (notifId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(notifId);
        }
        dest.writeString(appReceivedTs);
        dest.writeString(appDisplayTs);
    }
}
