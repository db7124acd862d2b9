/*
 * Holds one screen's title, subtitle and image in three languages, read by Gson from snake_case
 * JSON keys, and picks the value for a language code. Each getter maps "en", "hi" or "mr" to its
 * matching field and returns null for any other code, a missing value or an empty string, so
 * callers need only one null check before falling back.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class ScreenContent(
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_hi") val titleHi: String?,
    @SerializedName("title_mr") val titleMr: String?,
    @SerializedName("sub_title_en") val subTitleEn: String?,
    @SerializedName("sub_title_hi") val subTitleHi: String?,
    @SerializedName("sub_title_mr") val subTitleMr: String?,
    @SerializedName("image_en") val imageEn: String?,
    @SerializedName("image_hi") val imageHi: String?,
    @SerializedName("image_mr") val imageMr: String?
) {
    fun title(langCode: String): String? {
        var text: String? = null
        when (langCode) {
            "en" -> text = titleEn
            "hi" -> text = titleHi
            "mr" -> text = titleMr
        }
        // Empty text counts as absent: title("hi") with titleHi = "" returns null, the same as an
        // unknown code such as "fr".
        if (text == null || text.isEmpty()) text = null
        return text
    }

    fun subTitle(langCode: String): String? {
        var text: String? = null
        when (langCode) {
            "en" -> text = subTitleEn
            "hi" -> text = subTitleHi
            "mr" -> text = subTitleMr
        }
        if (text == null || text.isEmpty()) text = null
        return text
    }

    fun image(langCode: String): String? {
        var text: String? = null
        when (langCode) {
            "en" -> text = imageEn
            "hi" -> text = imageHi
            "mr" -> text = imageMr
        }
        if (text == null || text.isEmpty()) text = null
        return text
    }
}
