/*
 * Holds per-language text and image values for a referral error screen and picks one by language
 * code. Each accessor maps "en", "hi" or "mr" to the matching field and turns an empty string into
 * null. Callers therefore get null both for a blank value and for any other code. The redirection
 * and benefits fields are read directly, with no language choice.
 */
package com.misano.leannutri.v3_1.infra.api.models.referral

/**
 * The toolbar, title, sub-title and description fields are non-null, while the call-to-action
 * text, redirections and benefits may be null.
 */
data class ReferralError(
    val toolbar_bg_image_en: String,
    val toolbar_bg_image_hi: String,
    val toolbar_bg_image_mr: String,
    val toolbar_title_en: String,
    val toolbar_title_hi: String,
    val toolbar_title_mr: String,
    val toolbar_sub_title_en: String,
    val toolbar_sub_title_hi: String,
    val toolbar_sub_title_mr: String,
    val description_en: String,
    val description_hi: String,
    val description_mr: String,
    val cta_text_en: String?,
    val cta_text_hi: String?,
    val cta_text_mr: String?,
    val cta_redirection_paid: String?,
    val cta_redirection_unpaid: String?,
    val benefits: Benefits?
) {
    fun toolbarBgImage(langCode: String): String? {
        // For example, with toolbar_bg_image_hi = "", toolbarBgImage("hi") returns null. The match
        // is case-sensitive, so "EN" hits the else branch and also yields null.
        return when (langCode) {
            "en" -> toolbar_bg_image_en.ifEmpty { null }
            "hi" -> toolbar_bg_image_hi.ifEmpty { null }
            "mr" -> toolbar_bg_image_mr.ifEmpty { null }
            else -> null
        }
    }

    fun toolbarTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> toolbar_title_en.ifEmpty { null }
            "hi" -> toolbar_title_hi.ifEmpty { null }
            "mr" -> toolbar_title_mr.ifEmpty { null }
            else -> null
        }
    }

    fun toolbarSubTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> toolbar_sub_title_en.ifEmpty { null }
            "hi" -> toolbar_sub_title_hi.ifEmpty { null }
            "mr" -> toolbar_sub_title_mr.ifEmpty { null }
            else -> null
        }
    }

    fun description(langCode: String): String? {
        return when (langCode) {
            "en" -> description_en.ifEmpty { null }
            "hi" -> description_hi.ifEmpty { null }
            "mr" -> description_mr.ifEmpty { null }
            else -> null
        }
    }

    /**
     * These fields are nullable, so the safe call passes a null field through as null before the
     * empty check.
     */
    fun ctaText(langCode: String): String? {
        return when (langCode) {
            "en" -> cta_text_en?.ifEmpty { null }
            "hi" -> cta_text_hi?.ifEmpty { null }
            "mr" -> cta_text_mr?.ifEmpty { null }
            else -> null
        }
    }
}
