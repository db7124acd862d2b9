/*
 * Holds an integer type code together with control-measure details, which may be null.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

data class AllControlMeasuresData(
    val controlMeasuresType: Int,
    val controlMeasuresData: ControlMeasuresData?
)
