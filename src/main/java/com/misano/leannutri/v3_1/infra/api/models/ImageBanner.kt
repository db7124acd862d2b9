/*
 * Describes one banner with an image URL per language and a redirection value.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class ImageBanner(
    @SerializedName("image_en")
    val imageEn: String?,
    @SerializedName("image_hi")
    val imageHi: String?,
    @SerializedName("image_mr")
    val imageMr: String?,
    val redirection: String?
) {
    /**
     * Returns the URL for hi, mr or en, with an empty string turned into null; other codes give
     * null, with no fallback to English.
     */
    fun image(langCode: String): String? {
        val urlToReturn = when (langCode) {
            "hi" -> imageHi.takeIf { !it.isNullOrEmpty() }
            "mr" -> imageMr.takeIf { !it.isNullOrEmpty() }
            "en" -> imageEn.takeIf { !it.isNullOrEmpty() }
            else -> null
        }
        return urlToReturn
    }
}
