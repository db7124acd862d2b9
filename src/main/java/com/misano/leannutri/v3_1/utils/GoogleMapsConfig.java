/*
 * Reads the Google Maps API key once, when the class initializes and after loading the native-lib
 * library, and keeps it in a static constant; a null key makes initialization throw.
 */
package com.misano.leannutri.v3_1.utils;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.LeanNutriApplication;

public final class GoogleMapsConfig {

  public static final GoogleMapsConfig INSTANCE = new GoogleMapsConfig();

  public static final String googleMapsApiKey;

  static {
    System.loadLibrary("native-lib");
    String mapsApiKey = LeanNutriApplication.getInstance().googleMapsApiKey();
    Intrinsics.checkNotNullExpressionValue(mapsApiKey, "googleMapsApiKey(...)");

    googleMapsApiKey = mapsApiKey;
  }
}
