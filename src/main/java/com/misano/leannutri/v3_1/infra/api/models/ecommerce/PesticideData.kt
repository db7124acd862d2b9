/*
 * Holds a pesticide name in English, Hindi and Marathi and picks one by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class PesticideData(
    val nameEn: String?,
    val nameHi: String?,
    val nameMr: String?,
) {
    /**
     * For example, name("hi") with nameHi = "" returns null rather than "", and it does not fall
     * back to nameEn; unknown codes also return null.
     */
    fun name(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (nameEn.isNullOrEmpty().not()) {
                    nameEn
                } else null
            }
            "hi" -> {
                if (nameHi.isNullOrEmpty().not()) {
                    nameHi
                } else null
            }
            "mr" -> {
                if (nameMr.isNullOrEmpty().not()) {
                    nameMr
                } else null
            }
            else -> null
        }
    }
}
