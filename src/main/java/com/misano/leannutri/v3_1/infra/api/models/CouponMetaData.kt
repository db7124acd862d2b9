/*
 * Holds coupon display text in three language variants each of a title, subtitle and HTML text,
 * read from snake_case JSON keys, and picks one variant for a language code. Each accessor maps
 * "en", "hi" or "mr" to its own field and returns null for any other code or for a null or empty
 * value, so callers supply their own fallback.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class CouponMetaData(
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_hi") val titleHi: String?,
    @SerializedName("title_mr") val titleMr: String?,
    @SerializedName("sub_title_en") val subTitleEn: String?,
    @SerializedName("sub_title_hi") val subTitleHi: String?,
    @SerializedName("sub_title_mr") val subTitleMr: String?,
    @SerializedName("html_text_en") val htmlTextEn: String?,
    @SerializedName("html_text_hi") val htmlTextHi: String?,
    @SerializedName("html_text_mr") val htmlTextMr: String?
) {
    /**
     * Example: with titleHi set to "", title("hi") gives null rather than an empty string, and
     * title("fr") gives null as well.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> if (!titleEn.isNullOrEmpty()) titleEn else null
            "hi" -> if (!titleHi.isNullOrEmpty()) titleHi else null
            "mr" -> if (!titleMr.isNullOrEmpty()) titleMr else null
            else -> null
        }
    }

    /**
     * Follows the same rule as title: an unknown code or a null or empty value yields null.
     */
    fun subTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> if (!subTitleEn.isNullOrEmpty()) subTitleEn else null
            "hi" -> if (!subTitleHi.isNullOrEmpty()) subTitleHi else null
            "mr" -> if (!subTitleMr.isNullOrEmpty()) subTitleMr else null
            else -> null
        }
    }

    /**
     * Returns null rather than an empty string, under the same rule as title.
     */
    fun htmlText(langCode: String): String? {
        return when (langCode) {
            "en" -> if (!htmlTextEn.isNullOrEmpty()) htmlTextEn else null
            "hi" -> if (!htmlTextHi.isNullOrEmpty()) htmlTextHi else null
            "mr" -> if (!htmlTextMr.isNullOrEmpty()) htmlTextMr else null
            else -> null
        }
    }
}
