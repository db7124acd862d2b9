/*
 * Links an order line's id to its product, stock flag and quantity; Gson reads the quantity from
 * the item_quantity key.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

import com.google.gson.annotations.SerializedName

data class SaleProducts(
        val id: Int,
        var product: Product?,
        var isOutOfStock: Boolean?,
        @field:SerializedName("item_quantity") val itemQuantity: Int? = 1
)
