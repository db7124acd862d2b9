/*
 * Holds a variant's nullable id and stock flag with a mutable item quantity.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductListingVariantsNetworkEntity(
    val id : Int?,
    var isOutOfStock : Boolean?,
    var itemQuantity : Int
)
