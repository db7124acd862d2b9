/*
 * Carries one nullable sale status string for order cancellation.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class CancelOrderData(
    val saleStatus: String?
)
