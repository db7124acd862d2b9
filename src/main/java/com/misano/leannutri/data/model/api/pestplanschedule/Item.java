package com.misano.leannutri.data.model.api.pestplanschedule;

import java.util.List;

import w6.a_2;
import w6.c_2;

public class Item {

  @a_2
  @c_2("quantity")
  private Double quantity;

  /**
   * Final and set to null here, with no other assignment in this class, so getQuantityType may
   * return null.
   */
  @a_2
  @c_2("quantity_type")
  private final List<String> quantityType = null;

  @a_2
  @c_2("unit")
  private String unit;

  @a_2
  @c_2("bom_company_name")
  private String bomCompanyName;

  @a_2
  @c_2("bom_brand_name")
  private String bomBrandName;

  @a_2
  @c_2("brands")
  private Brands brands;

  @a_2
  @c_2("pesticide_packing")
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
