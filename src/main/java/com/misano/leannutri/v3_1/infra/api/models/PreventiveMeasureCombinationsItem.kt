/*
 * One entry of a preventive measure combination; quantity, product, fallbackTitle and
 * displayQtyUnitText are var, so they can be reassigned after construction, which also changes
 * equality and hashCode.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PreventiveMeasureCombinationsItem(
    val id: Int?,
    var quantity: String?,
    val usage: String?,
    val instruction: Instruction?,
    val unit: PreventiveMeasureUnit?,
    var product: ProductPop?,
    var fallbackTitle: String?,
    var displayQtyUnitText: String?
)
