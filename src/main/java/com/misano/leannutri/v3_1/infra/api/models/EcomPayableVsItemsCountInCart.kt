/*
 * Nullable cart summary: payable amount as text, item count, product and variant ids.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class EcomPayableVsItemsCountInCart(
    val ecomTotalPayableAmount: String?,
    val ecomProductsCount: Int?,
    val ecomProducts: ArrayList<Int>?,
    val ecomProductVariants: ArrayList<Int>?
)
