/*
 * Groups nullable flags and nested topic and chat/call selections for one bottom sheet.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class ChatCallBottomSheetItem(
        val enable_chat_call_fab: Boolean?,
        val is_topic_selection_enable: Boolean?,
        val topic_selection: TopicSelection?,
        val chat_call_selection: ChatCallSelection?
)
