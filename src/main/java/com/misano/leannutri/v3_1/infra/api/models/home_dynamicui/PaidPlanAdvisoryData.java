/*
 * Models one advisory entry whose texts come in en, hi and mr variants and picks among them by a
 * language code. getTitle, getDescription, getExecutionDay and ScheduleMetaData.getCropName share
 * one pattern: a switch on lang whose cases fall through in the order en, mr, hi, keeping the
 * first value StringUtils.isNotBlank accepts. getTitle ends at the plain title, while the other
 * three end at null. The remaining fields are returned exactly as parsed.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import com.misano.leannutri.v3_1.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaidPlanAdvisoryData {

  @SerializedName("activity_date")
  @Expose
  private String activityDate;
  @SerializedName("description_en")
  @Expose
  private String descriptionEn;
  @SerializedName("description_hi")
  @Expose
  private String descriptionHi;
  @SerializedName("description_mr")
  @Expose
  private String descriptionMr;
  @SerializedName("execution_day_en")
  @Expose
  private String executionDayEn;
  @SerializedName("execution_day_hi")
  @Expose
  private String executionDayHi;
  @SerializedName("execution_day_mr")
  @Expose
  private String executionDayMr;
  @SerializedName("icon")
  @Expose
  private String icon;
  @SerializedName("image")
  @Expose
  private String image;
  @SerializedName("meta_data")
  @Expose
  private ScheduleMetaData metaData;
  @SerializedName("title")
  @Expose
  private String title;

  @SerializedName("title_en")
  @Expose
  private String titleEn;
  @SerializedName("title_hi")
  @Expose
  private String titleHi;
  @SerializedName("title_mr")
  @Expose
  private String titleMr;
  @SerializedName("video_url")
  @Expose
  private String videoUrl;

  /**
   * A nested object that carries the crop name in the three language variants, plus the plan and
   * schedule ids, which are returned as boxed Integers that may be null.
   */
  public static class ScheduleMetaData {
    @SerializedName("crop_name_en")
    @Expose
    private String cropNameEn;

    @SerializedName("crop_name_hi")
    @Expose
    private String cropNameHi;

    @SerializedName("crop_name_mr")
    @Expose
    private String cropNameMr;

    @SerializedName("plan_id")
    @Expose
    private Integer planId;
    @SerializedName("schedule_id")
    @Expose
    private Integer scheduleId;

    /**
     * lang must not be null, because a switch on a null String throws NullPointerException.
     * Example: with lang "en", a blank cropNameEn and a filled cropNameMr, the code skips the
     * break under en, stores cropNameMr and breaks under mr. With lang "hi" only cropNameHi is
     * tried.
     */
    public String getCropName(String lang) {
      String outputStr = null;
      // Falls through to the next language when the value is blank
      switch (lang) {
        case "en":
          outputStr = cropNameEn;
          if (StringUtils.isNotBlank(outputStr)) break;
        case "mr":
          outputStr = cropNameMr;
          if (StringUtils.isNotBlank(outputStr)) break;
        case "hi":
          outputStr = cropNameHi;
          if (StringUtils.isNotBlank(outputStr)) break;
        // Reached by an unknown code or when every value tried failed isNotBlank. The rejected
        // value last stored is replaced by null here, so callers get either an accepted value or
        // null.
        default:
          outputStr = null;
          break;
      }
      return outputStr;
    }

    public Integer getPlanId() {
      return planId;
    }

    public Integer getScheduleId() {
      return scheduleId;
    }

    public void setCropNameEn(String cropNameEn) {
      this.cropNameEn = cropNameEn;
    }

    public void setCropNameHi(String cropNameHi) {
      this.cropNameHi = cropNameHi;
    }

    public void setCropNameMr(String cropNameMr) {
      this.cropNameMr = cropNameMr;
    }

    public void setPlanId(Integer planId) {
      this.planId = planId;
    }

    public void setScheduleId(Integer scheduleId) {
      this.scheduleId = scheduleId;
    }
  }

  public String getActivityDate() {
    return activityDate;
  }

  /**
   * Uses the same en, mr, hi chain as getCropName over the description fields. A request for mr or
   * hi never reaches the en value, and the result is either an accepted value or null.
   */
  public String getDescription(String lang) {
    String description = null;
    // Falls through to the next language when the value is blank
    switch (lang) {
      case "en":
        description = descriptionEn;
        if (StringUtils.isNotBlank(descriptionEn)) break;
      case "mr":
        description = descriptionMr;
        if (StringUtils.isNotBlank(descriptionMr)) break;
      case "hi":
        description = descriptionHi;
        if (StringUtils.isNotBlank(descriptionHi)) break;
      default:
        description = null;
        break;
    }
    return description;
  }

  /**
   * Applies the same fall-through chain to the execution-day fields, with the same null result
   * when no variant passes isNotBlank.
   */
  public String getExecutionDay(String lang) {
    String executionDay = null;
    // Falls through to the next language when the value is blank
    switch (lang) {
      case "en":
        executionDay = executionDayEn;
        if (StringUtils.isNotBlank(executionDayEn)) break;
      case "mr":
        executionDay = executionDayMr;
        if (StringUtils.isNotBlank(executionDayMr)) break;
      case "hi":
        executionDay = executionDayHi;
        if (StringUtils.isNotBlank(executionDayHi)) break;
      default:
        executionDay = null;
        break;
    }
    return executionDay;
  }

  /**
   * Returns the raw en value with no fallback, so it can be blank or null even when
   * getExecutionDay("en") returns text from another language.
   */
  public String getExecutionDayEn() {
    return executionDayEn;
  }

  public String getIcon() {
    return icon;
  }

  public String getImage() {
    return image;
  }

  public ScheduleMetaData getMetaData() {
    return metaData;
  }

  /**
   * Example: with lang "mr" and both titleMr and titleHi blank, control falls to default and
   * returns title. title itself is not checked, so it may be null or blank, and an unknown code
   * also returns it.
   */
  public String getTitle(String lang) {
    String titleFinal = null;
    // Falls through to the next language when blank, finally to the plain title
    switch (lang) {
      case "en":
        titleFinal = titleEn;
        if (StringUtils.isNotBlank(titleEn)) break;
      case "mr":
        titleFinal = titleMr;
        if (StringUtils.isNotBlank(titleMr)) break;
      case "hi":
        titleFinal = titleHi;
        if (StringUtils.isNotBlank(titleHi)) break;
      default:
        titleFinal = title;
        break;
    }
    return titleFinal;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setActivityDate(String activityDate) {
    this.activityDate = activityDate;
  }

  public void setDescriptionEn(String descriptionEn) {
    this.descriptionEn = descriptionEn;
  }

  public void setDescriptionHi(String descriptionHi) {
    this.descriptionHi = descriptionHi;
  }

  public void setDescriptionMr(String descriptionMr) {
    this.descriptionMr = descriptionMr;
  }

  public void setExecutionDayEn(String executionDayEn) {
    this.executionDayEn = executionDayEn;
  }

  public void setExecutionDayHi(String executionDayHi) {
    this.executionDayHi = executionDayHi;
  }

  public void setExecutionDayMr(String executionDayMr) {
    this.executionDayMr = executionDayMr;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setMetaData(ScheduleMetaData metaData) {
    this.metaData = metaData;
  }

  /**
   * Changes only the fallback; getTitle returns it when lang is unknown or every localized title
   * tried is rejected.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public void setTitleEn(String titleEn) {
    this.titleEn = titleEn;
  }

  public void setTitleHi(String titleHi) {
    this.titleHi = titleHi;
  }

  public void setTitleMr(String titleMr) {
    this.titleMr = titleMr;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
}
