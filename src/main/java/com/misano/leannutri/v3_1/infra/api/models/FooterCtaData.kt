/*
 * Carries a footer call-to-action with one text per language and a redirection, mapped by Gson
 * from snake_case JSON keys.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class FooterCtaData(
    @SerializedName("cta_text_en")
    val ctaTextEn: String?,
    @SerializedName("cta_text_hi")
    val ctaTextHi: String?,
    @SerializedName("cta_text_mr")
    val ctaTextMr: String?,
    @SerializedName("cta_redirection")
    val ctaRedirection: String?
) {

    /**
     * Matches only the exact codes en, hi and mr; any other code, such as "EN", returns null.
     */
    fun ctaText(lang: String): String? {
        return when (lang) {
            "en" -> ctaTextEn
            "hi" -> ctaTextHi
            "mr" -> ctaTextMr
            else -> null
        }
    }
}
