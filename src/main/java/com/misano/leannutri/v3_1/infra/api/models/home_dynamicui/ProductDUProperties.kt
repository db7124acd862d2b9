/*
 * Holds one product's display data as Gson parses it from JSON, each @SerializedName key filling
 * one property and any absent key leaving it null. Text comes in three language variants, and the
 * four accessors pick one by language code, turning empty text into null so callers check only for
 * null.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

import com.google.gson.annotations.SerializedName

/**
 * The dosage properties are var, unlike the rest, so they can be reassigned after parsing, and
 * dosage() reads whatever they currently hold.
 */
data class ProductDUProperties(
    @SerializedName("product_png_1") val productPng1: String?,
    @SerializedName("product_title_en") val productTitleEn: String?,
    @SerializedName("product_title_hi") val productTitleHi: String?,
    @SerializedName("product_title_mr") val productTitleMr: String?,
    @SerializedName("brand_png_1") val brandPng1: String?,
    @SerializedName("brand_png_2") val brandPng2: String?,
    @SerializedName("crop_png_1") val cropPng1: String?,
    @SerializedName("content_1_en") val content1En: String?,
    @SerializedName("content_1_hi") val content1Hi: String?,
    @SerializedName("content_1_mr") val content1Mr: String?,
    @SerializedName("content_2_en") val content2En: String?,
    @SerializedName("content_2_hi") val content2Hi: String?,
    @SerializedName("content_2_mr") val content2Mr: String?,
    @SerializedName("dosage_en") var dosageEn: String?,
    @SerializedName("dosage_hi") var dosageHi: String?,
    @SerializedName("dosage_mr") var dosageMr: String?,
    @SerializedName("overlay_png") val overlayPng: String?
) {
    /**
     * Matching is exact and case-sensitive: any code other than "en", "hi" or "mr" (such as "EN")
     * returns null. There is no fallback, so productTitle("hi") with productTitleHi = "" returns
     * null even when productTitleEn is set.
     */
    fun productTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!productTitleEn.isNullOrEmpty())
                    productTitleEn
                else
                    null
            }
            "hi" -> {
                if (!productTitleHi.isNullOrEmpty())
                    productTitleHi
                else
                    null
            }
            "mr" -> if (!productTitleMr.isNullOrEmpty())
                productTitleMr
            else null
            else -> null
        }
    }

    /**
     * This uses the same selection rule as productTitle, applied to the first content block.
     */
    fun content1(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!content1En.isNullOrEmpty())
                    content1En
                else
                    null
            }
            "hi" -> {
                if (!content1Hi.isNullOrEmpty())
                    content1Hi
                else
                    null
            }
            "mr" -> if (!content1Mr.isNullOrEmpty())
                content1Mr
            else null
            else -> null
        }
    }

    /**
     * The second block is read independently of content1, so one block may be present while the
     * other is null.
     */
    fun content2(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!content2En.isNullOrEmpty())
                    content2En
                else
                    null
            }
            "hi" -> {
                if (!content2Hi.isNullOrEmpty())
                    content2Hi
                else
                    null
            }
            "mr" -> if (!content2Mr.isNullOrEmpty())
                content2Mr
            else null
            else -> null
        }
    }

    /**
     * Because these fields are mutable, setting dosageMr to "" after parsing makes dosage("mr")
     * return null.
     */
    fun dosage(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!dosageEn.isNullOrEmpty())
                    dosageEn
                else
                    null
            }
            "hi" -> {
                if (!dosageHi.isNullOrEmpty())
                    dosageHi
                else
                    null
            }
            "mr" -> if (!dosageMr.isNullOrEmpty())
                dosageMr
            else null
            else -> null
        }
    }
}
