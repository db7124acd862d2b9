/*
 * Gson-mapped item of an inline template section, with titles in three languages and prices kept
 * as raw numeric strings. The accessor methods format those strings through UtilsV3.formatNumber
 * for display, and bestPrice() uses the selling price when no best price was sent.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

import com.google.gson.annotations.SerializedName
import com.misano.leannutri.v3_1.utils.UtilsV3

data class InlineTemplateData(
    val id: Int,
    @SerializedName(value = "title_en") val titleEn: String?,
    @SerializedName(value = "title_hi") val titleHi: String?,
    @SerializedName(value = "title_mr") val titleMr: String?,
    var price: String,
    @SerializedName(value = "selling_price") var sellingPrice: String,
    @SerializedName(value = "discount_percentage") val discountPercentage: String,
    val properties: ProductDUProperties?,
    var sectionViewType: Int = 0,
    @SerializedName(value = "analytics_key") val analyticsKey: String?,
    @SerializedName(value = "best_price") var bestPrice: String?,
    @SerializedName(value = "best_price_discount_percentage") val bestPriceDiscountPercentage: String?
) {

    /**
     * Matches only "en", "hi" or "mr"; any other code, or a null or empty title, returns null,
     * with no fallback to another language.
     */
    fun title(langCode: String): String? {
        when (langCode) {
            "en" -> if (titleEn != null && titleEn.isNotEmpty()) return titleEn
            "hi" -> if (titleHi != null && titleHi.isNotEmpty()) return titleHi
            "mr" -> if (titleMr != null && titleMr.isNotEmpty()) return titleMr
        }

        return null
    }

    fun bestPrice(): String {
        if (bestPrice != null) {
            return UtilsV3.formatNumber(bestPrice!!.toDouble())
        }
        // A missing best price shows the formatted selling price instead.
        return sellingPrice()
    }

    fun bestPriceDiscountPercentage(): String? {
        // A null percentage stays null, so callers can hide the label.
        return bestPriceDiscountPercentage?.let { UtilsV3.formatNumber(it.toDouble()) }
    }

    fun discountPercentage(): String {
        return UtilsV3.formatNumber(discountPercentage.toDouble())
    }

    fun price(): String {
        return UtilsV3.formatNumber(price.toDouble())
    }

    fun sellingPrice(): String {
        return UtilsV3.formatNumber(sellingPrice.toDouble())
    }
}
