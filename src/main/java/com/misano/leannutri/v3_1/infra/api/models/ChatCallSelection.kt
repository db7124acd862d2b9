/*
 * Holds nullable switches, per-language titles and topic items for chat, call and video; title
 * picks the title for a language code.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ChatCallSelection(
        val enable_chat: Boolean?,
        val enable_call: Boolean?,
        val enable_video: Boolean?,
        val title_en: String?,
        val title_hi: String?,
        val title_mr: String?,
        val call: TopicItem?,
        val chat: TopicItem?,
        val video: TopicItem?
) {
        /**
         * Returns the title for langCode only when that title is non-empty; e.g. "hi" with an
         * empty title_hi yields null, with no fallback to English.
         */
        fun title(langCode: String): String? {
                when (langCode) {
                        "hi" -> {
                                if (!title_hi.isNullOrEmpty()) {
                                        return title_hi
                                }
                        }
                        "mr" -> {
                                val mr = title_mr
                                if (!mr.isNullOrEmpty()) {
                                        return title_mr
                                }
                        }
                        "en" -> {
                                val en = title_en
                                if (!en.isNullOrEmpty()) {
                                        return title_en
                                }
                        }
                }
                // Reached for unknown codes such as "fr" and for null or empty titles.
                return null
        }
}
