/*
 * Int view-type codes: a control-measure item and an "or" row.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm;

public final class TorriVioActivityDetailsDataKt {
  public static final int TYPE_CONTROL_MEASURE_ITEM = 0;
  public static final int TYPE_CONTROL_MEASURE_OR = 1;
}
