/*
 * Holds the audio, video and thumbnail links of a schedule template, which Gson reads from the
 * schedule's "schedule_template_fk" object, and travels through a Parcel inside Schedule. The
 * three strings are written and read in the same order: audio, video, thumbnail. None of them can
 * change after creation, and a null written into one slot comes back as null in that same slot.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleTemplateFk implements Parcelable {
    @Expose
    @SerializedName("audio_url")
    private final String audioUrl;
    @Expose
    @SerializedName("video_url")
    private final String videoUrl;
    @Expose
    @SerializedName("thumbnail_img")
    private final String thumbnailImg;

    public ScheduleTemplateFk(Parcel in) {
        audioUrl = in.readString();
        videoUrl = in.readString();
        thumbnailImg = in.readString();
    }

    /**
     * Schedule passes this class's class loader to readParcelable, which locates this CREATOR to
     * rebuild the object.
     */
    public static final Creator<ScheduleTemplateFk> CREATOR = new Creator<ScheduleTemplateFk>() {
        @Override
        public ScheduleTemplateFk createFromParcel(Parcel in) {
            return new ScheduleTemplateFk(in);
        }

        @Override
        public ScheduleTemplateFk[] newArray(int size) {
            return new ScheduleTemplateFk[size];
        }
    };

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioUrl);
        dest.writeString(videoUrl);
        dest.writeString(thumbnailImg);
    }
}
