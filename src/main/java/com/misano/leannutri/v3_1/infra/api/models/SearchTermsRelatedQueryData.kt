/*
 * Carries one related query's icon, redirection and per-language titles; title() returns titleEn,
 * titleHi or titleMr for "en", "hi" or "mr", and null for any other code or for empty text.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class SearchTermsRelatedQueryData(
    val icon: String?,
    val redirection: String?,
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_hi") val titleHi: String?,
    @SerializedName("title_mr") val titleMr: String?
) {
    fun title(langCode: String): String? {
        var text: String? = null
        when (langCode) {
            "en" -> text = titleEn
            "hi" -> text = titleHi
            "mr" -> text = titleMr
        }
        if (text == null || text.isEmpty()) text = null
        return text
    }
}
