/*
 * Holds one item of a section as Gson maps it from JSON: colour, text and redirect strings, icon
 * and image maps, and nested popup redirect objects. Text, video and image fields come in English,
 * Hindi and Marathi variants. The language-aware getters pick one variant by the code "en", "hi"
 * or "mr", and turn blank text into null. Items order by their index through compareTo, so
 * Collections.sort puts a list of them in ascending index order. Setters let code build or change
 * an item after parsing, and callers choose between the paid and unpaid redirect and popup fields.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Comparable on index alone; equals and hashCode are not overridden, so two items with the same
 * index compare as 0 yet remain unequal objects.
 */
public class SectionUIItem implements Comparable<SectionUIItem> {

  @SerializedName("background_color")
  @Expose
  private String backgroundColor;

  @SerializedName("button_background_color")
  @Expose
  private String buttonBackgroundColor;

  @SerializedName("button_text")
  @Expose
  private String buttonText;

  @SerializedName("button_text_color")
  @Expose
  private String buttonTextColor;

  @SerializedName("button_text_en")
  @Expose
  private String buttonTextEn;

  @SerializedName("button_text_hi")
  @Expose
  private String buttonTextHi;

  @SerializedName("button_text_mr")
  @Expose
  private String buttonTextMr;

  /**
   * Gson turns a JSON object here into a LinkedHashMap that keeps the payload's key order; getIcon
   * hands back this same map, not a copy.
   */
  @SerializedName("icon")
  @Expose
  private LinkedHashMap<String, String> icon;

  @SerializedName("id")
  @Expose
  private Integer id;

  /**
   * Read back only through getImage("en"), which returns the map as is, with no blank or empty
   * check, so it may be null or empty.
   */
  @SerializedName("image_en")
  @Expose
  private LinkedHashMap<String, String> imageEn;

  @SerializedName("image_hi")
  @Expose
  private LinkedHashMap<String, String> imageHi;

  @SerializedName("image_mr")
  @Expose
  private LinkedHashMap<String, String> imageMr;

  /**
   * Sort key for compareTo; if the JSON has no index the field stays null, and sorting such an
   * item throws NullPointerException.
   */
  @SerializedName("index")
  @Expose
  private Integer index;

  @SerializedName("item_type")
  @Expose
  private String itemType;

  @SerializedName("meta_data_en")
  @Expose
  private String metaDataEn;

  @SerializedName("meta_data_hi")
  @Expose
  private String metaDataHi;

  @SerializedName("meta_data_mr")
  @Expose
  private String metaDataMr;

  @SerializedName("paid_cta_redirect")
  @Expose
  private String paidCtaRedirect;

  @SerializedName("paid_redirect")
  @Expose
  private String paidRedirect;

  @SerializedName("sub_title")
  @Expose
  private String subTitle;

  @SerializedName("sub_title_en")
  @Expose
  private String subTitleEn;

  @SerializedName("sub_title_hi")
  @Expose
  private String subTitleHi;

  @SerializedName("sub_title_mr")
  @Expose
  private String subTitleMr;

  /**
   * getTitle reads only titleEn, titleHi and titleMr, so a value parsed from "title" or set here
   * is not returned by it; subTitle, buttonText and videoUrl relate to their getters the same way.
   */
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

  @SerializedName("title_text_color")
  @Expose
  private String titleTextColor;

  @SerializedName("unpaid_cta_redirect")
  @Expose
  private String unpaidCtaRedirect;

  @SerializedName("unpaid_redirect")
  @Expose
  private String unpaidRedirect;

  @SerializedName("video_url")
  @Expose
  private String videoUrl;

  @SerializedName("video_url_en")
  @Expose
  private String videoUrlEn;

  @SerializedName("video_url_hi")
  @Expose
  private String videoUrlHi;

  @SerializedName("video_url_mr")
  @Expose
  private String videoUrlMr;

  /**
   * Carries no Gson annotations, unlike the other fields, and starts false; it changes only
   * through setFaqExpanded.
   */
  private Boolean isFaqExpanded = false;

  /**
   * The false default stays when the key is absent, because Gson builds the object through the
   * implicit no-arg constructor, which runs field initializers; the other defaulted fields below
   * rely on this too.
   */
  @SerializedName("use_popup_paid")
  @Expose
  private Boolean usePopupPaid = false;

  @SerializedName("use_popup_unpaid")
  @Expose
  private Boolean usePopupUnpaid = false;

  /**
   * Built by Gson from a nested JSON object, and null when the key is absent, so callers check it
   * before reading its members.
   */
  @SerializedName("popup_redirect_paid")
  @Expose
  private InAppPopUpRedirect popupRedirectPaid;

  @SerializedName("popup_redirect_unpaid")
  @Expose
  private InAppPopUpRedirect popupRedirectUnpaid;

  @SerializedName("is_product_item")
  @Expose
  private Boolean isProductItem = false;

  /**
   * Starts null, and unboxing it to int without a null check throws NullPointerException when no
   * product_id was sent.
   */
  @SerializedName("product_id")
  @Expose
  private Integer productId = null;

  @SerializedName("is_category_item")
  @Expose
  private Boolean isCategoryItem = false;

  @SerializedName("category_id")
  @Expose
  private Integer categoryId = null;

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public String getButtonBackgroundColor() {
    return buttonBackgroundColor;
  }

  /**
   * Example: with buttonTextHi set to "Buy", getButtonText("hi") returns "Buy"; with it null or "
   * " the result is null, and a code other than the three, such as "fr", also gives null. A null
   * code throws NullPointerException, since switching on a null String does; the other text
   * getters below share this lookup.
   */
  public String getButtonText(@NonNull String languageCode) {
    switch (languageCode) {
      case "en":
        return StringUtils.isNotBlank(this.buttonTextEn) ? this.buttonTextEn : null;
      case "hi":
        return StringUtils.isNotBlank(this.buttonTextHi) ? this.buttonTextHi : null;
      case "mr":
        return StringUtils.isNotBlank(this.buttonTextMr) ? this.buttonTextMr : null;
      default:
        return null;
    }
  }

  public String getButtonTextColor() {
    return buttonTextColor;
  }

  public Integer getCategoryId() {
    return categoryId;
  }

  /**
   * Returns the boxed value, which is null after setCategoryItem(null), so using it directly in a
   * condition needs a null check.
   */
  public Boolean getCategoryItem() {
    return isCategoryItem;
  }

  public Boolean getFaqExpanded() {
    return isFaqExpanded;
  }

  public LinkedHashMap<String, String> getIcon() {
    return icon;
  }

  public Integer getId() {
    return id;
  }

  /**
   * Unlike the text getters, returns the stored map itself with no blank or empty check; any code
   * other than "en", "hi" or "mr" gives null.
   */
  public Map<String, String> getImage(@NonNull String languageCode) {

    switch (languageCode) {
      case "en":
        return this.imageEn;
      case "hi":
        return this.imageHi;
      case "mr":
        return this.imageMr;
      default:
        return null;
    }
  }

  public Integer getIndex() {
    return index;
  }

  public String getItemType() {
    return itemType;
  }

  /**
   * Same lookup as getButtonText over the meta_data fields; blank text for the chosen language
   * gives null rather than the raw string.
   */
  public String getMetaData(@NonNull String languageCode) {
    switch (languageCode) {
      case "en":
        return StringUtils.isNotBlank(this.metaDataEn) ? this.metaDataEn : null;
      case "hi":
        return StringUtils.isNotBlank(this.metaDataHi) ? this.metaDataHi : null;
      case "mr":
        return StringUtils.isNotBlank(this.metaDataMr) ? this.metaDataMr : null;
      default:
        return null;
    }
  }

  public String getPaidCtaRedirect() {
    return paidCtaRedirect;
  }

  public String getPaidRedirect() {
    return paidRedirect;
  }

  public InAppPopUpRedirect getPopupRedirectPaid() {
    return popupRedirectPaid;
  }

  public InAppPopUpRedirect getPopupRedirectUnpaid() {
    return popupRedirectUnpaid;
  }

  public Integer getProductId() {
    return productId;
  }

  public Boolean getProductItem() {
    return isProductItem;
  }

  /**
   * There is no fallback to English: a blank sub_title_hi gives null for "hi" even when
   * sub_title_en holds text.
   */
  public String getSubTitle(@NonNull String languageCode) {
    switch (languageCode) {
      case "en":
        return StringUtils.isNotBlank(this.subTitleEn) ? this.subTitleEn : null;
      case "hi":
        return StringUtils.isNotBlank(this.subTitleHi) ? this.subTitleHi : null;
      case "mr":
        return StringUtils.isNotBlank(this.subTitleMr) ? this.subTitleMr : null;
      default:
        return null;
    }
  }

  /**
   * Same per-language lookup with no fallback; for example, titleMr of "" makes getTitle("mr")
   * return null.
   */
  public String getTitle(@NonNull String languageCode) {
    switch (languageCode) {
      case "en":
        return StringUtils.isNotBlank(this.titleEn) ? this.titleEn : null;
      case "hi":
        return StringUtils.isNotBlank(this.titleHi) ? this.titleHi : null;
      case "mr":
        return StringUtils.isNotBlank(this.titleMr) ? this.titleMr : null;
      default:
        return null;
    }
  }

  public String getTitleTextColor() {
    return titleTextColor;
  }

  public String getUnpaidCtaRedirect() {
    return unpaidCtaRedirect;
  }

  public String getUnpaidRedirect() {
    return unpaidRedirect;
  }

  public Boolean getUsePopupPaid() {
    return usePopupPaid;
  }

  public Boolean getUsePopupUnpaid() {
    return usePopupUnpaid;
  }

  /**
   * Blank URLs come back as null, so a caller can test the result against null alone before using
   * it.
   */
  public String getVideoUrl(@NonNull String languageCode) {
    switch (languageCode) {
      case "en":
        return StringUtils.isNotBlank(this.videoUrlEn) ? this.videoUrlEn : null;
      case "hi":
        return StringUtils.isNotBlank(this.videoUrlHi) ? this.videoUrlHi : null;
      case "mr":
        return StringUtils.isNotBlank(this.videoUrlMr) ? this.videoUrlMr : null;
      default:
        return null;
    }
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setButtonBackgroundColor(String buttonBackgroundColor) {
    this.buttonBackgroundColor = buttonBackgroundColor;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public void setButtonTextColor(String buttonTextColor) {
    this.buttonTextColor = buttonTextColor;
  }

  public void setButtonTextEn(String buttonTextEn) {
    this.buttonTextEn = buttonTextEn;
  }

  public void setButtonTextHi(String buttonTextHi) {
    this.buttonTextHi = buttonTextHi;
  }

  public void setButtonTextMr(String buttonTextMr) {
    this.buttonTextMr = buttonTextMr;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public void setCategoryItem(Boolean categoryItem) {
    isCategoryItem = categoryItem;
  }

  public void setFaqExpanded(Boolean faqExpanded) {
    isFaqExpanded = faqExpanded;
  }

  public void setIcon(LinkedHashMap<String, String> icon) {
    this.icon = icon;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImageEn(LinkedHashMap<String, String> imageEn) {
    this.imageEn = imageEn;
  }

  public void setImageHi(LinkedHashMap<String, String> imageHi) {
    this.imageHi = imageHi;
  }

  public void setImageMr(LinkedHashMap<String, String> imageMr) {
    this.imageMr = imageMr;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }

  public void setItemType(String itemType) {
    this.itemType = itemType;
  }

  public void setMetaDataEn(String metaDataEn) {
    this.metaDataEn = metaDataEn;
  }

  public void setMetaDataHi(String metaDataHi) {
    this.metaDataHi = metaDataHi;
  }

  public void setMetaDataMr(String metaDataMr) {
    this.metaDataMr = metaDataMr;
  }

  public void setPaidCtaRedirect(String paidCtaRedirect) {
    this.paidCtaRedirect = paidCtaRedirect;
  }

  public void setPaidRedirect(String paidRedirect) {
    this.paidRedirect = paidRedirect;
  }

  public void setPopupRedirectPaid(InAppPopUpRedirect popupRedirectPaid) {
    this.popupRedirectPaid = popupRedirectPaid;
  }

  public void setPopupRedirectUnpaid(InAppPopUpRedirect popupRedirectUnpaid) {
    this.popupRedirectUnpaid = popupRedirectUnpaid;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public void setProductItem(Boolean productItem) {
    isProductItem = productItem;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setSubTitleEn(String subTitleEn) {
    this.subTitleEn = subTitleEn;
  }

  public void setSubTitleHi(String subTitleHi) {
    this.subTitleHi = subTitleHi;
  }

  public void setSubTitleMr(String subTitleMr) {
    this.subTitleMr = subTitleMr;
  }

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

  public void setTitleTextColor(String titleTextColor) {
    this.titleTextColor = titleTextColor;
  }

  public void setUnpaidCtaRedirect(String unpaidCtaRedirect) {
    this.unpaidCtaRedirect = unpaidCtaRedirect;
  }

  public void setUnpaidRedirect(String unpaidRedirect) {
    this.unpaidRedirect = unpaidRedirect;
  }

  public void setUsePopupPaid(Boolean usePopupPaid) {
    this.usePopupPaid = usePopupPaid;
  }

  public void setUsePopupUnpaid(Boolean usePopupUnpaid) {
    this.usePopupUnpaid = usePopupUnpaid;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  public void setVideoUrlEn(String videoUrlEn) {
    this.videoUrlEn = videoUrlEn;
  }

  public void setVideoUrlHi(String videoUrlHi) {
    this.videoUrlHi = videoUrlHi;
  }

  public void setVideoUrlMr(String videoUrlMr) {
    this.videoUrlMr = videoUrlMr;
  }

  /**
   * Orders items by ascending index: for indexes 2 and 5, Integer 2.compareTo(5) is negative, so
   * the item with index 2 sorts first. A null index on either side throws NullPointerException.
   * Equal indexes give 0, and Collections.sort, being stable, keeps such items in their input
   * order.
   */
  @Override
  public int compareTo(SectionUIItem item) {
    return this.getIndex().compareTo(item.getIndex());
  }
}
