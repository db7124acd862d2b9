/*
 * Holds one unit of land area as Gson parses it from JSON: a base name, a base representation and
 * a conversion factor from acres, with the name and representation also stored under each language
 * code. getNameAsPerLanguage picks the name for a language and falls back to the base name when
 * that translation is absent. The representation fields have no such selector, so they are read
 * one at a time through their getters.
 */
package com.misano.leannutri.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaUnit {
  @Expose
  @SerializedName("id")
  private Integer id;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("name_hi")
  private String nameHi;

  @Expose
  @SerializedName("name_mr")
  private String nameMr;

  @Expose
  @SerializedName("name_kn")
  private String nameKn;

  @Expose
  @SerializedName("name_te")
  private String nameTe;

  @Expose
  @SerializedName("name_en")
  private String nameEn;

  /**
   * Compares language exactly and case-sensitively against hi, mr, te and kn; any other code,
   * including en, takes the English branch. Each branch falls back to name when its translation is
   * null, so with nameTe null, "te" returns name. An empty translation string is returned as it
   * is, not replaced. language must not be null, because equals is called on it.
   */
  public String getNameAsPerLanguage(String language) {
    if (language.equals("hi")) {
      return nameHi != null ? nameHi : name;
    } else if (language.equals("mr")) {
      return nameMr != null ? nameMr : name;
    } else if (language.equals("te")) {
      return nameTe != null ? nameTe : name;
    } else if (language.equals("kn")) {
      return nameKn != null ? nameKn : name;
    } else {
      return nameEn != null ? nameEn : name;
    }
  }

  @Expose
  @SerializedName("representation")
  private String representation;

  @Expose
  @SerializedName("representation_hi")
  private String representationHi;

  @Expose
  @SerializedName("representation_mr")
  private String representationMr;

  @Expose
  @SerializedName("representation_kn")
  private String representationKn;

  @Expose
  @SerializedName("representation_te")
  private String representationTe;

  @Expose
  @SerializedName("representation_en")
  private String representationEn;

  /**
   * Stays null when the JSON has no conversion_factor_from_acre key, so a caller that unboxes it
   * to double must check for null first.
   */
  @Expose
  @SerializedName("conversion_factor_from_acre")
  private Double conversionFactorFromAcre;

  public Double getConversionFactorFromAcre() {
    return conversionFactorFromAcre;
  }

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getNameEn() {
    return nameEn;
  }

  public String getNameHi() {
    return nameHi;
  }

  public String getNameKn() {
    return nameKn;
  }

  public String getNameMr() {
    return nameMr;
  }

  public String getNameTe() {
    return nameTe;
  }

  public String getRepresentation() {
    return representation;
  }

  public String getRepresentationEn() {
    return representationEn;
  }

  public String getRepresentationHi() {
    return representationHi;
  }

  public String getRepresentationKn() {
    return representationKn;
  }

  public String getRepresentationMr() {
    return representationMr;
  }

  public String getRepresentationTe() {
    return representationTe;
  }

  public void setConversionFactorFromAcre(Double conversionFactorFromAcre) {
    this.conversionFactorFromAcre = conversionFactorFromAcre;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNameEn(String nameEn) {
    this.nameEn = nameEn;
  }

  public void setNameHi(String nameHi) {
    this.nameHi = nameHi;
  }

  public void setNameKn(String nameKn) {
    this.nameKn = nameKn;
  }

  public void setNameMr(String nameMr) {
    this.nameMr = nameMr;
  }

  public void setNameTe(String nameTe) {
    this.nameTe = nameTe;
  }

  public void setRepresentation(String representation) {
    this.representation = representation;
  }

  public void setRepresentationEn(String representationEn) {
    this.representationEn = representationEn;
  }

  public void setRepresentationHi(String representationHi) {
    this.representationHi = representationHi;
  }

  public void setRepresentationKn(String representationKn) {
    this.representationKn = representationKn;
  }

  public void setRepresentationMr(String representationMr) {
    this.representationMr = representationMr;
  }

  public void setRepresentationTe(String representationTe) {
    this.representationTe = representationTe;
  }
}
