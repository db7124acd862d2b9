/*
 * An id with instruction text, used as the element type of both symptoms and descriptionList in
 * PopPestDetailsData.
 */
package com.misano.leannutri.v3_1.infra.api.models

data class PopPestSymptomsData(
    val id: Int?,
    val instruction: String?,
)
