/*
 * Holds one step's title, subtitle and icon text, all required non-null strings.
 */
package com.misano.leannutri.v3_1.infra.api.models.wallet

data class StepData(
    val title: String,
    val sub_title: String,
    val icon: String
)
