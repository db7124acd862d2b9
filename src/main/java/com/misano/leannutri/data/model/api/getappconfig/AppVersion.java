/*
 * Gson-mapped version record: the JSON keys force_update, id and version fill boxed fields read
 * through getters, which return null for any missing key.
 */
package com.misano.leannutri.data.model.api.getappconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersion {

  @Expose
  @SerializedName("force_update")
  private Boolean mForceUpdate;
  @Expose
  @SerializedName("id")
  private Integer mId;
  @Expose
  @SerializedName("version")
  private Integer mVersion;

  public Boolean getForceUpdate() {
    return mForceUpdate;
  }

  public Integer getId() {
    return mId;
  }

  public Integer getVersion() {
    return mVersion;
  }
}
