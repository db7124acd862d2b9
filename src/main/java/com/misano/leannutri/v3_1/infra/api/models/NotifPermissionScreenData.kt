/*
 * Gson model that maps snake_case JSON keys onto a default and a post_payment ScreenContent, plus
 * primary and secondary button labels stored as one field per language.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class NotifPermissionScreenData(
    val default: ScreenContent?,
    @SerializedName("post_payment")
    val postPayment: ScreenContent?,
    @SerializedName("primary_cta_en")
    val primaryCtaEn: String?,
    @SerializedName("primary_cta_hi")
    val primaryCtaHi: String?,
    @SerializedName("primary_cta_mr")
    val primaryCtaMr: String?,
    @SerializedName("secondary_cta_en")
    val secondaryCtaEn: String?,
    @SerializedName("secondary_cta_hi")
    val secondaryCtaHi: String?,
    @SerializedName("secondary_cta_mr")
    val secondaryCtaMr: String?
) {

    /**
     * Returns the label for en, hi or mr; a missing or empty label, or any other code, gives null,
     * so callers need their own fallback.
     */
    fun primaryCta(langCode: String) = when (langCode) {
        "en" -> primaryCtaEn.takeIf { !it.isNullOrEmpty() }
        "hi" -> primaryCtaHi.takeIf { !it.isNullOrEmpty() }
        "mr" -> primaryCtaMr.takeIf { !it.isNullOrEmpty() }
        else -> null
    }

    fun secondaryCta(langCode: String) = when (langCode) {
        "en" -> secondaryCtaEn.takeIf { !it.isNullOrEmpty() }
        "hi" -> secondaryCtaHi.takeIf { !it.isNullOrEmpty() }
        "mr" -> secondaryCtaMr.takeIf { !it.isNullOrEmpty() }
        else -> null
    }
}
