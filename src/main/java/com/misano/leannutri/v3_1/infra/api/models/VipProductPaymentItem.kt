/*
 * Holds one nullable id; as a data class, two items with equal ids are equal.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class VipProductPaymentItem(
        val id: Int?
)
