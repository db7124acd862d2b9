/*
 * Describes one crop option as parsed by Gson, with its name and sowing-date label in several
 * language variants, plus flags and numbers from the server and two unannotated fields, farmId and
 * selected, that the app sets itself. getNameAsPerLanguage and getSowingDateVariantAsPerLanguage
 * pick the text for a language code with fallbacks, while getImageUrl and getPlantation turn null
 * into "" and false. A second constructor builds an entry from an id, names and a selection state
 * without JSON.
 */
package com.misano.leannutri.data.model.db;

import com.misano.leannutri.data.model.api.getcroplist.SowingDateVariant;
import com.misano.leannutri.v3_1.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectionCrop {

  @SerializedName("id")
  @Expose
  private Integer id;

  @SerializedName("name")
  @Expose
  private String name;

  @SerializedName("name_mr")
  @Expose
  private String nameMr;

  @SerializedName("name_hi")
  @Expose
  private String nameHi;

  @SerializedName("name_en")
  @Expose
  private String nameEn;

  @SerializedName("name_te")
  @Expose
  private String nameTe;

  @SerializedName("name_kn")
  @Expose
  private String nameKn;

  /**
   * Not annotated; set only through setFarmId.
   */
  private Integer farmId;

  @SerializedName("item")
  @Expose
  private Integer item;

  @SerializedName("sowing_date_variant_mr")
  @Expose
  private String sowingDateVariantMr;

  @SerializedName("sowing_date_variant_hi")
  @Expose
  private String sowingDateVariantHi;

  @SerializedName("sowing_date_variant_en")
  @Expose
  private String sowingDateVariantEn;

  @SerializedName("title_variation")
  private SowingDateVariant sowingDateVariant;

  @SerializedName("is_plantation")
  @Expose
  private Boolean plantation;

  @SerializedName("show_in_app")
  @Expose
  private Boolean showInApp;

  @SerializedName("is_priority")
  @Expose
  private Boolean priority;

  @SerializedName("delta_sowing_harvesting")
  @Expose
  private Integer deltaSowingHarvesting;

  @SerializedName("priority_index")
  @Expose
  private Integer priorityIndex;

  @SerializedName("display_price")
  @Expose
  private Integer displayPrice;

  @SerializedName("image_url")
  @Expose
  private String imageUrl;

  @SerializedName("payment_dl")
  @Expose
  private String deeplink;

  /**
   * Local selection state defaulting to FALSE; the six-argument constructor overwrites it with
   * whatever it is given, null included.
   */
  private Boolean selected = Boolean.FALSE;

  public String getDeeplink() {
    return deeplink;
  }

  public Integer getDeltaSowingHarvesting() {
    return deltaSowingHarvesting;
  }

  public Integer getDisplayPrice() {
    return displayPrice;
  }

  public Integer getFarmId() {
    return farmId;
  }

  public Integer getId() {
    return id;
  }

  public String getImageUrl() {
    // Never returns null: a missing URL becomes the empty string.
    return (imageUrl == null) ? "" : imageUrl;
  }

  public Integer getItem() {
    return item;
  }

  public String getName() {
    return name;
  }

  /**
   * The codes hi, mr, te and kn each use their own name and fall back to name, not nameEn, when it
   * is null; any other code uses nameEn, then name. For example "mr" with nameMr null and name
   * "Onion" returns "Onion" even when nameEn is set, and "ta" returns nameEn.
   */
  public String getNameAsPerLanguage(String language) {

    // When StringUtils.isNotBlank rejects the language, the English name is preferred, then name.
    if (StringUtils.isNotBlank(language)) {
      if (language.equals("hi")) {
        if (nameHi != null) {
          return nameHi;
        } else {
          return name;
        }
      }

      if (language.equals("mr")) {
        if (nameMr != null) {
          return nameMr;
        } else {
          return name;
        }
      }

      if (language.equals("te")) {
        if (nameTe != null) {
          return nameTe;
        } else {
          return name;
        }
      }

      if (language.equals("kn")) {
        if (nameKn != null) {
          return nameKn;
        } else {
          return name;
        }
      }

      // Reached for codes other than the four above, such as en.
      if (nameEn != null) {
        return nameEn;
      } else {
        return name;
      }
    } else {
      if (nameEn != null) return nameEn;
      else return name;
    }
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

  public Boolean getPlantation() {
    // Maps null to false, so callers can unbox the result without a null check.
    return (plantation != null && plantation);
  }

  public Boolean getPriority() {
    return priority;
  }

  public Integer getPriorityIndex() {
    return priorityIndex;
  }

  public Boolean getShowInApp() {
    return showInApp;
  }

  public SowingDateVariant getSowingDateVariant() {
    return sowingDateVariant;
  }

  /**
   * Only hi and mr have their own variants; each falls back to the English variant and then to "",
   * so "te" returns sowingDateVariantEn or "". It calls language.equals directly without the blank
   * check used for names, so language must be non-null.
   */
  public String getSowingDateVariantAsPerLanguage(String language) {

    if (language.equals("hi")) {
      if (sowingDateVariantHi != null) return sowingDateVariantHi;
    }

    if (language.equals("mr")) {
      if (sowingDateVariantMr != null) return sowingDateVariantMr;
    }

    if (sowingDateVariantEn != null) return sowingDateVariantEn;

    return "";
  }

  public String getSowingDateVariantEn() {
    return sowingDateVariantEn;
  }

  public String getSowingDateVariantHi() {
    return sowingDateVariantHi;
  }

  public String getSowingDateVariantMr() {
    return sowingDateVariantMr;
  }

  public Boolean isSelected() {
    return selected;
  }

  public void setDeeplink(String deeplink) {
    this.deeplink = deeplink;
  }

  public void setDeltaSowingHarvesting(Integer deltaSowingHarvesting) {
    this.deltaSowingHarvesting = deltaSowingHarvesting;
  }

  public void setDisplayPrice(Integer displayPrice) {
    this.displayPrice = displayPrice;
  }

  public void setFarmId(Integer farmId) {
    this.farmId = farmId;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setItem(Integer item) {
    this.item = item;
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

  public void setPlantation(Boolean plantation) {
    this.plantation = plantation;
  }

  public void setPriority(Boolean priority) {
    this.priority = priority;
  }

  public void setPriorityIndex(Integer priorityIndex) {
    this.priorityIndex = priorityIndex;
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  public void setShowInApp(Boolean showInApp) {
    this.showInApp = showInApp;
  }

  public void setSowingDateVariantEn(String sowingDateVariantEn) {
    this.sowingDateVariantEn = sowingDateVariantEn;
  }

  public void setSowingDateVariantHi(String sowingDateVariantHi) {
    this.sowingDateVariantHi = sowingDateVariantHi;
  }

  public void setSowingDateVariantMr(String sowingDateVariantMr) {
    this.sowingDateVariantMr = sowingDateVariantMr;
  }

  public SelectionCrop() {}

  /**
   * Sets only id, the three names and selected; nameTe and nameKn stay null, so
   * getNameAsPerLanguage for te or kn returns name.
   */
  public SelectionCrop(
      Integer id, String name, String nameEn, String nameMr, String nameHi, Boolean selected) {
    this.id = id;
    this.name = name;
    this.nameEn = nameEn;
    this.nameMr = nameMr;
    this.nameHi = nameHi;
    this.selected = selected;
  }
}
