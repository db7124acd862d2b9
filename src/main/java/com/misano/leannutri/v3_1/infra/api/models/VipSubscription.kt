/*
 * Pairs an expiry date kept as a raw string with an active flag, both nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class VipSubscription(
    val expiryDate: String?,
    val isActive: Boolean?
)
