package com.misano.leannutri.data.model.api.getappconfig;

import ig.a_2;
import ig.c_2;

/**
 * One URL per language code; any of them may be null, so callers must check.
 */
public class MapInfo {

  @a_2
  @c_2("en")
  private String urlEn;
  @a_2
  @c_2("hi")
  private String urlHi;
  @a_2
  @c_2("mr")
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
