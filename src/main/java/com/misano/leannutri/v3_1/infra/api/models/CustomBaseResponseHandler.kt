/*
 * Holds call-to-action text in three languages plus two redirect values, and picks the text for a
 * language code.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class CustomBaseResponseHandler(
    val cta_text_en: String?,
    val cta_text_hi: String?,
    val cta_text_mr: String?,
    val cta_paid_redirect: String?,
    val cta_unpaid_redirect: String?
) {
    /**
     * Returns null for any code other than "en", "hi" or "mr", and for null or empty text.
     */
    fun ctaText(langCode: String): String? {
        return when (langCode) {
            "en" -> if (!cta_text_en.isNullOrEmpty()) cta_text_en else null
            "hi" -> if (!cta_text_hi.isNullOrEmpty()) cta_text_hi else null
            "mr" -> if (!cta_text_mr.isNullOrEmpty()) cta_text_mr else null
            else -> null
        }
    }
}
