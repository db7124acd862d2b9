/*
 * Order-tracking status strings as sent by the API, in lower snake case, plus a Companion that
 * holds a source-only marker annotation.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OrderTrackingStatusValues {

  public static final String PLACED = "placed";
  public static final String ORDER_SHIPPED = "order_shipped";
  public static final String OUT_FOR_DELIVERY = "out_for_delivery";
  public static final String DELIVERED = "delivered";
  public static final String CANCELLED = "cancelled";
  public static final String REFUNDED = "refunded";
  public static final String RTO = "rto";
  public static final String PACKING = "packing";
  /**
   * "unknown" is also a status string, so code that maps a server value should fall back to it
   * when nothing else matches.
   */
  public static final String UNKNOWN = "unknown";


  /**
   * Single instance. Its private constructor blocks any other instance.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {

    private Companion() {
    }

    /**
     * Source-retained, so it is absent at runtime and cannot be checked by reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderTrackingStatus
    {

    }

  }


}
