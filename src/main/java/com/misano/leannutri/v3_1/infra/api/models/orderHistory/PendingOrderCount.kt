/*
 * Wraps a single nullable count of pending orders.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class PendingOrderCount(
    val orderCount: Int?
)
