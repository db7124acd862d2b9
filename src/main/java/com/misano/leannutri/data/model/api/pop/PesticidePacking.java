/*
 * Gson model of a pesticide packing: the pesticide name plus its composition, type, concentration
 * and brand items; only the name and the brand list have getters.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PesticidePacking {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("pesticide") private String pesticide;
  @Expose @SerializedName("pesticide_composition") private PesticideComposition
      pesticideComposition;
  /**
   * Unlike most lists in this package this one isn't final, but it is likewise null when the key
   * is missing.
   */
  @Expose @SerializedName("pesticide_packing_brand_items") private
      List<PesticidePackingBrandItem> pesticidePackingBrandItems;
  @Expose @SerializedName("pesticide_type") private String pesticideType;
  @Expose @SerializedName("concentration") private Double concentration;

  public String getPesticide() {
    return pesticide;
  }

  public List<PesticidePackingBrandItem> getPesticidePackingBrandItems() {
    return pesticidePackingBrandItems;
  }
}
