/*
 * Models a popup whose text, images and video URLs each come in three variants suffixed en, hi and
 * mr, alongside styling, button redirection and paid/unpaid redirect strings. Each accessor method
 * takes a language code and picks the matching variant through a when expression, turning an empty
 * string into null so one null check covers both missing and blank values. Only the exact
 * lowercase codes "en", "hi" and "mr" match; any other code returns null, with no fallback to
 * another language. Fields without an accessor, such as colors, sizes, aspect ratios and video
 * flags, are read directly and stay nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models.home_dynamicui

/**
 * Every property except id is nullable, so any of them may be absent; the generated equals,
 * hashCode and copy take in every constructor property.
 */
data class InAppPopUpRedirect(
    val id: Int,
    val popup_type : String?,
    val background_image_en: String?,
    val background_image_hi: String?,
    val background_image_mr: String?,
    val banner_image_en: String?,
    val banner_image_hi: String?,
    val banner_image_mr: String?,
    val image_aspect_ratio: String?,
    val popup_header_text_en: String?,
    val popup_header_text_hi: String?,
    val popup_header_text_mr: String?,
    val title_en: String?,
    val title_hi: String?,
    val title_mr: String?,
    val title_text_size: String?,
    val title_text_color: String?,
    val sub_title_en: String?,
    val sub_title_hi: String?,
    val sub_title_mr: String?,
    val text_content_en: String?,
    val text_content_hi: String?,
    val text_content_mr: String?,
    val primary_button_text_en: String?,
    val primary_button_text_hi: String?,
    val primary_button_text_mr: String?,
    val primary_button_text_color: String?,
    val primary_button_color: String?,
    val primary_button_redirection: String?,
    val primary_button_icon: String?,
    val secondary_button_text_en: String?,
    val secondary_button_text_hi: String?,
    val secondary_button_text_mr: String?,
    val secondary_button_text_color: String?,
    val secondary_button_color: String?,
    val secondary_button_redirection: String?,
    val secondary_button_icon: String?,
    val video_url_en: String?,
    val video_url_hi: String?,
    val video_url_mr: String?,
    val video_aspect_ratio: String?,
    val video_auto_play: Boolean?,
    val video_mute: Boolean?,
    val paid_redirect: String?,
    val unpaid_redirect: String?,
    val meta_data: String?,
) {
    // Example: langCode "hi" with background_image_hi set to "" returns null rather than "", and
    // an unset value also gives null.
    fun backgroundImage(langCode: String): String? {
        return when (langCode) {
            "en" -> background_image_en?.takeIf { it.isNotEmpty() }
            "hi" -> background_image_hi?.takeIf { it.isNotEmpty() }
            "mr" -> background_image_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // Matching is case-sensitive, so "EN" falls to the else branch and returns null even when
    // banner_image_en is filled.
    fun bannerImage(langCode: String): String? {
        return when (langCode) {
            "en" -> banner_image_en?.takeIf { it.isNotEmpty() }
            "hi" -> banner_image_hi?.takeIf { it.isNotEmpty() }
            "mr" -> banner_image_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // Returns null when the chosen language's header text is null or empty.
    fun popupHeaderText(langCode: String): String? {
        return when (langCode) {
            "en" -> popup_header_text_en?.takeIf { it.isNotEmpty() }
            "hi" -> popup_header_text_hi?.takeIf { it.isNotEmpty() }
            "mr" -> popup_header_text_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // Only the label is localised here; primary_button_redirection, primary_button_color and
    // primary_button_icon are shared by all three languages.
    fun primaryButtonText(langCode: String): String? {
        return when (langCode) {
            "en" -> primary_button_text_en?.takeIf { it.isNotEmpty() }
            "hi" -> primary_button_text_hi?.takeIf { it.isNotEmpty() }
            "mr" -> primary_button_text_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // Follows the primary button's pattern; the secondary button's redirection, colors and icon
    // are also read from shared fields.
    fun secondaryButtonText(langCode: String): String? {
        return when (langCode) {
            "en" -> secondary_button_text_en?.takeIf { it.isNotEmpty() }
            "hi" -> secondary_button_text_hi?.takeIf { it.isNotEmpty() }
            "mr" -> secondary_button_text_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // An empty subtitle for the chosen language comes back as null.
    fun subTitle(langCode: String): String? {
        return when (langCode) {
            "en" -> sub_title_en?.takeIf { it.isNotEmpty() }
            "hi" -> sub_title_hi?.takeIf { it.isNotEmpty() }
            "mr" -> sub_title_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // Returns null for an empty body text or an unmatched code.
    fun textContent(langCode: String): String? {
        return when (langCode) {
            "en" -> text_content_en?.takeIf { it.isNotEmpty() }
            "hi" -> text_content_hi?.takeIf { it.isNotEmpty() }
            "mr" -> text_content_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // title_text_size and title_text_color apply to whichever language variant this returns.
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> title_en?.takeIf { it.isNotEmpty() }
            "hi" -> title_hi?.takeIf { it.isNotEmpty() }
            "mr" -> title_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    // video_aspect_ratio, video_auto_play and video_mute are single fields shared by all three
    // language URLs.
    fun videoUrl(langCode: String): String? {
        return when (langCode) {
            "en" -> video_url_en?.takeIf { it.isNotEmpty() }
            "hi" -> video_url_hi?.takeIf { it.isNotEmpty() }
            "mr" -> video_url_mr?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }


}
