/*
 * Holds a title and a message that Gson reads from the key custom_message.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class WbdaInnerContent(
    val title: String,
    @SerializedName("custom_message")
    val customMessage: String,
)
