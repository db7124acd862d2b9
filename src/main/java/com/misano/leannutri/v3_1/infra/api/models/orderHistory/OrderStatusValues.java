package com.misano.leannutri.v3_1.infra.api.models.orderHistory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds the order-status string constant and a Companion whose source-retained OrderStatus
 * annotation marks values meant to be such strings.
 */
public final class OrderStatusValues {

  public static final String PENDING = "pending";

  public static final Companion Companion=new Companion();

  public static final class Companion {
    private Companion()
    {
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time and serves only as a marker
     * read by source-level tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus{

    }
  }



}
