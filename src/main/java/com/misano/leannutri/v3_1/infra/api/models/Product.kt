/*
 * Holds one product record with per-language copies of its title, variant title and offer label,
 * and resolves each by language code through three matching lookups. Each lookup returns the
 * stored text only when it is non-empty, so callers get null both for an unknown code and for a
 * blank translation, and must apply their own fallback.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import java.util.ArrayList

/**
 * As a data class, equality and copy cover every constructor field, including the var fields
 * productName, itemVariantTitle, prices and cartItemId, which callers can overwrite in place.
 */
data class Product(
    val id: Int,
    var productName: String?,
    val titleEn: String?,
    val titleHi: String?,
    val titleMr: String?,
    var itemVariantTitle: String?,
    val variantTitleEn: String?,
    val variantTitleHi: String?,
    val variantTitleMr: String?,
    val specialOfferEnabled: Boolean?,
    var displaySpecialOfferEndTime: String?,
    var displayOfferLabel: String?,
    val displayOfferLabelEn: String?,
    val displayOfferLabelHi: String?,
    val displayOfferLabelMr: String?,
    var price: String?,
    var sellingPrice: String?,
    var specialOfferEndTime: String?,
    val parentLinkedProduct: Int?,
    val stockAvailable: Int,
    var cartItemId: Int?,
    val images: ArrayList<ProductDetailsMediaData>?,
    val isVipProduct: Boolean?,
    val paymentItem: VipProductPaymentItem?,
    val subscriptionType: String?,
) {
    /**
     * Matching is exact and case-sensitive: with titleEn = "", title("en") returns null, and
     * title("EN") returns null even when titleEn is set.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> if (titleEn.isNullOrEmpty()) {
                null
            } else {
                titleEn
            }
            "hi" -> if (titleHi.isNullOrEmpty()) {
                null
            } else {
                titleHi
            }
            "mr" -> if (titleMr.isNullOrEmpty()) {
                null
            } else {
                titleMr
            }
            else -> null
        }
    }
    /**
     * Applies the same rule as title to the variant title fields.
     */
    fun variantTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> if (variantTitleEn.isNullOrEmpty()) {
                null
            } else {
                variantTitleEn
            }
            "hi" -> if (variantTitleHi.isNullOrEmpty()) {
                null
            } else {
                variantTitleHi
            }
            "mr" -> if (variantTitleMr.isNullOrEmpty()) {
                null
            } else {
                variantTitleMr
            }
            else -> null
        }
    }
    /**
     * Reads only the per-language label fields and never the var displayOfferLabel, so an
     * unmatched code yields null even when that field is set.
     */
    fun getDisplayOfferLabel(langCode: String): String? {
        return when (langCode) {
            "en" -> if (displayOfferLabelEn.isNullOrEmpty()) {
                null
            } else {
                displayOfferLabelEn
            }
            "hi" -> if (displayOfferLabelHi.isNullOrEmpty()) {
                null
            } else {
                displayOfferLabelHi
            }
            "mr" -> if (displayOfferLabelMr.isNullOrEmpty()) {
                null
            } else {
                displayOfferLabelMr
            }
            else -> null
        }
    }
}
