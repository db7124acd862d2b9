/*
 * Groups a nullable heading with a non-null list of AdvisoryData entries.
 */
package com.misano.leannutri.v3_1.infra.api.models.satellite_imagery

data class AdvisoryInformation(
    val title: String?,
    val advisory: ArrayList<AdvisoryData>
)
