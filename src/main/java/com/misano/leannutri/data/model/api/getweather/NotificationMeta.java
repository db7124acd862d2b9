/*
 * Carries notification metadata that Gson parses from a weather content item: a description, crop
 * and farm details, a stage name, a sowing date, a visibility flag and the ids of an advert
 * schedule, plan, farm and crop. Accessors expose most fields. Setters let callers overwrite the
 * descriptive strings, the plan id, the sowing date and the visibility flag.
 */
package com.misano.leannutri.data.model.api.getweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationMeta {

  @Expose
  @SerializedName("description")
  private String description;

  @Expose
  @SerializedName("crop_name")
  private String cropName;

  @Expose
  @SerializedName("advert_schedule_id")
  private Integer advertScheduleId;

  @Expose
  @SerializedName("plan_id")
  private Integer planId;

  @Expose
  @SerializedName("farm_id")
  private Integer farmId;

  @Expose
  @SerializedName("farm_name")
  private String farmName;

  @Expose
  @SerializedName("stage_name")
  private String stageName;

  /**
   * Kept as the raw JSON string; no date parsing happens here.
   */
  @Expose
  @SerializedName("sowing_date")
  private String sowingDate;

  /**
   * Boxed Boolean, so isVisible returns null, not false, when the JSON lacks "is_visible".
   * Unboxing it directly then throws a NullPointerException.
   */
  @Expose
  @SerializedName("is_visible")
  private Boolean isVisible;

  @Expose
  @SerializedName("crop_id")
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
