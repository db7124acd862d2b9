package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * Both subTitle and the nested content are declared as non-null values.
 */
data class WbdaContent(
    @c_2("sub_title")
    val subTitle: String,
    val content: WbdaInnerContent,
)
