/*
 * Gson model of one cancel-reason choice, with titles in three languages, a type and an isSelected
 * flag. The flag defaults to false and stays mutable after parsing.
 */
package com.misano.leannutri.v3_1.infra.api.models.orderHistory

import com.google.gson.annotations.SerializedName

data class CancelOrderDispositionEntity(
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_hi")
    val titleHi: String?,
    @SerializedName("title_mr")
    val titleMr: String?,
    val type: String?,
    var isSelected: Boolean = false
) {

    /**
     * Returns the title for "en", "hi" or "mr"; it returns null when that text is empty or null,
     * or when the code is any other value.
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
}
