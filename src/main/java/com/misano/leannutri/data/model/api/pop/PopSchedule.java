/*
 * Gson model of one schedule step in a package: instruction text, schedule and schedule type,
 * English copies of both, and PopImage attachments.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopSchedule {
  @Expose @SerializedName("instruction") private String instruction;
  /**
   * Declared as Object, so Gson stores whatever JSON type arrives, such as a Double for a number;
   * it has no getter.
   */
  @Expose @SerializedName("delta_from_sowing") private Object deltaFromSowing;
  @Expose @SerializedName("schedule_type") private String scheduleType;
  @Expose @SerializedName("schedule") private String schedule;
  @Expose @SerializedName("images") private final List<PopImage> images = null;
  @Expose @SerializedName("schedule_type_en") private String scheduleTypeEn;
  @Expose @SerializedName("schedule_en") private String scheduleEn;

  public List<PopImage> getImages() {
    return images;
  }

  public String getInstruction() {
    return instruction;
  }

  public String getScheduleEn() {
    return scheduleEn;
  }

  public String getScheduleType() {
    return scheduleType;
  }

  public String getScheduleTypeEn() {
    return scheduleTypeEn;
  }
}
