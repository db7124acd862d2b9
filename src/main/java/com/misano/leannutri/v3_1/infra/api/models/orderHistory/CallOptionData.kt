/*
 * Gson model of a call option, holding an enable flag, a redirection value, and a title and a
 * button (cta) title in English, Hindi and Marathi. The title and ctaTitle methods pick one
 * language's text by code. Both return null when that text is null or empty, and also for any code
 * they don't know, so callers can handle every case with one null check.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

import com.google.gson.annotations.SerializedName

data class CallOptionData(
    val enable: Boolean,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_hi")
    val titleHi: String?,
    @SerializedName("title_mr")
    val titleMr: String?,
    @SerializedName("cta_title_en")
    val ctaTitleEn: String?,
    @SerializedName("cta_title_hi")
    val ctaTitleHi: String?,
    @SerializedName("cta_title_mr")
    val ctaTitleMr: String?,
    val redirection: String?
) {

    /**
     * Only "en", "hi" and "mr" are matched; e.g. title("hi") with titleHi = "" returns null, and
     * any other code, such as "ta", also returns null.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" ->
                if (titleEn.isNullOrEmpty()) {
                    null
                } else {
                    titleEn
                }
            "hi" ->
                if (titleHi.isNullOrEmpty()) {
                    null
                } else {
                    titleHi
                }
            "mr" ->
                if (titleMr.isNullOrEmpty()) {
                    null
                } else {
                    titleMr
                }
            else -> null
        }
    }

    /**
     * Mirrors title for the cta fields, with the same null rule for empty text.
     */
    fun ctaTitle(langCode: String): String? {
        return when (langCode) {
            "en" ->
                if (ctaTitleEn.isNullOrEmpty()) {
                    null
                } else {
                    ctaTitleEn
                }
            "hi" ->
                if (ctaTitleHi.isNullOrEmpty()) {
                    null
                } else {
                    ctaTitleHi
                }
            "mr" ->
                if (ctaTitleMr.isNullOrEmpty()) {
                    null
                } else {
                    ctaTitleMr
                }
            else -> null
        }
    }
}
