/*
 * Holds primary and secondary call-to-action texts in English, Hindi and Marathi, plus one
 * redirection string per action, with Gson mapping the snake_case JSON keys onto the fields. Every
 * field is nullable, so keys absent from the JSON stay null.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class CtaTextAndRedirection(
    @SerializedName("primary_cta_text_en")
    val primaryCtaTextEn: String?,
    @SerializedName("primary_cta_text_hi")
    val primaryCtaTextHi: String?,
    @SerializedName("primary_cta_text_mr")
    val primaryCtaTextMr: String?,
    @SerializedName("primary_cta_redirection")
    val primaryCtaRedirection: String?,
    @SerializedName("secondary_cta_text_en")
    val secondaryCtaTextEn: String?,
    @SerializedName("secondary_cta_text_hi")
    val secondaryCtaTextHi: String?,
    @SerializedName("secondary_cta_text_mr")
    val secondaryCtaTextMr: String?,
    @SerializedName("secondary_cta_redirection")
    val secondaryCtaRedirection: String?
) {
    /**
     * Matches lang exactly, so "EN" or an unlisted code such as "fr" returns null, as does a
     * missing text.
     */
    fun getPrimaryCtaText(lang: String): String? {
        return when(lang) {
            "en" -> primaryCtaTextEn
            "hi" -> primaryCtaTextHi
            "mr" -> primaryCtaTextMr
            else -> null
        }
    }
    /**
     * Same exact-match lookup over the secondary texts; the redirection is read directly.
     */
    fun getSecondaryCtaText(lang: String): String? {
        return when(lang) {
            "en" -> secondaryCtaTextEn
            "hi" -> secondaryCtaTextHi
            "mr" -> secondaryCtaTextMr
            else -> null
        }
    }
}
