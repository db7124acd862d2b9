/*
 * Carries custom deep-link data: either a URL, or a flag and a notification id, depending on which
 * constructor built the object. The Parcel form keeps null for all three fields.
 */
package com.misano.leannutri.data.model.others.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Custom implements Parcelable {
    private String customUrl;
    private Boolean isWbda;
    private Integer notifId;

    public String getCustomUrl() {
        return customUrl;
    }

    public Boolean getIsWbda() {
        return isWbda;
    }

    public Integer getNotifId() {
        return notifId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.customUrl);
        // isWbda is packed into one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (this.isWbda == null ? 0 : this.isWbda ? 1 : 2));
        // A presence byte precedes the int. A null notifId is sent as the single byte 0 with no
        // int after it, so the reader checks that byte before calling readInt.
        if (this.notifId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.notifId);
        }
    }

    public static final Parcelable.Creator<Custom> CREATOR = new Parcelable.Creator<Custom>() {
        @NonNull
        public Custom createFromParcel(Parcel source) {
            return new Custom(source);
        }

        @NonNull
        public Custom[] newArray(int size) {
            return new Custom[size];
        }
    };

    /**
     * Sets only the URL; isWbda and notifId stay null.
     */
    public Custom(String customUrl) {
        this.customUrl = customUrl;
    }

    public Custom(Boolean isWbda, Integer notifId) {
        this.isWbda = isWbda;
        this.notifId = notifId;
    }

    public Custom(Parcel in) {
        this.customUrl = in.readString();
        byte tmpIsWbda = in.readByte();
        this.isWbda = tmpIsWbda == 0 ? null : tmpIsWbda == 1;
        if (in.readByte() == 0) {
            this.notifId = null;
        } else {
            this.notifId = in.readInt();
        }
    }
}
