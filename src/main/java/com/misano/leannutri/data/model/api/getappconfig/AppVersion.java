package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * Every getter returns a boxed value, so a missing field comes back as null; unboxing it throws.
 */
public class AppVersion {

  @a_2
  @c_2("force_update")
  private Boolean mForceUpdate;
  @a_2
  @c_2("id")
  private Integer mId;
  @a_2
  @c_2("version")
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
