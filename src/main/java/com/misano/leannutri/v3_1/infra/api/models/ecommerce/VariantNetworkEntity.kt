/*
 * Holds one product variant from the network: titles in three languages, price strings, stock
 * limits and mutable cart state such as quantity, cart item id and an add-item progress flag.
 * Because the cart fields are var, callers can update them on the existing object.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem

data class VariantNetworkEntity(
    val id: Int,
    val variantTitleEn: String? = null,
    val variantTitleHi: String? = null,
    val variantTitleMr: String? = null,
    var price: String,
    var sellingPrice: String,
    val stockAvailable: Int,
    val maxQuantity: Int,
    var paymentItem: PaymentItem?,
    var discountAmount: String? = null,
    var isOutOfStock: Boolean,
    var variantTitle: String?,
    var itemQuantity: Int,
    var order: Int,
    var cartItemId: Int?,
    var showAddItemProgress: Boolean = false,
    var bestPrice: String?,
    var bestPriceDiscountAmount: String? = null
) {
    /**
     * Picks the title for "en", "hi" or "mr". A null or empty title gives null, so an empty string
     * is never returned. Any other code also gives null; for example, "hi" with variantTitleHi =
     * "" returns null.
     */
    fun variantTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (variantTitleEn.isNullOrEmpty()) {
                    null
                } else {
                    variantTitleEn
                }
            }

            "hi" -> {
                if (variantTitleHi.isNullOrEmpty()) {
                    null
                } else {
                    variantTitleHi
                }
            }

            "mr" -> {
                if (variantTitleMr.isNullOrEmpty()) {
                    null
                } else {
                    variantTitleMr
                }
            }

            else -> null
        }
    }
}
