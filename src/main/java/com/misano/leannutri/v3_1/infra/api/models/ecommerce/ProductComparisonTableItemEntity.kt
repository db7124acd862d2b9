/*
 * Holds one product's comparison-table data, with dosage and manufacturer text kept in separate
 * fields for the language codes en, hi and mr. The two lookup methods choose among these fields by
 * code. The var fields, such as the prices, offer labels and ratings, can be reassigned after
 * construction.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductComparisonTableItemEntity(
    val id: Int,
    val dosageEn: String?,
    val dosageHi: String?,
    val dosageMr: String?,
    val molecules: ArrayList<Molecule>?,
    val manufacturerEn: String?,
    val manufacturerHi: String?,
    val manufacturerMr: String?,
    val crops: ArrayList<Crop>?,
    val usages: ArrayList<ProductUsage>?,
    val productName: String?,
    var price: String?,
    var sellingPrice: String?,
    var displayOfferLabel: String?,
    val productImage: ArrayList<ProductDetailsMediaData>?,
    var icon: String?,
    var avgRating: String?,
    var totalReviews: Int?,
    var pricePerUnit: String?,
    val pesticides: ArrayList<PesticideData>?,
    val variantTitle: String?,
    var bestPrice: String?,
    val bestPriceDisplayOfferLabel: String?
) {

    /**
     * Picks the field matching langCode; a null or empty value and any other code give null, e.g.
     * dosage("hi") with dosageHi "" returns null, so callers can fall back with a simple null
     * check.
     */
    fun dosage(langCode: String): String? {
        return when (langCode) {
            "en" -> if (dosageEn?.isNotEmpty() == true) dosageEn else null
            "hi" -> if (dosageHi?.isNotEmpty() == true) dosageHi else null
            "mr" -> if (dosageMr?.isNotEmpty() == true) dosageMr else null
            else -> null
        }
    }

    /**
     * Uses the same rules as dosage on the manufacturer fields; codes must match exactly, so "EN"
     * returns null.
     */
    fun manufacturer(langCode: String): String? {
        return when (langCode) {
            "en" -> if (manufacturerEn?.isNotEmpty() == true) manufacturerEn else null
            "hi" -> if (manufacturerHi?.isNotEmpty() == true) manufacturerHi else null
            "mr" -> if (manufacturerMr?.isNotEmpty() == true) manufacturerMr else null
            else -> null
        }
    }
}
