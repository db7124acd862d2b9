/*
 * Pairs an optional numeric id with optional instruction text.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class Instruction(
    val id: Int?,
    val instruction: String?
) {
}
