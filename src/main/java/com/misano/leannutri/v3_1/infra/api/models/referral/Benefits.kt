/*
 * Holds a referral benefit's title and HTML text for each language code; each lookup returns the
 * matching variant or null.
 */
package com.misano.leannutri.v3_1.infra.api.models.referral

data class Benefits(
	val title_en: String?,
	val title_hi: String?,
	val title_mr: String?,
	val html_text_en: String?,
	val html_text_hi: String?,
	val html_text_mr: String?
) {
	/**
	 * Null and empty text both come back as null, as does any code other than "en", "hi" or "mr",
	 * such as "fr" or "EN".
	 */
	fun htmlText(langCode: String): String? {
		return when (langCode) {
			"en" -> html_text_en.takeIf { !it.isNullOrEmpty() }
			"hi" -> html_text_hi.takeIf { !it.isNullOrEmpty() }
			"mr" -> html_text_mr.takeIf { !it.isNullOrEmpty() }
			else -> null
		}
	}

	fun title(langCode: String): String? {
		return when (langCode) {
			"en" -> title_en.takeIf { !it.isNullOrEmpty() }
			"hi" -> title_hi.takeIf { !it.isNullOrEmpty() }
			"mr" -> title_mr.takeIf { !it.isNullOrEmpty() }
			else -> null
		}
	}
}
