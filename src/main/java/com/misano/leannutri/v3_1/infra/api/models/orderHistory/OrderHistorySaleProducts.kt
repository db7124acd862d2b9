/*
 * Wraps one order-history product, and that product may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class OrderHistorySaleProducts(
    val product: OrderHistoryProduct?
)
