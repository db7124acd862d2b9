/*
 * Two independent sets of int codes: TYPE_* for feed row kinds (0 to 6) and ACTIVITY_* for
 * activity states (0 to 9).
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm;

public final class TorriVioFeedsDataKt {

  public static final int TYPE_PAST = 0;
  public static final int TYPE_PRESENT = 1;
  public static final int TYPE_FUTURE = 2;
  public static final int TYPE_MONTH_SECTION = 3;
  public static final int TYPE_LOADING = 4;
  public static final int TYPE_ADVISORY_GENERATING = 5;
  public static final int TYPE_BANNER = 6;


  /**
   * These codes reuse the numbers of TYPE_*: for example 0 is both TYPE_PAST and
   * ACTIVITY_KD_GENERATING. A bare int therefore needs its context to tell the two sets apart.
   */
  public static final int ACTIVITY_KD_GENERATING = 0;
  public static final int ACTIVITY_KD_AVAILABLE = 1;
  public static final int ACTIVITY_SI_MAPPING_NOT_DONE = 2;
  public static final int ACTIVITY_SI_INVALID_MAPPING = 3;
  public static final int ACTIVITY_SI_AVAILABLE = 4;
  public static final int ACTIVITY_SI_GENERATING = 5;
  public static final int ACTIVITY_SI_GENERATED = 6;
  public static final int ACTIVITY_WBDA_AVAILABLE = 7;
  public static final int ACTIVITY_PRESENT_DATE = 8;
  public static final int ACTIVITY_BANNER = 9;
}
