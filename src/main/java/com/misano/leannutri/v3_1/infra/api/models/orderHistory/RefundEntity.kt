/*
 * Carries a refund's status, amount, coin count, and start and completion dates, all nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class RefundEntity(
    val refundStatus: String?,
    val refundAmount: Float?,
    val refundCoins: Int?,
    val refundInitiatedDate: String?,
    val refundCompletedDate: String?,
)
