/*
 * Groups a nullable list of TopicItem entries under a heading for each language. Each item picks
 * its own title by the same code rule.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class TopicSelection(
    val title_en: String?,
    val title_hi: String?,
    val title_mr: String?,
    val topics: ArrayList<TopicItem>?,
) {

    /**
     * Only "en", "hi" and "mr" match, exactly as written. An empty heading returns null instead of
     * falling back to another language.
     */
    fun title(langCode: String): String? {
        return when (langCode) {
            "en" -> {
                if (!title_en.isNullOrEmpty()) {
                    title_en
                } else {
                    null
                }
            }

            "hi" -> {
                if (!title_hi.isNullOrEmpty()) {
                    title_hi
                } else {
                    null
                }
            }

            "mr" -> {
                if (!title_mr.isNullOrEmpty()) {
                    title_mr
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
