/*
 * Stores a crop's name in three languages and picks one by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class Crop(

    val nameEn: String?,

    val nameHi: String?,

    val nameMr: String?
) {
    /**
     * Returns the name for "en", "hi" or "mr", or null when that language's name is null or empty
     * or the code matches none; for example, name("hi") with nameHi = "" gives null, with no
     * fallback to another language.
     */
    fun name(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (nameEn.isNullOrEmpty().not()) {
                    nameEn
                } else {
                    null
                }
            }

            "hi" -> {
                if (nameHi.isNullOrEmpty().not()) {
                    nameHi
                } else {
                    null
                }
            }

            "mr" -> {
                if (nameMr.isNullOrEmpty().not()) {
                    nameMr
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
}
