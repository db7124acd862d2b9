/*
 * Carries a dosage description in three languages and selects one by language code, by the same
 * rule as Crop.name.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

data class DosageDescriptionOverlay(
    val dosageDescriptionEn: String?,

    val dosageDescriptionHi: String?,

    val dosageDescriptionMr: String?
) {
    /**
     * Matching is exact and case-sensitive, so "EN" or "en-IN" reach the else branch and give
     * null; an empty string counts as absent, so callers never receive "" and need only a null
     * check.
     */
    fun dosageDescription(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (dosageDescriptionEn.isNullOrEmpty().not()) {
                    dosageDescriptionEn
                } else {
                    null
                }
            }

            "hi" -> {
                if (dosageDescriptionHi.isNullOrEmpty().not()) {
                    dosageDescriptionHi
                } else {
                    null
                }
            }

            "mr" -> {
                if (dosageDescriptionMr.isNullOrEmpty().not()) {
                    dosageDescriptionMr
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
