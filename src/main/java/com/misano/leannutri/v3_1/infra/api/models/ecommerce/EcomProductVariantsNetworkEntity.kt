/*
 * Holds one product variant: titles in three languages, prices kept as strings, stock and quantity
 * limits, an optional payment item and nested variants. variantTitle picks the title for a
 * language code, so callers need not branch on the language themselves.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem
import java.util.ArrayList

data class EcomProductVariantsNetworkEntity(
    val id: Int,
    val variantTitleEn: String?,
    val variantTitleHi: String?,
    val variantTitleMr: String?,
    var price: String,
    var sellingPrice: String,
    val stockAvailable: Int,
    val maxQuantity: Int,
    var paymentItem: PaymentItem?,
    val discountAmount: String? = null,
    var variants: ArrayList<VariantNetworkEntity>?,
    var isOutOfStock: Boolean,
    var bestPrice: String?,
    var bestPriceDiscountAmount: String? = null
) {

    // Title for the given language, or null when the language is unknown or its title is empty
    fun variantTitle(langCode: String): String? {
        // Matching is exact and case-sensitive, so a code such as "EN" or "en-IN" falls to the
        // else branch and gives null.
        return when (langCode) {
            "en" -> {
                variantTitleEn?.ifEmpty { null }
            }
            "hi" -> {
                variantTitleHi?.ifEmpty { null }
            }
            "mr" -> {
                variantTitleMr?.ifEmpty { null }
            }
            else -> {
                null
            }
        }
    }
}
