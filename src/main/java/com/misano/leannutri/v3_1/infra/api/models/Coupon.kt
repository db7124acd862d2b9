/*
 * Holds one coupon's data with English, Hindi and Marathi text fields, and picks the text for a
 * language code. The three lookup methods work alike: "en", "hi" or "mr" selects a field, and an
 * empty or null field yields null, so the caller sees a blank string and a missing one the same
 * way.
 */
package com.misano.leannutri.v3_1.infra.api.models

/**
 * Being a data class, equals, hashCode and copy include the mutable fields such as order and
 * isSelected, so changing them changes equality.
 */
data class Coupon(
    val id: Int,
    val couponCode: String?,

    val descriptionEn: String?,
    val descriptionHi: String?,
    val descriptionMr: String?,

    val descriptionAppliedTextEn: String?,
    val descriptionAppliedTextHi: String?,
    val descriptionAppliedTextMr: String?,

    val type: String?,
    var order: Int = 1, // order of coupon in list
    var isSelected: Boolean? = false, // whether coupon is selected or not
    var selectedCouponLabel: String?,
    val giftProduct: String?,
    var couponTitle: String?,
    val defaultTitleEn: String?,

    val defaultTitleHi: String?,

    val defaultTitleMr: String?,

    val providerType: String?,

    val metaData: CMetaData?,
    var isApplicable: Boolean?, // whether coupon is applicable or not

    var expiryTime: String? // coupon expiry time
) {

    /**
     * Codes must match exactly, so "EN" or "en-IN" returns null; with defaultTitleHi = "", "hi"
     * also returns null.
     */
    fun defaultTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> defaultTitleEn?.ifEmpty { null }
            "hi" -> defaultTitleHi?.ifEmpty { null }
            "mr" -> defaultTitleMr?.ifEmpty { null }
            else -> null
        }
    }
    /**
     * Uses the same code-to-field mapping and null rules as defaultTitle.
     */
    fun description(langCode: String): String? {
        return when (langCode) {
            "en" -> descriptionEn?.ifEmpty { null }
            "hi" -> descriptionHi?.ifEmpty { null }
            "mr" -> descriptionMr?.ifEmpty { null }
            else -> null
        }
    }

    /**
     * Same lookup over the applied-text fields, which are kept separate from the plain
     * descriptions.
     */
    fun descriptionAppliedText(langCode: String): String? {
        return when (langCode) {
            "en" -> descriptionAppliedTextEn?.ifEmpty { null }
            "hi" -> descriptionAppliedTextHi?.ifEmpty { null }
            "mr" -> descriptionAppliedTextMr?.ifEmpty { null }
            else -> null
        }
    }
}
