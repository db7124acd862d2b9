package com.misano.leannutri.data.model.api.pestplanschedule;

import com.misano.leannutri.data.model.api.userfull.ActivityType;

import java.util.List;

import w6.a_2;
import w6.c_2;

public class PossibleSchedule {

  @a_2
  @c_2("instruction")
  private String instruction;

  @a_2
  @c_2("video_url")
  private String videoUrl;

  @a_2
  @c_2("audio_url")
  private String audioUrl;

  /**
   * Final and null here, with no assignment in this class, so getItems may return null. Check it
   * before iterating.
   */
  @a_2
  @c_2("items")
  private final List<Item> items = null;

  @a_2
  @c_2("thumbnail_img")
  private String thumbnailImg;

  @a_2
  @c_2("instruction_translated")
  private String instructionTranslated;

  /**
   * Stored as customActivityType. The setter replaces the list reference without copying it.
   */
  @a_2
  @c_2("activity_type")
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
