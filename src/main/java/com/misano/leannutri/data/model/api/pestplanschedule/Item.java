/*
 * Describes one item of a possible schedule parsed by Gson: a quantity with a unit and a list of
 * quantity types, company and brand names, a nested Brands object and a PesticidePacking. Getters
 * expose the two names, the packing and the quantity type list.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

  @Expose
  @SerializedName("quantity")
  private Double quantity;

  /**
   * getQuantityType returns this list as stored, or null when nothing filled it.
   */
  @Expose
  @SerializedName("quantity_type")
  private final List<String> quantityType = null;

  @Expose
  @SerializedName("unit")
  private String unit;

  @Expose
  @SerializedName("bom_company_name")
  private String bomCompanyName;

  @Expose
  @SerializedName("bom_brand_name")
  private String bomBrandName;

  @Expose
  @SerializedName("brands")
  private Brands brands;

  @Expose
  @SerializedName("pesticide_packing")
  private PesticidePacking pesticidePacking;

  public String getBomBrandName() {
    return bomBrandName;
  }

  public String getBomCompanyName() {
    return bomCompanyName;
  }

  public PesticidePacking getPesticidePacking() {
    return pesticidePacking;
  }

  public List<String> getQuantityType() {
    return quantityType;
  }
}
