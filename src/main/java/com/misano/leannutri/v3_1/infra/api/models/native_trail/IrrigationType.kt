package com.misano.leannutri.v3_1.infra.api.models.native_trail

import w6.c_2

data class IrrigationType(
    var isSelected: Boolean = false,

    @c_2("irrigation_type")
    var irrigationType: String = "f",

    @c_2("title_en")
    val titleEn: String?,

    @c_2("title_hi")
    val titleHi: String?,

    @c_2("title_mr")
    val titleMr: String?

) {

    /**
     * Gives the title only for "en", "hi" or "mr".
     */
    fun title(langCode: String): String? {
        // An unknown code, or a null or empty title, returns null without falling back to another
        // language.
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
