package com.misano.leannutri.data.model.db;

import com.misano.leannutri.data.model.api.getcroplist.SowingDateVariant;
import com.misano.leannutri.v3_1.utils.StringUtils;

import w6.a_2;
import w6.c_2;

/**
 * Crop offered for selection, with names per language. farmId and selected carry no key
 * annotation.
 */
public class SelectionCrop {

  @c_2("id")
  @a_2
  private Integer id;

  @c_2("name")
  @a_2
  private String name;

  @c_2("name_mr")
  @a_2
  private String nameMr;

  @c_2("name_hi")
  @a_2
  private String nameHi;

  @c_2("name_en")
  @a_2
  private String nameEn;

  @c_2("name_te")
  @a_2
  private String nameTe;

  @c_2("name_kn")
  @a_2
  private String nameKn;

  private Integer farmId;

  @c_2("item")
  @a_2
  private Integer item;

  @c_2("sowing_date_variant_mr")
  @a_2
  private String sowingDateVariantMr;

  @c_2("sowing_date_variant_hi")
  @a_2
  private String sowingDateVariantHi;

  @c_2("sowing_date_variant_en")
  @a_2
  private String sowingDateVariantEn;

  @c_2("title_variation")
  private SowingDateVariant sowingDateVariant;

  @c_2("is_plantation")
  @a_2
  private Boolean plantation;

  @c_2("show_in_app")
  @a_2
  private Boolean showInApp;

  @c_2("is_priority")
  @a_2
  private Boolean priority;

  @c_2("delta_sowing_harvesting")
  @a_2
  private Integer deltaSowingHarvesting;

  @c_2("priority_index")
  @a_2
  private Integer priorityIndex;

  @c_2("display_price")
  @a_2
  private Integer displayPrice;

  @c_2("image_url")
  @a_2
  private String imageUrl;

  @c_2("payment_dl")
  @a_2
  private String deeplink;

  /**
   * Starts false, but setSelected(null) or the six-argument constructor can leave isSelected()
   * returning null.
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
    // Never returns null: a missing URL comes back as an empty string.
    return (imageUrl == null) ? "" : imageUrl;
  }

  public Integer getItem() {
    return item;
  }

  public String getName() {
    return name;
  }

  /**
   * A blank or null language uses nameEn, then name. For "hi", "mr", "te" and "kn", a missing
   * translation falls back to name, not nameEn; for example, "te" with nameTe null returns name.
   * Any other code takes nameEn, then name. Null is returned only when the chosen fallback is null
   * too.
   */
  public String getNameAsPerLanguage(String language) {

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
    // A null value is read as false, so this never returns null.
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
   * language must not be null, because unlike getNameAsPerLanguage there is no blank check here.
   * Only "hi" and "mr" have variants. A missing one falls back to the English variant, then to an
   * empty string, never to name.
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
   * Leaves nameTe, nameKn and every other field null, so "te" and "kn" fall back to name.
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
