/*
 * Maps a trust badge's JSON fields, by their Gson names, to text variants and an image.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import com.google.gson.annotations.SerializedName

data class TrustBadgeData (
    @SerializedName("badge_text")
    var badgeText: String?,
    @SerializedName("badge_text_en")
    val badgeTextEn: String?,
    @SerializedName("badge_text_hi")
    val badgeTextHi: String?,
    @SerializedName("badge_text_mr")
    val badgeTextMr: String?,
    @SerializedName("badge_image")
    val badgeImage: String?
) {
    /**
     * Unlike ProductUsage.usageInfo, returns the matching field as it is, so an empty string
     * passes through; any other code gives null.
     */
    fun getTranslatedBadgeText(lang: String): String? {
        return when(lang) {
            "en" -> badgeTextEn
            "hi" -> badgeTextHi
            "mr" -> badgeTextMr
            else -> null
        }
    }
}
