/*
 * Gson maps the JSON key sub_title to subTitle, next to the nested inner content.
 */
package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

data class WbdaContent(
    @SerializedName("sub_title")
    val subTitle: String,
    val content: WbdaInnerContent,
)
