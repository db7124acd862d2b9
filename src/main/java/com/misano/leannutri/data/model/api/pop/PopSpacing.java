/*
 * Gson model of crop spacing for one SeedsType: plant-to-plant and row-to-row distances as Doubles
 * in a single Unit, plant population as text, and an image.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopSpacing {
  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("plant_to_plant") private Double plantToPlant;
  /**
   * Plant population is a String, unlike the two spacing values, so callers get it as sent rather
   * than as a number.
   */
  @Expose @SerializedName("plant_population") private String plantPopulation;
  @Expose @SerializedName("row_to_row") private Double rowToRow;
  @Expose @SerializedName("seeds_type") private SeedsType seedsType;
  @Expose @SerializedName("unit") private Unit unit;

  public String getImage() {
    return image;
  }

  public String getPlantPopulation() {
    return plantPopulation;
  }

  public Double getPlantToPlant() {
    return plantToPlant;
  }

  public Double getRowToRow() {
    return rowToRow;
  }

  public SeedsType getSeedsType() {
    return seedsType;
  }

  public Unit getUnit() {
    return unit;
  }
}
