/*
 * Pairs a product id with a nullable available-stock count.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class OrderHistoryProduct(
    val id: Int,
    val stockAvailable: Int?
)
