/*
 * Outer wrapper whose only field is the non-null WbdaContent.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class Wbda(
    val content: WbdaContent,
)
