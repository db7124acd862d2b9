/*
 * Gson model of an area unit with an id, a factor read from the key conversion_factor_from_acre,
 * and name and representation strings, each with one untagged value and one value per language
 * suffix.
 */
package com.misano.leannutri.data.model.api.getareaunit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFarmUnit {

  /**
   * Boxed Double, so it stays null when the JSON omits the key, and unboxing it then throws
   * NullPointerException.
   */
  @Expose
  @SerializedName("conversion_factor_from_acre")
  private Double conversionFactorFromAcre;
  @Expose
  @SerializedName("id")
  private Integer id;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("name_en")
  private String nameEn;
  @Expose
  @SerializedName("name_hi")
  private String nameHi;
  @Expose
  @SerializedName("name_kn")
  private String nameKn;
  @Expose
  @SerializedName("name_mr")
  private String nameMr;
  @Expose
  @SerializedName("name_te")
  private String nameTe;
  /**
   * The representation strings mirror the name strings: one untagged value, then one for each of
   * the same five language suffixes.
   */
  @Expose
  @SerializedName("representation")
  private String representation;
  @Expose
  @SerializedName("representation_en")
  private String representationEn;
  @Expose
  @SerializedName("representation_hi")
  private String representationHi;
  @Expose
  @SerializedName("representation_kn")
  private String representationKn;
  @Expose
  @SerializedName("representation_mr")
  private String representationMr;
  @Expose
  @SerializedName("representation_te")
  private String representationTe;

}
