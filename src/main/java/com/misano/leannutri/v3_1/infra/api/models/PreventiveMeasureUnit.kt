/*
 * A unit given by name, symbol and unitOf; all three fields are nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PreventiveMeasureUnit(
    val name: String?,
    val symbol: String?,
    val unitOf: String?
)
