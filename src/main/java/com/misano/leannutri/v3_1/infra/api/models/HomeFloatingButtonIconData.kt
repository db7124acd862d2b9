/*
 * Two icon URLs for a home floating button, one for read and one for unread, from snake_case JSON
 * keys.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class HomeFloatingButtonIconData(
    @SerializedName("read_message_icon_url")
    val readMessageIconUrl: String?,
    @SerializedName("unread_message_icon_url")
    val unreadMessageIconUrl: String?
)
