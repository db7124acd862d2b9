package com.misano.leannutri.data.model.db;

import com.misano.leannutri.data.model.api.pestplanschedule.ScheduleTemplate;

import w6.ApiField;
import w6.ApiName;

public class PestPlanSchedule {

  @ApiName("execution_date")
  @ApiField
  private String executionDate;
  @ApiName("status")
  @ApiField
  private String status;
  @ApiName("plan")
  @ApiField
  private Integer plan;
  @ApiName("id")
  @ApiField
  private Integer id;
  /**
   * crop and owner are held as Strings here, while plan and id are Integers.
   */
  @ApiName("crop")
  @ApiField
  private String crop;
  @ApiName("owner")
  @ApiField
  private String owner;
  @ApiName("schedule_template")
  @ApiField
  private ScheduleTemplate scheduleTemplate;
  @ApiName("farm_name")
  @ApiField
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
