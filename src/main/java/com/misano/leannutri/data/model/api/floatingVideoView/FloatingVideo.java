/*
 * Gson model for one floating video entry: the activity it belongs to, play and close intervals,
 * mute flag, per-language image and video URLs, a display ratio and an optional primary
 * call-to-action. Callers read media by language code through getImage and getVideo, which only
 * resolve "en", "hi" and "mr". Numeric and boolean getters replace missing JSON values with
 * defaults, and equals compares only the presence of fields, not their contents.
 */
package com.misano.leannutri.data.model.api.floatingVideoView;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloatingVideo {
    @Expose
    @SerializedName("activity_name")
    private String activityName;
    @Expose
    @SerializedName("play_interval")
    private Integer playInterval;
    @Expose
    @SerializedName("mute")
    private Boolean mute;
    @Expose
    @SerializedName("close_interval")
    private Integer closeInterval;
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
    @SerializedName("image_kn")
    private String imageKn;
    @Expose
    @SerializedName("image_te")
    private String imageTe;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("video_en")
    private String videoEn;
    @Expose
    @SerializedName("video_mr")
    private String videoMr;
    @Expose
    @SerializedName("video_hi")
    private String videoHi;
    @Expose
    @SerializedName("video_kn")
    private String videoKn;
    @Expose
    @SerializedName("video_te")
    private String videoTe;

    @Expose
    @SerializedName("video_ratio")
    private String videoRatio;

    @Expose
    @SerializedName("primary_cta")
    private FloatingVideoCTA primaryCTA;

    public String getActivityName() {
        return activityName;
    }

    /**
     * A missing play_interval reads as 1.
     */
    public int getPlayInterval() {
        return playInterval != null ? playInterval : 1;
    }

    public boolean getMute() {
        return mute != null ? mute : false;
    }

    /**
     * A missing close_interval reads as 0.
     */
    public int getCloseInterval() {
        return closeInterval != null ? closeInterval : 0;
    }

    /**
     * Only "en", "hi" and "mr" pick a field; any other code, including "kn" and "te", gives "", as
     * does an empty field. A null language throws NullPointerException from the string switch.
     */
    public String getImage(String language) {
        switch (language) {
            case "en":
                return !TextUtils.isEmpty(imageEn) ? imageEn : "";
            case "hi":
                return !TextUtils.isEmpty(imageHi) ? imageHi : "";
            case "mr":
                return !TextUtils.isEmpty(imageMr) ? imageMr : "";
            default:
                return "";
        }
    }

    /**
     * Same language mapping as getImage, but a missing or empty URL, or an unmapped language,
     * gives null instead of "".
     */
    public String getVideo(String language) {
        switch (language) {
            case "en":
                return !TextUtils.isEmpty(videoEn) ? videoEn : null;
            case "hi":
                return !TextUtils.isEmpty(videoHi) ? videoHi : null;
            case "mr":
                return !TextUtils.isEmpty(videoMr) ? videoMr : null;
            default:
                return null;
        }

    }

    public FloatingVideoCTA getPrimaryCTA() {
        return primaryCTA;
    }
    public String getVideoRatio() {
        return videoRatio;
    }


    // Compares only whether video, CTA and ratio are present on both sides
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FloatingVideo floatingVideo = (FloatingVideo) obj;
        boolean isEqual = true;
        // Uses the plain video field, not the language variants: two entries with different
        // non-null video URLs compare equal, while one with a null video and one with a URL do
        // not.
        if ((this.video != null && floatingVideo.video == null) || (this.video == null && floatingVideo.video != null)) {
            isEqual = false;
        }
        if ((this.primaryCTA != null && floatingVideo.primaryCTA == null) || (this.primaryCTA == null && floatingVideo.primaryCTA != null)) {
            isEqual = false;
        }
        if ((this.videoRatio != null && floatingVideo.videoRatio == null) || (this.videoRatio == null && floatingVideo.videoRatio != null)) {
            isEqual = false;
        }
        if(!isEqual){
            return false;
        }
            return true;
    }


    /**
     * Lets callers replace the CTA or ratio after parsing, which changes what equals compares.
     */
    public void setPrimaryCTA(FloatingVideoCTA primaryCTA) {
        this.primaryCTA = primaryCTA;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

}
