/*
 * Maps the title_en, title_hi and title_mr keys onto one nullable title per language, and picks
 * one by code.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class TitleData(
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_hi")
    val titleHi: String?,
    @SerializedName("title_mr")
    val titleMr: String?,
) {

    /**
     * Returns the title for "en", "hi" or "mr" only if it is not empty. An empty title or any
     * other code, such as "fr", gives null, with no fallback.
     */
    fun title(langCode: String): String? =
        when (langCode) {
            "en" -> {
                if (!titleEn.isNullOrEmpty()) {
                    titleEn
                } else {
                    null
                }
            }

            "hi" -> {
                if (!titleHi.isNullOrEmpty()) {
                    titleHi
                } else {
                    null
                }
            }

            "mr" -> {
                if (!titleMr.isNullOrEmpty()) {
                    titleMr
                } else {
                    null
                }
            }

            else -> null
        }
}
