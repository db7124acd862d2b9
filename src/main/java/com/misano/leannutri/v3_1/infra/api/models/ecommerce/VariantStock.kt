/*
 * Pairs a variant id with its available stock count.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class VariantStock(
    val id: Int,
    val stockAvailable: Int
)
