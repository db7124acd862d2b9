/*
 * Bundles everything a parsed deep link may carry: a fragment name, nested Section, Action, Popup
 * and Custom objects, the raw Uri, login-related strings and a refresh flag. Being Parcelable, the
 * whole tree is flattened into one Parcel. Each nested object writes itself through
 * writeParcelable and is rebuilt through its own CREATOR in the Parcel constructor.
 */
package com.misano.leannutri.data.model.others.deeplink;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DeepLinkRedirection implements Parcelable {

    private String fragment;

    private Section section;

    private Action action;

    private Popup popup;

    private Uri deepLink;

    private Custom custom;

    private String languageCode;

    private String mobile;

    private String otp;

    private Boolean refresh;

    public Action getAction() {
        return action;
    }

    public Custom getCustom() {
        return custom;
    }

    public Uri getDeepLink() {
        return deepLink;
    }

    public String getFragment() {
        return fragment;
    }

    public String getLanguageCode() {
        // Falls back to "mr" when no language code was set. writeToParcel writes the raw field, so
        // a null code stays null across a round trip and the default is applied again on read.
        return languageCode != null ? languageCode : "mr";
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public Popup getPopup() {
        return popup;
    }

    public Boolean getRefresh() {
        // Returns false for null. The Parcel constructor never produces null here, because it
        // turns the stored int into a Boolean.
        return refresh != null ? refresh : false;
    }

    public Section getSection() {
        return section;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setCustom(Custom custom) {
        this.custom = custom;
    }

    public void setDeepLink(Uri deepLink) {
        this.deepLink = deepLink;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public void setRefresh(Boolean refresh) {
        this.refresh = refresh;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.fragment);
        // writeParcelable stores the class name before the object and accepts null, so any of the
        // nested objects may be absent.
        dest.writeParcelable(this.section, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.popup, flags);
        dest.writeParcelable(this.deepLink, flags);
        dest.writeParcelable(this.custom, flags);
        dest.writeString(this.languageCode);
        dest.writeString(this.mobile);
        dest.writeString(this.otp);
        // the reader always consumes an int here, so one is written even when refresh is unset
        if (this.refresh != null)
            dest.writeInt(this.refresh ? 1 : 0);
        else
            dest.writeInt(0);
    }

    public static final Parcelable.Creator<DeepLinkRedirection> CREATOR = new Parcelable.Creator<DeepLinkRedirection>() {
        @NonNull
        public DeepLinkRedirection createFromParcel(Parcel source) {
            return new DeepLinkRedirection(source);
        }

        @NonNull
        public DeepLinkRedirection[] newArray(int size) {
            return new DeepLinkRedirection[size];
        }
    };

    public DeepLinkRedirection() {
    }

    public DeepLinkRedirection(Parcel in) {
        this.fragment = in.readString();
        // Each nested object is read with its own class loader so that its CREATOR can be found.
        // The order must match the writeParcelable calls.
        this.section = in.readParcelable(Section.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.popup = in.readParcelable(Popup.class.getClassLoader());
        this.deepLink = in.readParcelable(Uri.class.getClassLoader());
        this.custom = in.readParcelable(Custom.class.getClassLoader());
        this.languageCode = in.readString();
        this.mobile = in.readString();
        this.otp = in.readString();
        // An unset refresh was written as 0, so it comes back as false. This matches what
        // getRefresh returned before parceling.
        this.refresh = in.readInt() != 0;
    }
}
