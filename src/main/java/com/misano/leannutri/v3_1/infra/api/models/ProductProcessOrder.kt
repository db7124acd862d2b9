/*
 * Stores per-language titles and variant titles, images and a mutable delivery date, and picks a
 * title by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData

data class ProductProcessOrder(
        var expectedDeliveryDate: String?,
        val variantTitleEn: String?,
        val variantTitleHi: String?,
        val variantTitleMr: String?,
        val titleEn: String?,
        val titleHi: String?,
        val titleMr: String?,
        val images: ArrayList<ProductDetailsMediaData>?
) {

    /**
     * Returns the non-empty field for "en", "hi" or "mr"; an empty string counts as missing and
     * nothing falls back, so "hi" with an empty titleHi returns null.
     */
    fun title(langCode: String): String? {
        when (langCode) {
            "en" -> if (!titleEn.isNullOrEmpty()) return titleEn
            "hi" -> if (!titleHi.isNullOrEmpty()) return titleHi
            "mr" -> if (!titleMr.isNullOrEmpty()) return titleMr
        }
        return null
    }

    /**
     * Same rule over the variant fields; an unknown code such as "fr" returns null.
     */
    fun variantTitle(langCode: String): String? {
        when (langCode) {
            "en" -> if (!variantTitleEn.isNullOrEmpty()) return variantTitleEn
            "hi" -> if (!variantTitleHi.isNullOrEmpty()) return variantTitleHi
            "mr" -> if (!variantTitleMr.isNullOrEmpty()) return variantTitleMr
        }
        return null
    }

}
