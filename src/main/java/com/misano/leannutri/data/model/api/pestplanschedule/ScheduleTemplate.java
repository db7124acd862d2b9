/*
 * Describes when and what to apply in a pest plan: a schedule type, a day offset from sowing, an
 * absolute date string, a Template naming the pest with its symptoms and images, and a list of
 * PossibleSchedule options. Gson fills it from JSON, and every field has a getter and a setter.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleTemplate {

  /**
   * Boxed Integer, so callers see null rather than 0 when the JSON has no offset.
   */
  @Expose
  @SerializedName("delta_from_sowing")
  private Integer deltaFromSowing;

  @Expose
  @SerializedName("absolute_date")
  private String absoluteDate;

  @Expose
  @SerializedName("schedule_type")
  private String scheduleType;

  @Expose
  @SerializedName("template")
  private Template template;

  /**
   * The JSON key here is camel case "possibleSchedules", unlike the snake case keys around it.
   */
  @Expose
  @SerializedName("possibleSchedules")
  private List<PossibleSchedule> possibleSchedules = null;

  public String getAbsoluteDate() {
    return absoluteDate;
  }

  public Integer getDeltaFromSowing() {
    return deltaFromSowing;
  }

  public List<PossibleSchedule> getPossibleSchedules() {
    return possibleSchedules;
  }

  public String getScheduleType() {
    return scheduleType;
  }

  public Template getTemplate() {
    return template;
  }

  public void setAbsoluteDate(String absoluteDate) {
    this.absoluteDate = absoluteDate;
  }

  public void setDeltaFromSowing(Integer deltaFromSowing) {
    this.deltaFromSowing = deltaFromSowing;
  }

  public void setPossibleSchedules(List<PossibleSchedule> possibleSchedules) {
    this.possibleSchedules = possibleSchedules;
  }

  public void setScheduleType(String scheduleType) {
    this.scheduleType = scheduleType;
  }

  public void setTemplate(Template template) {
    this.template = template;
  }
}
