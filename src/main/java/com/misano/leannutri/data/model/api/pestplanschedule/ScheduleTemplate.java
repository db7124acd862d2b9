package com.misano.leannutri.data.model.api.pestplanschedule;

import java.util.List;

import w6.a_2;
import w6.c_2;

public class ScheduleTemplate {

  /**
   * Boxed and nullable. Unboxing a missing value to int throws.
   */
  @a_2
  @c_2("delta_from_sowing")
  private Integer deltaFromSowing;

  @a_2
  @c_2("absolute_date")
  private String absoluteDate;

  @a_2
  @c_2("schedule_type")
  private String scheduleType;

  @a_2
  @c_2("template")
  private Template template;

  /**
   * Starts null. setPossibleSchedules stores the given list itself, so later changes to that list
   * show through the getter.
   */
  @a_2
  @c_2("possibleSchedules")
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
