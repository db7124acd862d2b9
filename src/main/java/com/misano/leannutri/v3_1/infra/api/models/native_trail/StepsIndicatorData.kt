/*
 * Holds a step's label plus mutable selection, position and type flags.
 */
package com.misano.leannutri.v3_1.infra.api.models.native_trail

data class StepsIndicatorData(

    val name: String?,
    var isSelected: Boolean = false,
    var position: Int = 0,
    var irrigationType: String = "f"

)
