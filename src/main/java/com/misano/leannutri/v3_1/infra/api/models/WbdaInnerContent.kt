package com.misano.leannutri.v3_1.infra.api.models

import w6.c_2

/**
 * Both title and customMessage are declared non-null, with no defaults given.
 */
data class WbdaInnerContent(
    val title: String,
    @c_2("custom_message")
    val customMessage: String,
)
