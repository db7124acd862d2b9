/*
 * Holds one plan's fertilizer list as parsed by Gson from keys such as "plan_id", "total" and
 * "fertilizers", with the numeric-looking values kept as strings, plus an id and an expanded flag
 * that no annotation maps.
 */
package com.misano.leannutri.data.model.db;

import com.misano.leannutri.data.model.api.getfertilizers.Fertilizer;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanFertilizer {

  /**
   * No annotations, so it is set only through setId.
   */
  private Integer id;

  @SerializedName("crop")
  @Expose
  private String crop;

  @SerializedName("plan_id")
  @Expose
  private String planId;

  @SerializedName("total")
  @Expose
  private String total;

  @SerializedName("area_acre")
  @Expose
  private String areaAcre;

  @SerializedName("fertilizers")
  @Expose
  private List<Fertilizer> fertilizers = null;

  /**
   * Starts FALSE rather than null, so isExpanded returns false until setIsExpanded changes it;
   * setting null would undo that.
   */
  private Boolean isExpanded = Boolean.FALSE;

  public String getAreaAcre() {
    return areaAcre;
  }

  public String getCrop() {
    return crop;
  }

  public List<Fertilizer> getFertilizers() {
    return fertilizers;
  }

  public Integer getId() {
    return id;
  }

  public String getPlanId() {
    return planId;
  }

  public String getTotal() {
    return total;
  }

  public Boolean isExpanded() {
    return isExpanded;
  }

  public void setAreaAcre(String areaAcre) {
    this.areaAcre = areaAcre;
  }

  public void setCrop(String crop) {
    this.crop = crop;
  }

  public void setFertilizers(List<Fertilizer> fertilizers) {
    this.fertilizers = fertilizers;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsExpanded(Boolean expanded) {
    isExpanded = expanded;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public void setTotal(String total) {
    this.total = total;
  }
}
