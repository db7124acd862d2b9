/*
 * Holds the dose text in three languages, plus acre, pump and price strings. dose returns the text
 * for "en", "hi" or "mr". It returns null for any other code, and also when that language's text
 * is null or empty; it never falls back to another language.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class ProductDosage(
    val doseEn: String?,
    val doseHi: String?,
    val doseMr: String?,
    val acre: String?,
    val pump: String?,
    val pricePerAcre: String?
) {
    fun dose(langCode: String): String? {
        when (langCode) {
            "en" -> {
                if (doseEn != null && doseEn.isNotEmpty()) return doseEn
            }
            "hi" -> {
                if (doseHi != null && doseHi.isNotEmpty()) return doseHi
            }
            "mr" -> {
                if (doseMr != null && doseMr.isNotEmpty()) return doseMr
            }
        }
        return null
    }
}
