/*
 * Holds a redirect target that Gson fills from JSON: a deeplink, a pop-up flag, and a campaign
 * text in a default and five localized variants. It travels between Android components as a
 * Parcelable. getCgCampaign picks the campaign text for a language code. writeToParcel and the
 * Parcel constructor must write and read the fields in the same order.
 */
package com.misano.leannutri.data.model.others.dynamicitems;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicRedirect implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor,
     * and to size arrays of them.
     */
    public static final Parcelable.Creator<DynamicRedirect> CREATOR = new Parcelable.Creator<DynamicRedirect>() {
        @Override
        public DynamicRedirect createFromParcel(Parcel source) {
            return new DynamicRedirect(source);
        }

        @Override
        public DynamicRedirect[] newArray(int size) {
            return new DynamicRedirect[size];
        }
    };
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Filled from the JSON key "static"; setDeeplink lets callers replace it after parsing.
     */
    @Expose
    @SerializedName("static")
    private String deeplink;
    /**
     * Kept as Integer so an absent value stays null, and writeToParcel and the Parcel constructor
     * keep that null.
     */
    @Expose
    @SerializedName("pop_up")
    private Integer popUp;
    /**
     * The default campaign, which getCgCampaign returns whenever no usable localized text is
     * found.
     */
    @Expose
    @SerializedName("cg_campaign")
    private String cgCampaign;
    @Expose
    @SerializedName("cg_campaign_en")
    private String cgCampaignEn;
    @Expose
    @SerializedName("cg_campaign_mr")
    private String cgCampaignMr;
    @Expose
    @SerializedName("cg_campaign_hi")
    private String cgCampaignHi;
    @Expose
    @SerializedName("cg_campaign_te")
    private String cgCampaignTe;
    @Expose
    @SerializedName("cg_campaign_kn")
    private String cgCampaignKn;

    public DynamicRedirect() {
    }

    // Falls through to the next language when the localized campaign is empty, ending at the default campaign.
    public String getCgCampaign(String lang) {
        // lang must not be null, because a switch on a null String throws NullPointerException.
        // "te" and "kn" fall back straight to the default campaign, as does any other code.
        switch (lang) {
            case "te": {
                if (!TextUtils.isEmpty(cgCampaignTe))
                    return cgCampaignTe;
                return cgCampaign;
            }
            case "kn": {
                if (!TextUtils.isEmpty(cgCampaignKn))
                    return cgCampaignKn;
                return cgCampaign;
            }
            // There is no return after the empty check, so control drops into the "hi" and then
            // "mr" cases. For "en" with empty English and Hindi text but Marathi set, the Marathi
            // text is returned.
            case "en": {
                if (!TextUtils.isEmpty(cgCampaignEn))
                    return cgCampaignEn;
            }
            case "hi": {
                if (!TextUtils.isEmpty(cgCampaignHi))
                    return cgCampaignHi;
            }
            case "mr": {
                if (!TextUtils.isEmpty(cgCampaignMr))
                    return cgCampaignMr;
            }
            // Reached directly for unknown codes and by fall-through from "mr", so the result here
            // can itself be null.
            default: {
                return cgCampaign;
            }
        }
    }


    public String getDeeplink() {
        return deeplink;
    }

    public Integer getPopUp() {
        return popUp;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Integer is written as a presence byte, 0 for null or 1 followed by the int,
        // since writeInt cannot carry null.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.deeplink);
        if (this.popUp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.popUp);
        }
        dest.writeString(this.cgCampaign);
        dest.writeString(this.cgCampaignEn);
        dest.writeString(this.cgCampaignMr);
        dest.writeString(this.cgCampaignHi);
        dest.writeString(this.cgCampaignTe);
        dest.writeString(this.cgCampaignKn);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later read onto the wrong field.
     */
    public DynamicRedirect(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.deeplink = in.readString();
        if (in.readByte() == 0) {
            this.popUp = null;
        } else {
            this.popUp = in.readInt();
        }
        this.cgCampaign = in.readString();
        this.cgCampaignEn = in.readString();
        this.cgCampaignMr = in.readString();
        this.cgCampaignHi = in.readString();
        this.cgCampaignTe = in.readString();
        this.cgCampaignKn = in.readString();
    }

}
