/*
 * One preventive measure: its description and a list of combination items that can be reassigned.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PopPestPreventiveMeasureData(
    val description: String?,
    var preventiveMeasureCombinationsItems: ArrayList<PreventiveMeasureCombinationsItem>?,
)
