package com.misano.leannutri.data.model.api.getweather;

import w6.a_2;
import w6.c_2;

/**
 * Not Parcelable, so it is not carried when a Content is parceled.
 */
public class NotificationMeta {

  @a_2
  @c_2("description")
  private String description;

  @a_2
  @c_2("crop_name")
  private String cropName;

  @a_2
  @c_2("advert_schedule_id")
  private Integer advertScheduleId;

  @a_2
  @c_2("plan_id")
  private Integer planId;

  @a_2
  @c_2("farm_id")
  private Integer farmId;

  @a_2
  @c_2("farm_name")
  private String farmName;

  @a_2
  @c_2("stage_name")
  private String stageName;

  @a_2
  @c_2("sowing_date")
  private String sowingDate;

  @a_2
  @c_2("is_visible")
  private Boolean isVisible;

  @a_2
  @c_2("crop_id")
  private Integer cropId;
  
  public Integer getAdvertScheduleId() {
    return advertScheduleId;
  }

  public String getCropName() {
    return cropName;
  }

  public String getDescription() {
    return description;
  }

  public Integer getFarmId() {
    return farmId;
  }

  public String getFarmName() {
    return farmName;
  }

  public Integer getPlanId() {
    return planId;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  /**
   * Returns the boxed Boolean, which may be null. Unboxing it in a condition throws a
   * NullPointerException, so compare with Boolean.TRUE instead.
   */
  public Boolean isVisible() {
    return isVisible;
  }

  public void setCropName(String cropName) {
    this.cropName = cropName;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

  public void setIsVisible(Boolean visible) {
    isVisible = visible;
  }

  public void setPlanId(Integer planId) {
    this.planId = planId;
  }

  public void setSowingDate(String sowingDate) {
    this.sowingDate = sowingDate;
  }
}
