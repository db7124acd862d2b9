/*
 * Wraps a parsed product list with the response's nullable next value.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductItemNetworkListEntity(
    val next: String?,
    var results: ArrayList<ProductItemNetworkEntity>
)
