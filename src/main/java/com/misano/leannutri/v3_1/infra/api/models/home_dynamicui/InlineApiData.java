/*
 * Holds one item of a response payload as a Gson model: each annotated field takes the value of
 * the JSON key named in its SerializedName, and the getters and setters read and write those
 * fields directly. Nested parts go to PaidPlanAdvisoryData, PestAdvisoryData, PaidPlanMetaData and
 * SatelliteImageryContent, and to types defined elsewhere such as CropData, FarmData and
 * CropFkData. getEcomProduct is the only getter that does more than return a field: it turns the
 * stored product entity into a ProductItem through CartRepositoryHelper on each call. No call
 * order is required, since no method depends on another having run first.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui;

import app.cart.CartRepositoryHelper;
import com.misano.leannutri.data.model.api.updatefarm.AreaUnitName;
import com.misano.leannutri.data.model.db.plan.CropData;
import com.misano.leannutri.data.model.db.plan.FarmData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed value or a reference, never a primitive, so a key missing from the JSON
 * leaves its field null (or at the initial value given here), and callers must check Double,
 * Integer and Boolean values before unboxing them.
 */
public class InlineApiData {
  @SerializedName("advisory")
  @Expose
  private List<PaidPlanAdvisoryData> advisory;
  /**
   * areaAcre and farmArea are stored side by side with areaUnitName and areaUnitPrefFk, but
   * nothing in this class converts between them or applies the unit.
   */
  @SerializedName("area_acre")
  @Expose
  private Double areaAcre;
  @SerializedName("area_unit_name")
  @Expose
  private AreaUnitName areaUnitName;
  @SerializedName("area_unit_pref_fk")
  @Expose
  private Integer areaUnitPrefFk;
  @SerializedName("created_at")
  @Expose
  private String createdAt;
  /**
   * Has three states: true, false, or null when the key is absent. Testing the result of
   * getCropCycleOver directly in an if unboxes it and throws NullPointerException on null.
   */
  @SerializedName("is_crop_cycle_over")
  @Expose
  private Boolean isCropCycleOver;
  @SerializedName("crop_data")
  @Expose
  private CropData cropData;
  @SerializedName("crop_fk")
  @Expose
  private CropFkData cropFk = null;
  @SerializedName("crop_image")
  @Expose
  private String cropImage;
  @SerializedName("crop_name")
  @Expose
  private String cropName;
  @SerializedName("deep_link")
  @Expose
  private String deepLink;

  /**
   * Unlike every other field here, these four error fields carry no SerializedName or Expose annotation. Within
   * this class they change only through their setters.
   */
  private String errorCtaText;
  private String errorSubTitle;
  private String errorTitle;
  /**
   * Unlike the other three error fields, this one starts as an empty string. getErrorViewType
   * therefore returns "" rather than null until setErrorViewType stores something else.
   */
  private String errorViewType = "";

  @SerializedName("event_id")
  @Expose
  private String eventId;
  @SerializedName("event_name")
  @Expose
  private String eventName;
  @SerializedName("event_type")
  @Expose
  private String eventType;
  @SerializedName("expiry_date")
  @Expose
  private String expiryDate;
  @SerializedName("farm_area")
  @Expose
  private Double farmArea;
  @SerializedName("farm")
  @Expose
  private FarmData farmData;
  @SerializedName("farm_name")
  @Expose
  private String farmName;
  @SerializedName("icon")
  @Expose
  private String icon;
  @SerializedName("id")
  @Expose
  private Integer id;

  @SerializedName("expert_name")
  @Expose
  private String expertName;

  @SerializedName("image")
  @Expose
  private String image;
  @SerializedName("is_live_now")
  @Expose
  private Boolean isLiveNow;
  /**
   * Parsed into PaidPlanMetaData from the nested meta_data object, or left null when that key is
   * absent.
   */
  @SerializedName("meta_data")
  @Expose
  private PaidPlanMetaData metaData;
  @SerializedName("plan")
  @Expose
  private Integer plan;
  @SerializedName("points")
  @Expose
  private String points;
  /**
   * Kept exactly as parsed; this class neither checks nor clamps it to a 0 to 100 range.
   */
  @SerializedName("progress_percentage")
  @Expose
  private Integer progressPercentage;
  /**
   * The content object and satelliteImageryStatus are independent fields, and nothing here checks
   * one against the other.
   */
  @SerializedName("satellite_imagery_content")
  @Expose
  private SatelliteImageryContent satelliteImageryContent;
  @SerializedName("satellite_imagery_status")
  @Expose
  private String satelliteImageryStatus;

  @SerializedName("session_start_time")
  @Expose
  private String sessionStartTime;

  @SerializedName("sowing_date")
  @Expose
  private String sowingDate;
  @SerializedName("title")
  @Expose
  private String title;

  @SerializedName("item_description")
  @Expose
  private String itemDescription;

  @SerializedName("unpaid_farm_deeplink")
  @Expose
  private String unpaidFarmDeeplink;

  @SerializedName("view_type_loading")
  @Expose
  private String viewTypeLoading;

  @SerializedName("pest_advisory")
  @Expose
  private List<PestAdvisoryData> pestAdvisory = null;

  /**
   * Kept in its network form and never returned as is. getEcomProduct converts it on demand, and
   * setEcomProductEntity replaces it.
   */
  @SerializedName("product")
  @Expose
  private ProductItemNetworkEntity ecomProductEntity = null;

  public List<PaidPlanAdvisoryData> getAdvisory() {
    return advisory;
  }

  public Double getAreaAcre() {
    return areaAcre;
  }

  public AreaUnitName getAreaUnitName() {
    return areaUnitName;
  }

  public Integer getAreaUnitPrefFk() {
    return areaUnitPrefFk;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  /**
   * The getter drops the is prefix that the field has. Gson fills the field through its
   * SerializedName, not through this accessor, so renaming the getter does not change parsing.
   */
  public Boolean getCropCycleOver() {
    return isCropCycleOver;
  }

  public CropData getCropData() {
    return cropData;
  }

  public CropFkData getCropFk() {
    return cropFk;
  }

  public String getCropImage() {
    return cropImage;
  }

  public String getCropName() {
    return cropName;
  }

  public String getDeepLink() {
    return deepLink;
  }

  /**
   * Returns null when no product entity was parsed or set. Otherwise it passes
   * ecomNudgeEntityCtaId, the stored entity and userRepository, with null as the fourth argument,
   * to CartRepositoryHelper.toProductItem and returns that result. Nothing is cached, so every
   * call runs the conversion again, and a later setEcomProductEntity changes what the next call
   * returns.
   */
  public ProductItem getEcomProduct(Integer ecomNudgeEntityCtaId, UserRepository userRepository) {
    ProductItem productItem = null;
    if (ecomProductEntity != null)
      productItem =
          CartRepositoryHelper.toProductItem(
              ecomNudgeEntityCtaId, ecomProductEntity, userRepository, null);
    return productItem;
  }

  public String getErrorCtaText() {
    return errorCtaText;
  }

  public String getErrorSubTitle() {
    return errorSubTitle;
  }

  public String getErrorTitle() {
    return errorTitle;
  }

  /**
   * Returns "" from the initial value, null if null was set, or whatever setErrorViewType last
   * stored.
   */
  public String getErrorViewType() {
    return errorViewType;
  }

  public String getEventId() {
    return eventId;
  }

  public String getEventName() {
    return eventName;
  }

  public String getEventType() {
    return eventType;
  }

  public String getExpertName() {
    return expertName;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public Double getFarmArea() {
    return farmArea;
  }

  public FarmData getFarmData() {
    return farmData;
  }

  public String getFarmName() {
    return farmName;
  }

  public String getIcon() {
    return icon;
  }

  public Integer getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getItemDescription() {
    return itemDescription;
  }

  /**
   * Boxed like getCropCycleOver, so it returns null when is_live_now was absent.
   */
  public Boolean getLiveNow() {
    return isLiveNow;
  }

  public PaidPlanMetaData getMetaData() {
    return metaData;
  }

  /**
   * Returns the stored list itself, not a copy, so changes the caller makes to it show up in this
   * object. It is null when the key was absent.
   */
  public List<PestAdvisoryData> getPestAdvisory() {
    return pestAdvisory;
  }

  public Integer getPlan() {
    return plan;
  }

  public String getPoints() {
    return points;
  }

  public Integer getProgressPercentage() {
    return progressPercentage;
  }

  public SatelliteImageryContent getSatelliteImageryContent() {
    return satelliteImageryContent;
  }

  public String getSatelliteImageryStatus() {
    return satelliteImageryStatus;
  }

  public String getSessionStartTime() {
    return sessionStartTime;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  public String getTitle() {
    return title;
  }

  public String getUnpaidFarmDeeplink() {
    return unpaidFarmDeeplink;
  }

  public String getViewTypeLoading() {
    return viewTypeLoading;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list are visible through
   * getAdvisory.
   */
  public void setAdvisory(List<PaidPlanAdvisoryData> advisory) {
    this.advisory = advisory;
  }

  public void setAreaAcre(Double areaAcre) {
    this.areaAcre = areaAcre;
  }

  public void setAreaUnitName(AreaUnitName areaUnitName) {
    this.areaUnitName = areaUnitName;
  }

  public void setAreaUnitPrefFk(Integer areaUnitPrefFk) {
    this.areaUnitPrefFk = areaUnitPrefFk;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setCropCycleOver(Boolean cropCycleOver) {
    isCropCycleOver = cropCycleOver;
  }

  public void setCropData(CropData cropData) {
    this.cropData = cropData;
  }

  public void setCropFk(CropFkData cropFk) {
    this.cropFk = cropFk;
  }

  public void setCropImage(String cropImage) {
    this.cropImage = cropImage;
  }

  public void setCropName(String cropName) {
    this.cropName = cropName;
  }

  public void setDeepLink(String deepLink) {
    this.deepLink = deepLink;
  }

  /**
   * The next getEcomProduct call converts this entity; passing null makes getEcomProduct return
   * null.
   */
  public void setEcomProductEntity(ProductItemNetworkEntity ecomProductEntity) {
    this.ecomProductEntity = ecomProductEntity;
  }

  public void setErrorCtaText(String errorCtaText) {
    this.errorCtaText = errorCtaText;
  }

  public void setErrorSubTitle(String errorSubTitle) {
    this.errorSubTitle = errorSubTitle;
  }

  public void setErrorTitle(String errorTitle) {
    this.errorTitle = errorTitle;
  }

  /**
   * Passing null here replaces the "" default, after which getErrorViewType returns null.
   */
  public void setErrorViewType(String errorViewType) {
    this.errorViewType = errorViewType;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public void setEventType(String eventType) {
    this.eventType = eventType;
  }

  public void setExpertName(String expertName) {
    this.expertName = expertName;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setFarmArea(Double farmArea) {
    this.farmArea = farmArea;
  }

  public void setFarmData(FarmData farmData) {
    this.farmData = farmData;
  }

  public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
  }

  public void setLiveNow(Boolean liveNow) {
    isLiveNow = liveNow;
  }

  public void setMetaData(PaidPlanMetaData metaData) {
    this.metaData = metaData;
  }

  /**
   * Stores the reference as given; a null list makes getPestAdvisory return null.
   */
  public void setPestAdvisory(List<PestAdvisoryData> pestAdvisory) {
    this.pestAdvisory = pestAdvisory;
  }

  public void setPlan(Integer plan) {
    this.plan = plan;
  }

  public void setPoints(String points) {
    this.points = points;
  }

  public void setProgressPercentage(Integer progressPercentage) {
    this.progressPercentage = progressPercentage;
  }

  /**
   * Replaces the whole nested object; it does not merge field by field.
   */
  public void setSatelliteImageryContent(SatelliteImageryContent satelliteImageryContent) {
    this.satelliteImageryContent = satelliteImageryContent;
  }

  public void setSatelliteImageryStatus(String satelliteImageryStatus) {
    this.satelliteImageryStatus = satelliteImageryStatus;
  }

  public void setSessionStartTime(String sessionStartTime) {
    this.sessionStartTime = sessionStartTime;
  }

  public void setSowingDate(String sowingDate) {
    this.sowingDate = sowingDate;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUnpaidFarmDeeplink(String unpaidFarmDeeplink) {
    this.unpaidFarmDeeplink = unpaidFarmDeeplink;
  }

  /**
   * Only stores the value; no other method in this class reads viewTypeLoading.
   */
  public void setViewTypeLoading(String viewTypeLoading) {
    this.viewTypeLoading = viewTypeLoading;
  }
}
