/*
 * Pairs a nullable numeric id with a pesticide text, both read-only once built.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PesticidePacking(
    val id: Int?,
    val pesticide: String?
)
