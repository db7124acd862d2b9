/*
 * Holds one scheduled entry of a plan as Gson reads it from API JSON, including a nested
 * ScheduleTemplate object. Access is through plain getters and setters, and unlike the other
 * models it does not implement Parcelable.
 */
package com.misano.leannutri.data.model.db;

import com.misano.leannutri.data.model.api.pestplanschedule.ScheduleTemplate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PestPlanSchedule {

  @SerializedName("execution_date")
  @Expose
  private String executionDate;
  @SerializedName("status")
  @Expose
  private String status;
  /**
   * plan is read as an Integer, whereas crop and owner arrive as strings.
   */
  @SerializedName("plan")
  @Expose
  private Integer plan;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("crop")
  @Expose
  private String crop;
  @SerializedName("owner")
  @Expose
  private String owner;
  /**
   * Gson builds the nested "schedule_template" JSON object into a ScheduleTemplate. The field
   * stays null when that key is absent.
   */
  @SerializedName("schedule_template")
  @Expose
  private ScheduleTemplate scheduleTemplate;
  @SerializedName("farm_name")
  @Expose
  private String farmName;

  public String getCrop() {
    return crop;
  }

  public String getExecutionDate() {
    return executionDate;
  }

  public String getFarmName() {
    return farmName;
  }

  public Integer getId() {
    return id;
  }

  public String getOwner() {
    return owner;
  }

  public Integer getPlan() {
    return plan;
  }

  public ScheduleTemplate getScheduleTemplate() {
    return scheduleTemplate;
  }

  public String getStatus() {
    return status;
  }

  public void setCrop(String crop) {
    this.crop = crop;
  }

  public void setExecutionDate(String executionDate) {
    this.executionDate = executionDate;
  }

  public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public void setPlan(Integer plan) {
    this.plan = plan;
  }

  public void setScheduleTemplate(ScheduleTemplate scheduleTemplate) {
    this.scheduleTemplate = scheduleTemplate;
  }

  public void setStatus(String status) {
    this.status = status;
  }


}
