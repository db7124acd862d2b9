package com.misano.leannutri.data.model.api.updatefarm;

import com.misano.leannutri.v3_1.utils.StringUtils;

import w6.a_2;
import w6.c_2;

/**
 * Farm record with no setters or constructor. Every field is boxed, so any getter except
 * getCropFkImageUrl may return null, and unboxing one can throw.
 */
public class MyFarm {

  /**
   * The JSON key "plan" fills planId.
   */
  @c_2("plan")
  @a_2
  private Integer planId;

  @c_2("area_unit_name")
  @a_2
  private AreaUnitName areaUnitName;

  /**
   * The JSON key "sts" fills createdDate.
   */
  @c_2("sts")
  @a_2
  private String createdDate;

  @c_2("current_stage_day")
  @a_2
  private Integer currentStageDay;

  @c_2("is_deleted")
  @a_2
  private Boolean isDeleted;

  @c_2("enable_weather_notif")
  @a_2
  private Boolean enableWeatherNotif;

  @c_2("is_crop_cycle_over")
  @a_2
  private Boolean isCropCycleOver;

  @c_2("area_unit_pref_fk")
  @a_2
  private Integer areaUnitPrefFk;

  @c_2("crop_fk__image_url")
  @a_2
  private String cropFkImageUrl;

  @c_2("farm_name")
  @a_2
  private String farmName;

  @c_2("is_payment_successful")
  @a_2
  private Boolean isPaymentSuccessful;

  @c_2("user_profile_fk")
  @a_2
  private Integer userProfileFk;

  @c_2("farm_area")
  @a_2
  private Double farmArea;

  @c_2("sowing_date")
  @a_2
  private String sowingDate;

  @c_2("crop_name")
  @a_2
  private CropName cropName;

  @c_2("crop_fk")
  @a_2
  private Integer cropFk;

  @c_2("id")
  @a_2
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

  public String getCropFkImageUrl() {
    // Never returns null. Null or blank URLs become "".
    return StringUtils.isNotBlank(cropFkImageUrl) ? cropFkImageUrl : "";
  }

  public CropName getCropName() {
    return cropName;
  }

  public Integer getCurrentStageDay() {
    return currentStageDay;
  }

  /**
   * Boolean getters drop the "is" prefix, except getIsCropCycleOver.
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
