/*
 * Holds one product's identity, price strings, images, icon and payment item, and picks an offer
 * label for a language code from three per-language fields.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.misano.leannutri.v3_1.infra.api.models.PaymentItem

data class PrimaryProductItemData(
    val id: Int,
    val title: String?,
    var price: String?,
    var sellingPrice: String?,
    val variantTitle: String?,
    val displayOfferLabelEn: String?,
    val displayOfferLabelHi: String?,
    val displayOfferLabelMr: String?,
    val images: ArrayList<ProductDetailsMediaData>?,
    val paymentItem: PaymentItem?,
    var icon: String?,
    var displayOfferLabelLocal: String?,
    var bestPrice: String?,
    val bestPriceDisplayOfferLabel: String?,
) {
    /**
     * Matches langCode exactly against "en", "hi" and "mr"; an unknown code, or a matching field
     * that is null or empty, falls through to null, so "hi" with displayOfferLabelHi = "" returns
     * null rather than the English label.
     */
    fun displayOfferLabel(langCode: String): String? {
        when (langCode) {
            "en" -> {
                if (!displayOfferLabelEn.isNullOrEmpty()) {
                    return displayOfferLabelEn
                }
            }
            "hi" -> {
                if (!displayOfferLabelHi.isNullOrEmpty()) {
                    return displayOfferLabelHi
                }
            }
            "mr" -> {
                if (!displayOfferLabelMr.isNullOrEmpty()) {
                    return displayOfferLabelMr
                }
            }
        }

        return null
    }
}
