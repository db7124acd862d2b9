/*
 * Carries one piece of advert content: a base video URL, image, redirection URL and sharing text,
 * each with variants for the codes en, mr, hi, te and kn, plus a tag, live video times and a
 * campaign value. Four AsPerLanguage methods pick the variant for a code and fall back to the base
 * value when that variant is null. isValidVideo checks the URL that this choice yields. As a
 * Parcelable, the class moves every field through a Parcel in one fixed order, so instances can
 * travel in a Bundle or Intent.
 */
package com.misano.leannutri.data.model.api.getadvertsforlayout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.InputValidator;

public class AdvertContentFk implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("content_url")
    private String contentUrl;

    @Expose
    @SerializedName("content_url_en")
    private String contentUrlEn;

    @Expose
    @SerializedName("content_url_mr")
    private String contentUrlMr;

    @Expose
    @SerializedName("content_url_hi")
    private String contentUrlHi;

    @Expose
    @SerializedName("content_url_te")
    private String contentUrlTe;

    @Expose
    @SerializedName("content_url_kn")
    private String contentUrlKn;

    /**
     * Base image, the only field with a setter; getImageAsPerLanguage returns it for any language
     * whose own image is null.
     */
    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("image_en")
    private String imageEn;

    @Expose
    @SerializedName("image_mr")
    private String imageMr;

    @Expose
    @SerializedName("image_hi")
    private String imageHi;

    @Expose
    @SerializedName("image_te")
    private String imageTe;

    @Expose
    @SerializedName("image_kn")
    private String imageKn;

    /**
     * The Java field is named redirection while the JSON key is redirection_url; the per-language
     * fields follow the same pattern.
     */
    @Expose
    @SerializedName("redirection_url")
    private String redirection;

    @Expose
    @SerializedName("redirection_url_en")
    private String redirectionEn;

    @Expose
    @SerializedName("redirection_url_hi")
    private String redirectionHi;

    @Expose
    @SerializedName("redirection_url_mr")
    private String redirectionMr;

    @Expose
    @SerializedName("redirection_url_te")
    private String redirectionTe;

    @Expose
    @SerializedName("redirection_url_kn")
    private String redirectionKn;

    /**
     * The live video start and end are kept as raw strings; nothing in this class parses or
     * compares them.
     */
    @Expose
    @SerializedName("live_video_start_time")
    private String liveVideoStartTime;

    @Expose
    @SerializedName("live_video_end_time")
    private String liveVideoEndTime;

    @Expose
    @SerializedName("sharing_content")
    private String sharingContent;

    @Expose
    @SerializedName("sharing_content_en")
    private String sharingContentEn;

    @Expose
    @SerializedName("sharing_content_mr")
    private String sharingContentMr;

    @Expose
    @SerializedName("sharing_content_hi")
    private String sharingContentHi;

    @Expose
    @SerializedName("sharing_content_te")
    private String sharingContentTe;

    @Expose
    @SerializedName("sharing_content_kn")
    private String sharingContentKn;

    @Expose
    @SerializedName("cg_campaign")
    private String cgCampaign;

    /**
     * Empty constructor for building an instance without a Parcel, as when parsing JSON; every
     * field stays null until it is filled.
     */
    public AdvertContentFk() {
    }

    public String getCgCampaign() {
        return cgCampaign;
    }

    public Integer getId() {
        return id;
    }

    public String getImageEn() {
        return imageEn;
    }

    public String getImageHi() {
        return imageHi;
    }

    public String getImageMr() {
        return imageMr;
    }

    public String getLiveVideoEndTime() {
        return liveVideoEndTime;
    }

    public String getLiveVideoStartTime() {
        return liveVideoStartTime;
    }

    public String getSharingContent() {
        return sharingContent;
    }

    public String getTag() {
        return tag;
    }

    /**
     * language must not be null, since equals is called on it. Codes hi, mr, te and kn choose
     * their own URL; any other code, including en or an unknown one, takes the En URL. When the
     * chosen field is null, the base contentUrl is returned: with te and contentUrlTe null, the
     * result is contentUrl. An empty string is not null, so it is returned as is.
     */
    public String getVideoAsPerLanguage(String language) {
        if (language.equals("hi")) {
            if (contentUrlHi != null) {
                return contentUrlHi;
            } else {
                return contentUrl;
            }
        } else if (language.equals("mr")) {
            if (contentUrlMr != null) {
                return contentUrlMr;
            } else {
                return contentUrl;
            }
        } else if (language.equals("te")) {
            if (contentUrlTe != null) {
                return contentUrlTe;
            } else {
                return contentUrl;
            }
        } else if (language.equals("kn")) {
            if (contentUrlKn != null) {
                return contentUrlKn;
            } else {
                return contentUrl;
            }
        } else if (contentUrlEn != null) {
            return contentUrlEn;
        } else {
            return contentUrl;
        }
    }

    /**
     * Applies the same selection to sharing text. For kn with sharingContentKn set, that text is
     * returned; for fr, sharingContentEn is returned if present, else sharingContent. Matching is
     * exact and case-sensitive, so HI falls into the En branch.
     */
    public String getSharingContentAsPerLanguage(String language) {
        if (language.equals("hi")) {
            if (sharingContentHi != null) {
                return sharingContentHi;
            } else {
                return sharingContent;
            }
        } else if (language.equals("mr")) {
            if (sharingContentMr != null) {
                return sharingContentMr;
            } else {
                return sharingContent;
            }
        } else if (language.equals("te")) {
            if (sharingContentTe != null) {
                return sharingContentTe;
            } else {
                return sharingContent;
            }
        } else if (language.equals("kn")) {
            if (sharingContentKn != null) {
                return sharingContentKn;
            } else {
                return sharingContent;
            }
        } else if (sharingContentEn != null) {
            return sharingContentEn;
        } else {
            return sharingContent;
        }
    }

    /**
     * Picks the redirection URL by the same rules; the result is null only when both the chosen
     * variant and redirection are null.
     */
    public String getRedirectionAsPerLanguage(String language) {
        if (language.equals("hi")) {
            if (redirectionHi != null) {
                return redirectionHi;
            } else {
                return redirection;
            }
        } else if (language.equals("mr")) {
            if (redirectionMr != null) {
                return redirectionMr;
            } else {
                return redirection;
            }
        } else if (language.equals("te")) {
            if (redirectionTe != null) {
                return redirectionTe;
            } else {
                return redirection;
            }
        } else if (language.equals("kn")) {
            if (redirectionKn != null) {
                return redirectionKn;
            } else {
                return redirection;
            }
        } else if (redirectionEn != null) {
            return redirectionEn;
        } else {
            return redirection;
        }
    }

    /**
     * Picks the image the same way; because setImage changes only the base image, a language whose
     * variant is set still gets that variant.
     */
    public String getImageAsPerLanguage(String language) {
        if (language.equals("hi")) {
            if (imageHi != null) {
                return imageHi;
            } else {
                return image;
            }
        } else if (language.equals("mr")) {
            if (imageMr != null) {
                return imageMr;
            } else {
                return image;
            }
        } else if (language.equals("te")) {
            if (imageTe != null) {
                return imageTe;
            } else {
                return image;
            }
        } else if (language.equals("kn")) {
            if (imageKn != null) {
                return imageKn;
            } else {
                return image;
            }
        } else if (imageEn != null) {
            return imageEn;
        } else {
            return image;
        }
    }

    /**
     * Passes the URL chosen by getVideoAsPerLanguage, fallback included, to
     * InputValidator.isYoutubeUrl, so the check covers the same URL that method returns.
     */
    public Boolean isValidVideo(String language) {
        return InputValidator.isYoutubeUrl(getVideoAsPerLanguage(language));
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Android looks up this field by its name, CREATOR, to rebuild the object from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<AdvertContentFk> CREATOR = new Creator<AdvertContentFk>() {
        @Override
        public AdvertContentFk createFromParcel(Parcel in) {
            return new AdvertContentFk(in);
        }

        @Override
        public AdvertContentFk[] newArray(int size) {
            return new AdvertContentFk[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot hold null, so a marker byte comes first: 0 for a null id, or 1 followed
        // by the int. The constructor reads the same byte to decide whether an int follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        // Every string must be written in exactly the order the Parcel constructor reads it;
        // adding, removing or swapping one on one side alone shifts every later value into the
        // wrong field.
        dest.writeString(this.tag);
        dest.writeString(this.contentUrl);
        dest.writeString(this.contentUrlEn);
        dest.writeString(this.contentUrlMr);
        dest.writeString(this.contentUrlHi);
        dest.writeString(this.contentUrlTe);
        dest.writeString(this.contentUrlKn);
        dest.writeString(this.image);
        dest.writeString(this.imageEn);
        dest.writeString(this.imageMr);
        dest.writeString(this.imageHi);
        dest.writeString(this.imageTe);
        dest.writeString(this.imageKn);
        // In this group Hi comes before Mr, unlike the content and image groups; the constructor
        // reads it in the same order, so both sides must change together.
        dest.writeString(this.redirection);
        dest.writeString(this.redirectionEn);
        dest.writeString(this.redirectionHi);
        dest.writeString(this.redirectionMr);
        dest.writeString(this.redirectionTe);
        dest.writeString(this.redirectionKn);
        dest.writeString(this.liveVideoStartTime);
        dest.writeString(this.liveVideoEndTime);
        dest.writeString(this.sharingContent);
        dest.writeString(this.sharingContentEn);
        dest.writeString(this.sharingContentMr);
        dest.writeString(this.sharingContentHi);
        dest.writeString(this.sharingContentTe);
        dest.writeString(this.sharingContentKn);
        dest.writeString(this.cgCampaign);
    }


    public AdvertContentFk(Parcel in) {
        // Reads the marker byte written by writeToParcel; any value other than 0 means an int
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        tag = in.readString();
        contentUrl = in.readString();
        contentUrlEn = in.readString();
        contentUrlMr = in.readString();
        contentUrlHi = in.readString();
        contentUrlTe = in.readString();
        contentUrlKn = in.readString();
        image = in.readString();
        imageEn = in.readString();
        imageMr = in.readString();
        imageHi = in.readString();
        imageTe = in.readString();
        imageKn = in.readString();
        redirection = in.readString();
        redirectionEn = in.readString();
        redirectionHi = in.readString();
        redirectionMr = in.readString();
        redirectionTe = in.readString();
        redirectionKn = in.readString();
        liveVideoStartTime = in.readString();
        liveVideoEndTime = in.readString();
        sharingContent = in.readString();
        sharingContentEn = in.readString();
        sharingContentMr = in.readString();
        sharingContentHi = in.readString();
        sharingContentTe = in.readString();
        sharingContentKn = in.readString();
        cgCampaign = in.readString();

    }


}
