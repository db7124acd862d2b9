/*
 * MyFarm is a read-only Gson model of one farm record returned by the farm endpoint, including its
 * crop, plan, area and unit, dates and status flags. It has no setters, so values come only from
 * JSON deserialization, and nested CropName and AreaUnitName objects supply the localised crop and
 * unit labels. Any field missing from the JSON stays null, so the wrapper-typed getters can return
 * null.
 */
package com.misano.leannutri.data.model.api.updatefarm;

import com.misano.leannutri.v3_1.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyFarm {

  @SerializedName("plan")
  @Expose
  private Integer planId;

  @SerializedName("area_unit_name")
  @Expose
  private AreaUnitName areaUnitName;

  /**
   * The JSON key sts is stored as createdDate, so the field name and the serialized name differ.
   */
  @SerializedName("sts")
  @Expose
  private String createdDate;

  @SerializedName("current_stage_day")
  @Expose
  private Integer currentStageDay;

  @SerializedName("is_deleted")
  @Expose
  private Boolean isDeleted;

  @SerializedName("enable_weather_notif")
  @Expose
  private Boolean enableWeatherNotif;

  @SerializedName("is_crop_cycle_over")
  @Expose
  private Boolean isCropCycleOver;

  @SerializedName("area_unit_pref_fk")
  @Expose
  private Integer areaUnitPrefFk;

  /**
   * The serialized name has a double underscore and must match the JSON key exactly, or Gson
   * leaves the field null.
   */
  @SerializedName("crop_fk__image_url")
  @Expose
  private String cropFkImageUrl;

  @SerializedName("farm_name")
  @Expose
  private String farmName;

  @SerializedName("is_payment_successful")
  @Expose
  private Boolean isPaymentSuccessful;

  @SerializedName("user_profile_fk")
  @Expose
  private Integer userProfileFk;

  @SerializedName("farm_area")
  @Expose
  private Double farmArea;

  @SerializedName("sowing_date")
  @Expose
  private String sowingDate;

  @SerializedName("crop_name")
  @Expose
  private CropName cropName;

  @SerializedName("crop_fk")
  @Expose
  private Integer cropFk;

  @SerializedName("id")
  @Expose
  private Integer id;

  public AreaUnitName getAreaUnitName() {
    return areaUnitName;
  }

  public Integer getAreaUnitPrefFk() {
    return areaUnitPrefFk;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public Integer getCropFk() {
    return cropFk;
  }

  /**
   * Unlike the other getters this never returns null: null or blank URLs become an empty string.
   */
  public String getCropFkImageUrl() {
    return StringUtils.isNotBlank(cropFkImageUrl) ? cropFkImageUrl : "";
  }

  public CropName getCropName() {
    return cropName;
  }

  public Integer getCurrentStageDay() {
    return currentStageDay;
  }

  /**
   * The three Boolean flag getters return null when the key was absent, so callers that unbox them
   * straight to boolean would throw a NullPointerException.
   */
  public Boolean getDeleted() {
    return this.isDeleted;
  }

  public Boolean getEnableWeatherNotif() {
    return enableWeatherNotif;
  }

  public Double getFarmArea() {
    return farmArea;
  }

  public String getFarmName() {
    return farmName;
  }

  public Integer getId() {
    return id;
  }

  public Boolean getIsCropCycleOver() {
    return this.isCropCycleOver;
  }

  public Boolean getPaymentSuccessful() {
    return this.isPaymentSuccessful;
  }

  public Integer getPlanId() {
    return planId;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  public Integer getUserProfileFk() {
    return userProfileFk;
  }

}
