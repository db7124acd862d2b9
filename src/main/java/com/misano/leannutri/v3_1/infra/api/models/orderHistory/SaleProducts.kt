package com.misano.leannutri.v3_1.infra.api.models.orderHistory

import w6.c_2

/**
 * itemQuantity is 1 only when omitted from the constructor; an explicit null stays null.
 */
data class SaleProducts(
        val id: Int,
        var product: Product?,
        var isOutOfStock: Boolean?,
        @field:c_2("item_quantity") val itemQuantity: Int? = 1
)
