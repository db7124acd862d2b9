/*
 * Models an irrigation type whose titles Gson maps from snake_case keys, and title returns the one
 * matching a language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

import com.google.gson.annotations.SerializedName

data class IrrigationType(
    var isSelected: Boolean = false,

    @SerializedName("irrigation_type")
    var irrigationType: String = "f",

    @SerializedName("title_en")
    val titleEn: String?,

    @SerializedName("title_hi")
    val titleHi: String?,

    @SerializedName("title_mr")
    val titleMr: String?

) {

    /**
     * Only en, hi and mr match, and a null or empty title for that code, or any other code, yields
     * null with no fallback.
     */
    fun title(langCode: String): String? {
        when (langCode) {
            "en" -> {
                if (titleEn?.isNotEmpty() == true) {
                    return titleEn
                }
            }

            "hi" -> {
                if (titleHi?.isNotEmpty() == true) {
                    return titleHi
                }
            }

            "mr" -> {
                if (titleMr?.isNotEmpty() == true) {
                    return titleMr
                }
            }
        }
        return null
    }
}
