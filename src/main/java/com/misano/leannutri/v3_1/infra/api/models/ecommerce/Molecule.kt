/*
 * Holds a molecule name in English, Hindi and Marathi and picks one by language code.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class Molecule(
    val moleculeEn: String?,
    val moleculeHi: String?,
    val moleculeMr: String?,
) {
    /**
     * Matches the code exactly against "en", "hi" or "mr" and returns that field; a null or empty
     * field yields null, so an empty string is never returned, and any other code, such as "EN" or
     * "fr", also yields null.
     */
    fun molecule(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (moleculeEn.isNullOrEmpty().not()) {
                    moleculeEn
                } else null
            }
            "hi" -> {
                if (moleculeHi.isNullOrEmpty().not()) {
                    moleculeHi
                } else null
            }
            "mr" -> {
                if (moleculeMr.isNullOrEmpty().not()) {
                    moleculeMr
                } else null
            }
            else -> null
        }
    }
}
