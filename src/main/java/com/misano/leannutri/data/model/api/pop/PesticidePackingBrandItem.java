/*
 * Gson model of one brand offering a pesticide packing: company and brand names with their image
 * lists, pack quantity, price, unit and a priority flag.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PesticidePackingBrandItem {
  @Expose @SerializedName("company_images") private List<String> companyImages;
  @Expose @SerializedName("company_name") private String companyName;
  @Expose @SerializedName("brand_images") private List<String> brandImages;
  /**
   * The JSON key brand fills brandName; the SerializedName value, not the field name, must match
   * the response.
   */
  @Expose @SerializedName("brand") private String brandName;
  @Expose @SerializedName("quantity") private Integer quantity;
  @Expose @SerializedName("price") private Integer price;
  @Expose @SerializedName("unit") private String unit;
  @Expose @SerializedName("is_priority") private Boolean isPriority;

  public List<String> getBrandImages() {
    return brandImages;
  }

  public String getBrandName() {
    return brandName;
  }

  public String getCompanyName() {
    return companyName;
  }
}
