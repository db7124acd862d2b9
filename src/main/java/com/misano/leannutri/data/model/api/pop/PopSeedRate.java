/*
 * Gson model of a seed rate entry: a RateRange of minimum and maximum, the SeedsType it applies
 * to, its Unit, usage text and an image. Every field has a getter, and each returns null when its
 * key is absent.
 */
package com.misano.leannutri.data.model.api.pop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopSeedRate {

  @Expose @SerializedName("image") private String image;
  @Expose @SerializedName("rate_range") private RateRange rateRange;
  @Expose @SerializedName("seeds_type") private SeedsType seedsType;
  @Expose @SerializedName("unit") private Unit unit;
  @Expose @SerializedName("usage") private String usage;

  public String getImage() {
    return image;
  }

  public RateRange getRateRange() {
    return rateRange;
  }

  public SeedsType getSeedsType() {
    return seedsType;
  }

  public Unit getUnit() {
    return unit;
  }

  public String getUsage() {
    return usage;
  }
}
