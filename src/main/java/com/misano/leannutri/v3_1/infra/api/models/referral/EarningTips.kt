/*
 * Describes an earning tip with title, subtitle and earned text for each language code, plus the
 * earn string and a mutable isEarned flag that defaults to false. Each lookup returns the variant
 * for the given code or null.
 */
package com.misano.leannutri.v3_1.infra.api.models.referral

data class EarningTips(
	val title_en: String,
	val title_hi: String,
	val title_mr: String,
	val sub_title_en: String,
	val sub_title_hi: String,
	val sub_title_mr: String,
	val earn: String,
	val earned_en: String,
	val earned_hi: String,
	val earned_mr: String,
	var isEarned: Boolean? = false
) {
	/**
	 * These fields cannot be null, so null comes back only for an empty string or an unknown code.
	 * Matching is case-sensitive: "en" finds earned_en, but "EN" returns null.
	 */
	fun earned(langCode: String): String? {
		return when (langCode) {
			"en" -> earned_en.takeIf { it.isNotEmpty() }
			"hi" -> earned_hi.takeIf { it.isNotEmpty() }
			"mr" -> earned_mr.takeIf { it.isNotEmpty() }
			else -> null
		}
	}

	fun subTitle(langCode: String): String? {
		return when (langCode) {
			"en" -> sub_title_en.takeIf { it.isNotEmpty() }
			"hi" -> sub_title_hi.takeIf { it.isNotEmpty() }
			"mr" -> sub_title_mr.takeIf { it.isNotEmpty() }
			else -> null
		}
	}

	fun title(langCode: String): String? {
		return when (langCode) {
			"en" -> title_en.takeIf { it.isNotEmpty() }
			"hi" -> title_hi.takeIf { it.isNotEmpty() }
			"mr" -> title_mr.takeIf { it.isNotEmpty() }
			else -> null
		}
	}
}
