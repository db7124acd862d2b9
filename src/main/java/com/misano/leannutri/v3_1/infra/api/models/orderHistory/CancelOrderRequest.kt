/*
 * Cancel order payload of child_esr_id, invalid_reason and nullable comments.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

data class CancelOrderRequest(
    val child_esr_id: Int,
    val invalid_reason: String,
    val comments: String?
)
