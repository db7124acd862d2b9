/*
 * Gson model carrying one string per language key (en, hi and mr); each getter returns its field
 * unchanged, so a missing key yields null.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapInfo {

  @Expose
  @SerializedName("en")
  private String urlEn;
  @Expose
  @SerializedName("hi")
  private String urlHi;
  @Expose
  @SerializedName("mr")
  private String urlMr;

  public String getUrlEn() {
    return urlEn;
  }

  public String getUrlHi() {
    return urlHi;
  }

  public String getUrlMr() {
    return urlMr;
  }
}
