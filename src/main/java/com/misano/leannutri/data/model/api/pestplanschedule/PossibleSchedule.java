/*
 * Describes one schedule option under a ScheduleTemplate as parsed by Gson: instruction text and
 * its translated form, video, audio and thumbnail links, a list of Item entries, and a list of
 * ActivityType values taken from the "activity_type" key. The translated instruction and the
 * activity types can be replaced through setters after parsing.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import com.misano.leannutri.data.model.api.userfull.ActivityType;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PossibleSchedule {

  @Expose
  @SerializedName("instruction")
  private String instruction;

  @Expose
  @SerializedName("video_url")
  private String videoUrl;

  @Expose
  @SerializedName("audio_url")
  private String audioUrl;

  @Expose
  @SerializedName("items")
  private final List<Item> items = null;

  @Expose
  @SerializedName("thumbnail_img")
  private String thumbnailImg;

  @Expose
  @SerializedName("instruction_translated")
  private String instructionTranslated;

  /**
   * The Java name differs from the JSON key "activity_type"; the SerializedName annotation is what
   * maps the two.
   */
  @Expose
  @SerializedName("activity_type")
  private List<ActivityType> customActivityType;

  public String getAudioUrl() {
    return audioUrl;
  }

  public List<ActivityType> getCustomActivityType() {
    return customActivityType;
  }

  public String getInstruction() {
    return instruction;
  }

  public String getInstructionTranslated() {
    return instructionTranslated;
  }

  public List<Item> getItems() {
    return items;
  }

  public String getThumbnailImg() {
    return thumbnailImg;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setCustomActivityType(List<ActivityType> activityTypes) {
    customActivityType = activityTypes;
  }

  public void setInstructionTranslated(String instructionTranslated) {
    this.instructionTranslated = instructionTranslated;
  }
}
