/*
 * Root Gson model of a crop package of practice, the object the other pop models hang from. Gson
 * fills each field from its snake_case key, and nested objects and lists map to the other classes
 * in this package, such as PopSchedule, PopPestControl and the PopImage thumbnails. Getters return
 * the parsed references directly with no copy, so callers share the same lists and must handle
 * null for any key the response omits.
 */
package com.misano.leannutri.data.model.api.pop;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageOfPractice {
  @Expose @SerializedName("id") private Integer id;
  @Expose @SerializedName("crop_name") private String cropName;
  @Expose @SerializedName("agri_zone") private String agriZone;
  @Expose @SerializedName("agri_zone_id") private String agriZoneId;
  @Expose @SerializedName("share_content") private String shareContent;
  @Expose @SerializedName("share_image") private String shareImage;
  @Expose @SerializedName("share_link") private String shareLink;
  /**
   * The nursery duration and harvesting delta are parsed but have no getters here, and neither do
   * the agri zone fields or the watering frequency list.
   */
  @Expose @SerializedName("nursery_duration") private Integer nurseryDuration;
  @Expose @SerializedName("harvesting_delta") private Integer harvestingDelta;
  /**
   * These lists are final and start as null, yet Gson sets them through reflection, so null
   * remains only when the key is absent or null in the JSON.
   */
  @Expose @SerializedName("pop_schedules") private final List<PopSchedule> popSchedules =
      null;
  @Expose @SerializedName("pop_seeds") private final List<PopSeed> popSeeds = null;
  @Expose @SerializedName("pop_seed_rate") private final List<PopSeedRate> popSeedRate =
      null;
  @Expose @SerializedName("pop_weed_controls") private final List<PopWeedControl>
      popWeedControls = null;
  @Expose @SerializedName("pop_watering_frequencies") private final List<PopWateringFrequency>
      popWateringFrequencies = null;
  @Expose @SerializedName("pop_spacings") private final List<PopSpacing> popSpacings =
      null;
  @Expose @SerializedName("pop_climatic_conditions") private PopClimaticConditions
      popClimaticConditions;
  @Expose @SerializedName("pop_soil_characteristics") private PopSoilCharacteristics
      popSoilCharacteristics;

  @Expose @SerializedName("pop_pest_controls") private final List<PopPestControl>
      popPestControls = null;
  /**
   * Thumbnails deserialize as PopImage, which is Parcelable, and not as the Thumbnail class.
   */
  @Expose @SerializedName("thumbnails") private final List<PopImage> thumbnails = null;

  public String getCropName() {
    return cropName;
  }

  public Integer getId() {
    return id;
  }

  public PopClimaticConditions getPopClimaticConditions() {
    return popClimaticConditions;
  }

  public List<PopPestControl> getPopPestControls() {
    return popPestControls;
  }

  public List<PopSchedule> getPopSchedules() {
    return popSchedules;
  }

  public List<PopSeedRate> getPopSeedRate() {
    return popSeedRate;
  }

  public List<PopSeed> getPopSeeds() {
    return popSeeds;
  }

  public PopSoilCharacteristics getPopSoilCharacteristics() {
    return popSoilCharacteristics;
  }

  public List<PopSpacing> getPopSpacings() {
    return popSpacings;
  }

  public List<PopWeedControl> getPopWeedControls() {
    return popWeedControls;
  }

  public String getShareContent() {
    return shareContent;
  }

  public String getShareImage() {
    return shareImage;
  }

  public String getShareLink() {
    return shareLink;
  }

  public List<PopImage> getThumbnails() {
    return thumbnails;
  }
}
