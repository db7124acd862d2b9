/*
 * Holds a header's text label together with an integer icon reference.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

data class TopSectionHeaderData(
    val label: String,
    val iconDrawable: Int
)
