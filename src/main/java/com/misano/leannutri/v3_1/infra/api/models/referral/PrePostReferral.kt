/*
 * Holds the localized content of a referral screen for the language codes en, hi and mr. Each
 * accessor picks the field that matches a language code. It returns null for an unknown code and
 * for a missing or empty value, so callers need only one null check to fall back. The two
 * redirection fields have no language variants and no accessor.
 */
package com.misano.leannutri.v3_1.infra.api.models.referral

/**
 * The title fields are non-null, so title() only checks for an empty string. Every other field may
 * be null.
 */
data class PrePostReferral(
    val toolbar_bg_image_en: ArrayList<String>?,
    val toolbar_bg_image_hi: ArrayList<String>?,
    val toolbar_bg_image_mr: ArrayList<String>?,
    val title_en: String,
    val title_hi: String,
    val title_mr: String,
    val sub_title_en: String?,
    val sub_title_hi: String?,
    val sub_title_mr: String?,
    val referral_banner_en: String?,
    val referral_banner_hi: String?,
    val referral_banner_mr: String?,
    val cta_text_en: String?,
    val cta_text_hi: String?,
    val cta_text_mr: String?,
    val cta_redirection_paid: String?,
    val cta_redirection_unpaid: String?
) {
    /**
     * An empty list counts as absent. For example, "hi" with an empty toolbar_bg_image_hi gives
     * null, not an empty list.
     */
    fun toolbarBgImage(langCode: String): ArrayList<String>? {
        return when (langCode) {
            "en" -> toolbar_bg_image_en?.let { if (it.isNullOrEmpty()) null else toolbar_bg_image_en }
            "hi" -> toolbar_bg_image_hi?.let { if (it.isNullOrEmpty()) null else toolbar_bg_image_hi }
            "mr" -> toolbar_bg_image_mr?.let { if (it.isNullOrEmpty()) null else toolbar_bg_image_mr }
            else -> null
        }
    }

    /**
     * Only length zero counts as empty, so a title of just spaces is still returned.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> if (title_en.length > 0) title_en else null
            "hi" -> if (title_hi.length > 0) title_hi else null
            "mr" -> if (title_mr.length > 0) title_mr else null
            else -> null
        }
    }

    /**
     * For each code, both a null and an empty subtitle give null.
     */
    fun subTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> sub_title_en?.let { if (sub_title_en.length > 0) sub_title_en else null }
            "hi" -> sub_title_hi?.let { if (sub_title_hi.length > 0) sub_title_hi else null }
            "mr" -> sub_title_mr?.let { if (sub_title_mr.length > 0) sub_title_mr else null }
            else -> null
        }
    }

    fun referralBanner(langCode: String): String? {
        return when (langCode) {
            "en" -> referral_banner_en?.let { if (referral_banner_en.length > 0) referral_banner_en else null }
            "hi" -> referral_banner_hi?.let { if (referral_banner_hi.length > 0) referral_banner_hi else null }
            "mr" -> referral_banner_mr?.let { if (referral_banner_mr.length > 0) referral_banner_mr else null }
            else -> null
        }
    }

    /**
     * Codes are matched case-sensitively, so "EN" falls to the else branch and gives null.
     */
    fun ctaText(langCode: String): String? {
        return when (langCode) {
            "en" -> cta_text_en?.let { if (cta_text_en.length > 0) cta_text_en else null }
            "hi" -> cta_text_hi?.let { if (cta_text_hi.length > 0) cta_text_hi else null }
            "mr" -> cta_text_mr?.let { if (cta_text_mr.length > 0) cta_text_mr else null }
            else -> null
        }
    }
}
